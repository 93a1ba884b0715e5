package app.service;

import android.content.Context;
import ui.binding.ActivitySettingBinding;

public abstract class ActivitySettingBindingProvider implements sg.a_2 {

    public static ActivitySettingBinding provideActivitySettingBinding(Context context) {
        // Any Context works; the inflated views take that context's theme.
        return rg.b_2.d(ViewBindingFactory.INSTANCE.inflateActivitySetting(context));
    }


}
