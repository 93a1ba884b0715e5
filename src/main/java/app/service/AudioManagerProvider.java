package app.service;

import android.content.Context;
import android.media.AudioManager;

public abstract class AudioManagerProvider implements sg.a_2 {

    public static AudioManager provideAudioManager(Context context) {
        // Every call forwards the given context to ServiceLookup.getAudioManager.
        return rg.b_2.d(ServiceLookup.INSTANCE.getAudioManager(context));
    }
}
