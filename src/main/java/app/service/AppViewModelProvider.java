package app.service;

import android.content.Context;

public abstract class AppViewModelProvider {

    public static androidx.media3.exoplayer.trackselection.DefaultTrackSelector provideViewModel(Context context) {
        // The androidx.media3.exoplayer.trackselection.DefaultTrackSelector value comes from ServiceLookup.getViewModel for this context.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getViewModel(context));
    }

}
