package app.service;

import android.content.Context;
import android.net.ConnectivityManager;

public abstract class ConnectivityManagerProvider implements sg.a_2 {

    public static ConnectivityManager provideConnectivityManager(Context context){
        // Keeps no state; every call delegates to ServiceLookup with the given context.
        return rg.b_2.d(ServiceLookup.INSTANCE.getConnectivityManager(context));
    }
}
