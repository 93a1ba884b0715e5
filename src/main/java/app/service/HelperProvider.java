/*
 * Supplies the Play Core AppUpdateManager built by ViewBindingFactory.createHelper for the given
 * context, behind Dagger's provides null check.
 */
package app.service;

import android.content.Context;

public abstract class HelperProvider {

    public static com.google.android.play.core.appupdate.AppUpdateManager provideHelper(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.createHelper(context));
    }
}
