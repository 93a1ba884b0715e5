/*
 * Wraps a one-argument Kotlin function whose Boolean argument goes to onRationaleResult, which has
 * an empty body; the shared INSTANCE serves where a callback is required.
 */
package com.elbero.phone.cleaner.ui.activity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyBooleanCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final EmptyBooleanCallback INSTANCE = new EmptyBooleanCallback();

    public EmptyBooleanCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        // The argument must be a Boolean: null fails on unboxing and any other type throws
        // ClassCastException.
        onRationaleResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onRationaleResult(boolean confirmed) {
    }
}
