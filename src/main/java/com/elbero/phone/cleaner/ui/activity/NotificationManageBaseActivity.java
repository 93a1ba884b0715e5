/*
 * Injects the notification management screen's dependencies once: the constructor registers a
 * context-available listener, and that listener calls injectFields, which passes the activity to
 * the component's NotificationManageInjector.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ads.banner.BaseBannerActivity;
import app.inject.NotificationManageInjector;

public abstract class NotificationManageBaseActivity extends BaseBannerActivity {
    /**
     * Once true, later injectFields calls return at once, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public NotificationManageBaseActivity() {
        registerInjector();
    }

    // Runs field injection once the context becomes available.
    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                NotificationManageBaseActivity.this.injectFields();
            }
        });
    }

    @Override
    public void injectFields() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so an injector that throws is not retried; this must
        // be a GeneratedComponentManager and a NotificationManageActivity, or a cast throws
        // ClassCastException.
        this.injected = true;
        ((NotificationManageInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationManage((NotificationManageActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
