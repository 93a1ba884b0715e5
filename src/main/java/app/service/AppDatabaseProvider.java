package app.service;

import android.content.Context;
import com.elbero.phone.cleaner.data.room.AppDatabase;

public abstract class AppDatabaseProvider implements sg.a_2 {

    public static AppDatabase provideAppDatabase(Context context) {
        // The database comes from ServiceLookup.getAppDatabase for the given context.
        return rg.b_2.d(ServiceLookup.INSTANCE.getAppDatabase(context));
    }
}
