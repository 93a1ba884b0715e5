/*
 * Hands Dagger the ConnectivityManager that ServiceLookup returns for this context; a null value
 * fails Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import android.net.ConnectivityManager;

public abstract class ConnectivityManagerProvider {

    public static ConnectivityManager provideConnectivityManager(Context context){
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getConnectivityManager(context));
    }
}
