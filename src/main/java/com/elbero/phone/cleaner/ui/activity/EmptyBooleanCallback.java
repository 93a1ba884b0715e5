package com.elbero.phone.cleaner.ui.activity;

import gh.l_2;

import hh.n_2;

import tg.o_2;

/**
 * Shared no-op callback for the all-files rationale dialog. The argument must be a Boolean, and it
 * is discarded.
 */
public final class EmptyBooleanCallback extends n_2 implements l_2 {
    public static final EmptyBooleanCallback INSTANCE = new EmptyBooleanCallback();

    public EmptyBooleanCallback() {
        super(1);
    }

    @Override
    public Object a(Object obj) {
        onRationaleResult(((Boolean) obj).booleanValue());
        return o_2.a;
    }

    public final void onRationaleResult(boolean confirmed) {
    }
}
