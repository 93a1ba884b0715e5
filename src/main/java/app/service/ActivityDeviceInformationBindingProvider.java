/*
 * Supplies an ActivityDeviceInformationBinding for injection by inflating it through
 * ViewBindingFactory with the caller's context, then applying Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.ActivityDeviceInformationBinding;

public abstract class ActivityDeviceInformationBindingProvider {

    public static ActivityDeviceInformationBinding provideActivityDeviceInformationBinding(Context context){
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateActivityDeviceInformation(context));
    }
}
