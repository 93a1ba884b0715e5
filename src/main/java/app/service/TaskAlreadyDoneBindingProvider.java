package app.service;

import android.content.Context;
import ui.binding.TaskAlreadyDoneBinding;

public abstract class TaskAlreadyDoneBindingProvider implements sg.a_2 {

    public static TaskAlreadyDoneBinding provideTaskAlreadyDoneBinding(Context context) {
        // Returns a new, parentless binding per call; the caller attaches its root view.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateTaskAlreadyDone(context));
    }

}
