package app.service;

import android.content.Context;
import ui.binding.NextStepsBinding;

public abstract class NextStepsBindingProvider implements sg.a_2 {

    public static NextStepsBinding provideNextStepsBinding(Context context) {
        // Returns a fresh, parentless binding per call, inflated with
        // LayoutInflater.from(context).
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateNextSteps(context));
    }
}
