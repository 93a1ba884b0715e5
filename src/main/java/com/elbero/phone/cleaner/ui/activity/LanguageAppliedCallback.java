/*
 * Ad callback for an in-app language change: once the interstitial ends, it logs an event named
 * after the chosen code, sets RESULT_OK with a recreate extra of true and finishes the language
 * screen. The (code, name) pair comes from LanguageActivity.onDoneClick.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.app.Activity;
import android.content.Intent;

import ads.AdCallback;

import app.system.Analytics;

import kotlin.Pair;

public final class LanguageAppliedCallback implements AdCallback {
    public final LanguageActivity activity;
    public final Pair selection;

    public LanguageAppliedCallback(LanguageActivity languageActivity, Pair pair) {
        this.activity = languageActivity;
        this.selection = pair;
    }

    @Override
    public void onAdShown() {
        // Delegates to the interface's default implementation.
        AdCallback.DefaultImpls.onAdShown(this);
    }

    @Override
    public void onAdFinished() {
        // The event suffix is the language code.
        Analytics.INSTANCE.logEvent(LanguageActivity.getHostActivity(activity), "Language_Applied_" + selection.getFirst());
        Intent intent = new Intent();
        // "recreate" = true goes back to the caller.
        intent.putExtra("recreate", true);
        LanguageActivity.getHostActivity(activity).setResult(Activity.RESULT_OK, intent);
        LanguageActivity.getHostActivity(activity).finish();
    }
}
