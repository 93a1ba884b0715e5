package app.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the ad code and the screens whether the device is online right now.
 */
public final class InternetController {

    private final ConnectivityManager connectivityManager;

    public InternetController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isInternetAvailable() {
        return isConnected();
    }
}
