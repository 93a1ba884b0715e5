/*
 * Supplies an AppReportBinding inflated by ViewBindingFactory from the given context, with
 * Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.AppReportBinding;

public abstract class AppReportBindingProvider {

    public static AppReportBinding provideAppReportBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateAppReport(context));
    }
}
