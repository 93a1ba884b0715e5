/*
 * Supplies an ActivitySettingBinding inflated by ViewBindingFactory from the given context;
 * Dagger's provides null check guards the result.
 */
package app.service;

import android.content.Context;
import ui.binding.ActivitySettingBinding;

public abstract class ActivitySettingBindingProvider {

    public static ActivitySettingBinding provideActivitySettingBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateActivitySetting(context));
    }


}
