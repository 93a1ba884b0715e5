package app.service;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public abstract class CameraManagerProvider implements sg.a_2 {

    public static CameraManager provideCameraManager(Context context) {
        // The CameraManager comes from ServiceLookup for the given context.
        return rg.b_2.d(ServiceLookup.INSTANCE.getCameraManager(context));
    }
}
