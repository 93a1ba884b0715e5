/*
 * Pairs an OpenAdManager with a string key in final fields, with value equality: equals compares
 * both through Intrinsics.areEqual, hashCode combines them, and toString prints both.
 */
package app.openad;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAdSingleModel {

    public final OpenAdManager openManagerSingle;

    public final String key;

    public OpenAdSingleModel(OpenAdManager openManagerSingle, String key) {
        this.openManagerSingle = openManagerSingle;
        this.key = key;
    }

    public final String getKey() {return key;}

    public final OpenAdManager getManager() {return openManagerSingle;}

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof OpenAdSingleModel)) {
            return false;
        } else {
            OpenAdSingleModel openAdSingleModel = (OpenAdSingleModel) object;
            if (!Intrinsics.areEqual(openManagerSingle, openAdSingleModel.openManagerSingle)) {
                return false;
            } else if (!Intrinsics.areEqual(key, openAdSingleModel.key)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Takes 31 times the manager's hash plus the key's hash; hashes 2 and 5 give 67.
        return openManagerSingle.hashCode() * 31 + key.hashCode();
    }

    public String toString() {
        return "OpenAdSingleModel(openManagerSingle=" + openManagerSingle + ", key=" + key + ")";
    }
}
