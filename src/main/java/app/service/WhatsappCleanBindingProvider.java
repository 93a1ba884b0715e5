/*
 * Supplies a WhatsappCleanBinding inflated by ViewBindingFactory from the given context, guarded
 * by Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.WhatsappCleanBinding;

public abstract class WhatsappCleanBindingProvider {

    public static WhatsappCleanBinding provideWhatsappCleanBinding(Context context){
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateWhatsappClean(context));
    }
}
