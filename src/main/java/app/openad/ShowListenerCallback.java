package app.openad;

import app.ads.AdCallback;

import gh.a_2;

import hh.n_2;

import tg.o_2;

/**
 * Adapts an AdCallback so that closing the ad or failing to show it calls onAdFinished.
 */
public final class ShowListenerCallback extends n_2 implements a_2 {
    public final AdCallback listener;

    public ShowListenerCallback(AdCallback callback) {
        super(0);
        this.listener = callback;
    }

    @Override
    public final Object b() {
        invokeListener();
        return o_2.a;
    }

    public final void invokeListener() {
        this.listener.onAdFinished();
    }
}
