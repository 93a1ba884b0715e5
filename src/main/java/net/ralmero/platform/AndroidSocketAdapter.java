/*
 * Configures TLS sockets on Android API 29 and above through android.net.ssl.SSLSockets and
 * standard SSLParameters. buildIfSupported returns an adapter only at that level and when the
 * Conscrypt SSLParametersImpl class loads, otherwise null. configureTlsSocket enables session
 * tickets and sets the ALPN list, and getSelectedProtocol reads back the negotiated protocol.
 */
package net.ralmero.platform;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public class AndroidSocketAdapter extends AndroidTlsPlatform {
    public AndroidSocketAdapter(Class sslParametersClass){
        super(sslParametersClass, null, null, null, null, null);
    }

    public static TlsPlatform buildIfSupported(){
        if (!TlsPlatform.isAndroid()) {
            return null;
        }
        try {
            if (!(AndroidTlsPlatform.sdkInt() >= 29)) {
                return null;
            }
            return new AndroidSocketAdapter(Class.forName("com.android.org.conscrypt.SSLParametersImpl"));
        } catch (ReflectiveOperationException e){
            return null;
        }
    }

    @Override
    public void configureTlsSocket(SSLSocket sslSocket, String hostname, List protocols){
        try{
            this.enableSessionTickets(sslSocket);
            SSLParameters parameters = sslSocket.getSSLParameters();
            parameters.setApplicationProtocols(TlsPlatform.alpnProtocolNames(protocols).toArray(new String[0]));
            sslSocket.setSSLParameters(parameters);
        } catch (IllegalArgumentException e){
            // An IllegalArgumentException from the socket is rewrapped as an IOException and
            // thrown unchecked through sneakyThrow, since this override declares no checked
            // exceptions.
            IOException iOException = new IOException("Android internal error");
            iOException.initCause(e);
            throw sneakyThrow(iOException);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket){
        String applicationProtocol = sslSocket.getApplicationProtocol();
        // An empty string means no protocol was negotiated, so it maps to null like a missing one.
        return (applicationProtocol == null || applicationProtocol.isEmpty()) ? null : applicationProtocol;
    }

    public final void enableSessionTickets(SSLSocket sslSocket){
        // Sockets the platform API does not support are left unchanged.
        if (SSLSockets.isSupportedSocket(sslSocket)){
            SSLSockets.setUseSessionTickets(sslSocket, true);
        }
    }

    // Throws a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
