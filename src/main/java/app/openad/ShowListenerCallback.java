/*
 * Zero-argument Kotlin function that calls the wrapped AdCallback's onAdFinished and returns Unit;
 * showAdWithListener uses it when an ad is already cached, so it runs when that ad closes or fails
 * to show.
 */
package app.openad;

import ads.AdCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShowListenerCallback extends Lambda<Unit> implements Function0<Unit> {
    public final AdCallback listener;

    public ShowListenerCallback(AdCallback callback) {
        super(0);
        this.listener = callback;
    }

    @Override
    public final Unit invoke() {
        invokeListener();
        return Unit.INSTANCE;
    }

    public final void invokeListener() {
        this.listener.onAdFinished();
    }
}
