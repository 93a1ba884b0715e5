/*
 * Hands Dagger the AudioManager that ServiceLookup returns for this context, and fails Dagger's
 * provides null check on null.
 */
package app.service;

import android.content.Context;
import android.media.AudioManager;

public abstract class AudioManagerProvider {

    public static AudioManager provideAudioManager(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getAudioManager(context));
    }
}
