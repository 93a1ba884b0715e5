/*
 * Injects the device information screen's dependencies once: the constructor registers a
 * context-available listener, and that listener calls injectFields, which passes the activity to
 * the component's DeviceInformationInjector.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ads.BaseAdActivity;
import app.inject.DeviceInformationInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DeviceInformationBaseActivity extends BaseAdActivity {
    /**
     * Once true, later injectFields calls return at once, so injection runs at most once per
     * instance, even if the callback fires again.
     */
    public boolean injected = false;

    public DeviceInformationBaseActivity() {
        injectMembers();
    }

    // Runs field injection once the context becomes available.
    private void injectMembers() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                DeviceInformationBaseActivity.this.injectFields();
            }
        });
    }

    @Override
    public void injectFields() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so an injector that throws is not retried; this must
        // be a GeneratedComponentManager and a DeviceInformationActivity, or a cast throws
        // ClassCastException.
        this.injected = true;
        ((DeviceInformationInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeviceInformation((DeviceInformationActivity) UnsafeCasts.unsafeCast(this));
    }
}
