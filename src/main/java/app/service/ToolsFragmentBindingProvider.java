package app.service;

import android.content.Context;
import ui.binding.ToolsFragmentBinding;

public abstract class ToolsFragmentBindingProvider implements sg.a_2 {

    public static ToolsFragmentBinding provideToolsFragmentBinding(Context context) {
        // The cast to Activity in ActivityViewBindingFactory makes an Activity context mandatory.
        return rg.b_2.d(ActivityViewBindingFactory.INSTANCE.inflateToolsFragment(context));
    }

}
