package com.google.firebase.remoteconfig;

/** Stand-in for Firebase's ConfigUpdateListener: hears of config updates and of update errors. */
public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
