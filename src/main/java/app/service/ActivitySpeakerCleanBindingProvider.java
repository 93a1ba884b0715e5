package app.service;

import android.content.Context;
import ui.binding.ActivitySpeakerCleanBinding;

public abstract class ActivitySpeakerCleanBindingProvider implements sg.a_2 {

    public static ActivitySpeakerCleanBinding provideActivitySpeakerCleanBinding(Context context) {
        // Inflates a new speaker-clean binding on every call; nothing is cached here.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateActivitySpeakerClean(context));
    }

}
