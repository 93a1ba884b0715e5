/*
 * Hands Dagger the AppOpsManager that ServiceLookup returns for this context; a null value fails
 * the provides null check.
 */
package app.service;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsManagerProvider {

    public static AppOpsManager provideAppOpsManager(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getAppOpsManager(context));
    }
}
