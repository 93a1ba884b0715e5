package com.google.firebase.remoteconfig;

import java.util.Set;

/** Stand-in for Firebase's ConfigUpdate: the keys a config update changed (the stand-in never sends one). */
public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
