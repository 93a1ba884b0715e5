/*
 * Junk-cleaning progress screen: after a fixed 4-second delay it requests a counted interstitial
 * ad, and TaskResultCallback then opens the result screen with the byte count from the launching
 * intent. getHostActivity gives that callback access to the activity's base getActivity.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import app.base.BaseActivity;

import ui.binding.JunkCleanerBinding;

import app.config.RemoteFlags;

import kotlin.jvm.internal.Intrinsics;

import app.inject.JunkCleanerInjectionBase;

public final class JunkCleanerActivity extends JunkCleanerInjectionBase {
    public String sizeLabel = "0KB";
    public JunkCleanerBinding binding;

    public static final Activity getHostActivity(JunkCleanerActivity activity) {
        return activity.getActivity();
    }

    public final JunkCleanerBinding getBinding() {
        JunkCleanerBinding junkCleanerBinding = this.binding;
        if (junkCleanerBinding != null) {
            return junkCleanerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        // A missing bytes extra becomes 0.
        long bytes = getIntent().getLongExtra("bytes", 0L);
        // The 4000 ms delay runs on the base handler, and the lambda captures bytes so the ad
        // callback can pass it on.
        getBaseHandler().postDelayed(() -> JunkCleanerActivity.showAdThenResult(this, bytes), 4000L);
    }


    private static void showAdThenResult(final JunkCleanerActivity this$0, long bytes) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Hands the screen name, remote flag and ad key to the base loader; the result screen
        // opens only from TaskResultCallback.onAdFinished.
        this$0.loadAndShowSingleInterWithCounter(this$0.getActivity(), "Junk_CLean", RemoteFlags.getJunkInterstitialFlag(), new TaskResultCallback(this$0, bytes), "interstitial_key_for_junk");
    }

    @Override
    public void onScreenBack() {
        finish();
    }

}
