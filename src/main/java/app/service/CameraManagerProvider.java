/*
 * Hands Dagger the CameraManager that ServiceLookup returns for this context; a null value fails
 * Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public abstract class CameraManagerProvider {

    public static CameraManager provideCameraManager(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getCameraManager(context));
    }
}
