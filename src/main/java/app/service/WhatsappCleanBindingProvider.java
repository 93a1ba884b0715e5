package app.service;

import android.content.Context;
import ui.binding.WhatsappCleanBinding;

public abstract class WhatsappCleanBindingProvider implements sg.a_2 {

    public static WhatsappCleanBinding provideWhatsappCleanBinding(Context context){
        // The returned root view has no parent until the caller attaches it.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateWhatsappClean(context));
    }
}
