package com.google.firebase.remoteconfig;

/** Stand-in for Firebase's ConfigUpdateListenerRegistration: removes the listener it was returned for. */
public interface ConfigUpdateListenerRegistration {
    void remove();
}
