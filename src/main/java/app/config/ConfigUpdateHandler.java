package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import app.system.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ba.h_2;

import wd.b_2;
import wd.c_2;
import wd.j_2;

/**
 * 監聽遠端設定更新事件。
 */
public final class ConfigUpdateHandler implements c_2 {
    /**
     * The instance the loader registered this handler on; each update event fetches through it
     * again.
     */
    public final j_2 remoteConfig;

    public ConfigUpdateHandler(j_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void b(b_2 configUpdate) {
        Intrinsics.checkNotNullParameter(configUpdate, "configUpdate");
        this.remoteConfig.f().c(task -> applyIfActivated(task));
    }

    @Override
    public void a(FirebaseRemoteConfigException error) {
        // Update errors are dropped without further action.
        Intrinsics.checkNotNullParameter(error, "error");
    }

    public static final void applyIfActivated(h_2 task) {
        Intrinsics.checkNotNullParameter(task, "it");
        // Values are applied only when the task reports r() true; otherwise nothing changes.
        if (task.r()) {
            AppUtils.applyRemoteConfig(yd.a_2.a(dd.a_2.a));
        }
    }
}
