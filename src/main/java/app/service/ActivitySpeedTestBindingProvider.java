package app.service;

import android.content.Context;
import ui.binding.ActivitySpeedTestBinding;

public abstract class ActivitySpeedTestBindingProvider implements sg.a_2 {

    public static ActivitySpeedTestBinding provideActivitySpeedTestBinding(Context context) {
        // Inflates the speed-test layout anew on each call; nothing is reused.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateActivitySpeedTest(context));
    }
}
