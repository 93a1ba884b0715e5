/*
 * After the junk-cleaning interstitial ends, opens TaskResultActivity with process "junk" and the
 * cleaned byte count, then finishes JunkCleanerActivity.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.content.Intent;

import ads.AdCallback;

public final class TaskResultCallback implements AdCallback {
    public final JunkCleanerActivity activity;
    public final long bytes;

    public TaskResultCallback(JunkCleanerActivity junkCleanerActivity, long bytes) {
        this.activity = junkCleanerActivity;
        this.bytes = bytes;
    }

    @Override
    public void onAdShown() {
        AdCallback.DefaultImpls.onAdShown(this);
    }

    @Override
    public void onAdFinished() {
        // The host activity from getHostActivity serves as the Intent's context, and bytes is the
        // value read from the junk screen's launching intent.
        this.activity.startActivity(new Intent(JunkCleanerActivity.getHostActivity(this.activity), TaskResultActivity.class).putExtra("process", "junk").putExtra("bytes", this.bytes));
        this.activity.finish();
    }
}
