/*
 * Injects the speaker clean screen's dependencies once, through a context-available listener that
 * calls injectFields and the component's SpeakerCleanInjector. It also routes the back arrow
 * through a counted interstitial before the screen's own back handling.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import ads.AdCallback;
import app.ads.BaseAdActivity;
import app.config.RemoteFlags;
import app.inject.SpeakerCleanInjector;

public abstract class SpeakerCleanBaseActivity extends BaseAdActivity {
    /**
     * Once true, later injectFields calls return at once, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public SpeakerCleanBaseActivity() {
        injectMembers();
    }

    // Runs field injection once the context becomes available.
    private void injectMembers() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SpeakerCleanBaseActivity.this.injectFields();
            }
        });
    }

    @Override
    public void injectFields() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so an injector that throws is not retried; this must
        // be a GeneratedComponentManager and a SpeakerCleanActivity, or a cast throws
        // ClassCastException.
        this.injected = true;
        ((SpeakerCleanInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSpeakerClean((SpeakerCleanActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    /**
     * The back arrow: the interstitial when one shows, then the screen's own way back.
     */
    public final void showAdAndFinish() {
        // Uses the "speaker_clean_back" placement, this screen's remote ad flag and a result key;
        // onNext is the only callback overridden, so onScreenBack runs only when the ad helper
        // calls onNext.
        loadAndShowSingleInterWithCounter(getActivity(), "speaker_clean_back", RemoteFlags.speakerCleanInterAd(), new AdCallback() {
            @Override
            public void onNext() {
                onScreenBack();
            }
        }, "interstitial_key_for_result");
    }
}
