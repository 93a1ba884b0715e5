/*
 * Fetches and activates remote configuration over defaults from an XML resource, copies successful
 * values into app state through AppUtils.applyRemoteConfig, and then calls the listener's
 * onFinished. loadConfig sets the listener, arms a five-second timeout on the main looper and
 * starts the fetch. Completion, cancel, failure, a setup exception and the timeout all lead to the
 * same finish step. The waiting flag is set when the timeout is armed and cleared by whichever
 * path runs first, so a second path finds it false and does nothing.
 */
package app.config;

import android.os.Handler;
import android.os.Looper;

import com.elbero.phone.cleaner.R;

import app.system.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * 載入遠端設定；五秒內未完成時直接通知監聽者。
 */
public final class ConfigLoader {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public FetchCallback listener;
    public boolean waiting;

    public final void loadConfig(FetchCallback callback) {
        setListener(callback);
        // Arms the timeout before the fetch so that waiting is already true if setup throws and
        // the catch below has to notify.
        startTimeout();
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
            remoteConfig.setDefaultsAsync(R.xml.custom_ads_change);
            // A failed fetch reaches both the complete and the failure listener; the waiting check
            // in notifyDone lets only the first of them call onFinished.
            remoteConfig.fetchAndActivate().addOnCompleteListener(task -> onConfigFetched(remoteConfig, this, task)).addOnCanceledListener(() -> onConfigCanceled(this)).addOnFailureListener(exception -> onConfigFailed(this, exception));
            remoteConfig.addOnConfigUpdateListener(new ConfigUpdateHandler(remoteConfig));
        } catch (Exception e) {
            notifyDone();
        }
    }

    public static final void onConfigFetched(FirebaseRemoteConfig remoteConfig, ConfigLoader this$0, Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        try {
            if (task.isSuccessful()) {
                AppUtils.applyRemoteConfig(remoteConfig);
            }
        } catch (Exception e) {
        }
        // Notifies even when the task failed or applying the values throws.
        this$0.notifyDone();
    }

    public static final void onConfigCanceled(ConfigLoader this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.notifyDone();
    }

    public static final void onConfigFailed(ConfigLoader this$0, Exception it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.notifyDone();
    }

    public static final void onTimeout(ConfigLoader this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FetchCallback callback = this$0.listener;
        if (callback != null && this$0.waiting) {
            this$0.waiting = false;
            callback.onFinished();
        }
    }

    public final void startTimeout() {
        this.waiting = true;
        this.handler.postDelayed(this.timeoutTask, 5000L);
    }

    public final void cancelTimeout() {
        try {
            this.waiting = false;
            this.handler.removeCallbacks(this.timeoutTask);
        } catch (Exception e) {
        }
    }

    /**
     * After the timeout has fired, waiting is false and a late result is dropped here. For
     * example, a fetch ending after six seconds still applies its values in onConfigFetched, but
     * the listener is not called a second time.
     */
    public final void notifyDone() {
        if (this.waiting) {
            cancelTimeout();
            FetchCallback callback = this.listener;
            if (callback != null) {
                callback.onFinished();
            }
        }
    }

    public final void setListener(FetchCallback fetchCallback) {
        this.listener = fetchCallback;
    }

    /**
     * removeCallbacks matches by Runnable instance, so cancelTimeout removes the post made by
     * startTimeout only because both use this one field.
     */
    public final Runnable timeoutTask = () -> onTimeout(this);
}
