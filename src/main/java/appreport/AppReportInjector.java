package appreport;

import com.elbero.phone.cleaner.ui.activity.app_report.AppReportActivity;

/**
 * AppReportActivityBase.injectFields calls this at most once per activity, passing that activity.
 */
public interface AppReportInjector {
    void inject(AppReportActivity activity);
}
