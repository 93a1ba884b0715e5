/*
 * Injects the task result screen's dependencies once: the constructor registers a
 * context-available listener, and that listener calls injectFields, which passes the activity to
 * the component's TaskResultInjector.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.content.Context;

import app.ads.BaseAdActivity;
import app.inject.TaskResultInjector;

public abstract class TaskResultBaseActivity extends BaseAdActivity {
    /**
     * Once true, later injectFields calls return at once, so injection runs at most once.
     */
    public boolean injected = false;

    public TaskResultBaseActivity() {
        injectMembers();
    }

    // Runs field injection once the context becomes available.
    private void injectMembers() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                TaskResultBaseActivity.this.injectFields();
            }
        });
    }

    @Override
    public void injectFields() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so an injector that throws is not retried; this must
        // be a GeneratedComponentManager and a TaskResultActivity, or a cast throws
        // ClassCastException.
        this.injected = true;
        ((TaskResultInjector) ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTaskResult((TaskResultActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
