package com.elbero.phone.cleaner.ui.activity;

import androidx.lifecycle.Observer;

import gh.l_2;

import hh.h_2;
import hh.m_2;

import tg.b_2;

/**
 * Adapts a function object to a LiveData Observer by passing each onChanged value to it.
 */
public final class FunctionObserver implements Observer, h_2 {
    public final l_2 function;

    public FunctionObserver(l_2 function1) {
        m_2.f(function1, "function");
        this.function = function1;
    }

    @Override
    public final b_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.a(obj);
    }

    /**
     * Equality uses only the wrapped functions, so two wrappers around the same function compare
     * equal. hashCode hashes that same function to stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
            return false;
        }
        return m_2.a(a(), ((h_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
