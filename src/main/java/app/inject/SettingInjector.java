package app.inject;

import com.elbero.phone.cleaner.ui.activity.SettingActivity;

public interface SettingInjector {
    /**
     * SettingBaseActivity.injectFields calls this at most once per activity, passing that
     * activity.
     */
    void injectSetting(SettingActivity mainApp);
}
