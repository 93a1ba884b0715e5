package com.google.firebase.remoteconfig.ktx;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Stand-in for Firebase's Kotlin extension Firebase.remoteConfig, as Java sees it. */
public final class RemoteConfigKt {
    private RemoteConfigKt() {
    }

    public static FirebaseRemoteConfig getRemoteConfig(Firebase firebase) {
        return FirebaseRemoteConfig.getInstance();
    }
}
