package com.elbero.phone.cleaner.ui.activity;

import androidx.lifecycle.Observer;

import gh.l_2;

import hh.h_2;
import hh.m_2;

/**
 * Adapts a one-argument callback to a LiveData Observer and passes each value straight to it.
 */
public final class FunctionObserver implements Observer, h_2 {
    public final l_2 function;

    public FunctionObserver(l_2 function) {
        m_2.f(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.a(obj);
    }

    /**
     * Equality and hash code follow the wrapped callback, so two wrappers around one callback
     * compare equal.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof h_2)) {
            return m_2.a(a(), ((h_2) obj).a());
        }
        return false;
    }

    @Override
    public final tg.b_2 a() {
        return this.function;
    }

    public final int hashCode() {
        return a().hashCode();
    }
}
