package app.openad;

import gh.a_2;

import hh.n_2;

import tg.o_2;

/**
 * Shared callback that does nothing, for loads whose caller has already moved on.
 */
public final class NoOpCallback extends n_2 implements a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object b() {
        invoke();
        return o_2.a;
    }

    public final void invoke() {
    }
}
