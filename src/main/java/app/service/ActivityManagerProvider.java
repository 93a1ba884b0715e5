/*
 * Hands Dagger the ActivityManager that ServiceLookup returns for this context; a null value fails
 * Dagger's provides null check.
 */
package app.service;

import android.app.ActivityManager;
import android.content.Context;

public abstract class ActivityManagerProvider {

    public static ActivityManager provideActivityManager(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getActivityManager(context));
    }
}
