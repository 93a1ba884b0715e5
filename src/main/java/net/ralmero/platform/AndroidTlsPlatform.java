package net.ralmero.platform;

import android.os.Build;

/**
 * The Android platform: TLS set up through the platform's own SSL parameters class; the other
 * arguments are the reflective hooks of older releases, unused where the public API serves.
 */
public class AndroidTlsPlatform extends TlsPlatform {

    public final Class<?> sslParametersClass;

    public AndroidTlsPlatform(Class<?> sslParametersClass, Object setUseSessionTickets, Object setHostname,
                              Object getAlpnSelectedProtocol, Object setAlpnProtocols, Object closeGuard) {
        this.sslParametersClass = sslParametersClass;
    }

    public static int sdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
