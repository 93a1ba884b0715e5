/*
 * Hands Dagger the AppDatabase that ServiceLookup returns for the given context, after Dagger's
 * provides null check.
 */
package app.service;

import android.content.Context;
import com.elbero.phone.cleaner.data.room.AppDatabase;

public abstract class AppDatabaseProvider {

    public static AppDatabase provideAppDatabase(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getAppDatabase(context));
    }
}
