/*
 * Remote config failure carrying a message and an optional cause, both passed straight to
 * FirebaseException.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/** Stand-in for Firebase's FirebaseRemoteConfigException: a remote config failure. */
public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseRemoteConfigException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
