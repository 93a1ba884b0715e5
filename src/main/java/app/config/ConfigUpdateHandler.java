/*
 * Reacts to real-time remote config updates for the instance ConfigLoader registers it on. Each
 * update activates the newly fetched values, and once activation completes the whole active
 * configuration is applied again through AppUtils.applyRemoteConfig.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import app.system.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

/**
 * 監聽遠端設定更新事件。
 */
public final class ConfigUpdateHandler implements ConfigUpdateListener {
    public final FirebaseRemoteConfig remoteConfig;

    public ConfigUpdateHandler(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onUpdate(ConfigUpdate configUpdate) {
        Intrinsics.checkNotNullParameter(configUpdate, "configUpdate");
        this.remoteConfig.activate().addOnCompleteListener(task -> applyIfActivated(task));
    }

    /**
     * Update-stream errors are only null-checked, so the values activated last stay in effect.
     */
    @Override
    public void onError(FirebaseRemoteConfigException error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    public static final void applyIfActivated(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "it");
        // Values are applied only when the task reports success; otherwise nothing changes.
        if (task.isSuccessful()) {
            // Reads the default Firebase Remote Config instance, which is the same one
            // ConfigLoader obtains with FirebaseRemoteConfig.getInstance(), rather than the stored
            // field.
            AppUtils.applyRemoteConfig(RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE));
        }
    }
}
