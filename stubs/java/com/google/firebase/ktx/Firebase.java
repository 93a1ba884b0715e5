package com.google.firebase.ktx;

/** Stand-in for Firebase's Kotlin object Firebase, the receiver of its extensions (Firebase.INSTANCE from Java). */
public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
