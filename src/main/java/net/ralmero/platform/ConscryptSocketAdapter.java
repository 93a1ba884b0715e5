/*
 * Uses Conscrypt for TLS setup when its library is on the classpath and reports itself available;
 * otherwise buildIfAvailable returns null. Sockets Conscrypt recognizes get session tickets,
 * hostname and ALPN through its own API, and others fall back to the TlsPlatform defaults. SSL
 * contexts come from a fresh Conscrypt provider that also supplies the trust manager.
 */
package net.ralmero.platform;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.conscrypt.Conscrypt;

public class ConscryptSocketAdapter extends TlsPlatform {
    public static ConscryptSocketAdapter buildIfAvailable(){
        ConscryptSocketAdapter conscryptSocketAdapter = null;
        try {
            // Checking the class first returns null before any Conscrypt call runs when the
            // library is absent.
            Class.forName("org.conscrypt.Conscrypt");
        } catch(ClassNotFoundException e) {
            return null;
        }
        if (Conscrypt.isAvailable()){
            conscryptSocketAdapter = new ConscryptSocketAdapter();
        }
        return conscryptSocketAdapter;
    }

    @Override
    public void configureSocketFactory(SSLSocketFactory sslSocketFactory){
        if (Conscrypt.isConscrypt(sslSocketFactory)){
            Conscrypt.setUseEngineSocket(sslSocketFactory, true);
        }
    }

    @Override
    public void configureTlsSocket(SSLSocket sslSocket, String hostname, List protocols){
        if (Conscrypt.isConscrypt(sslSocket)) {
            // Session tickets and the hostname are set only when a hostname is given; the ALPN
            // list is always set on Conscrypt sockets.
            if (hostname != null) {
                Conscrypt.setUseSessionTickets(sslSocket, true);
                Conscrypt.setHostname(sslSocket, hostname);
            }
            Conscrypt.setApplicationProtocols(sslSocket, TlsPlatform.alpnProtocolNames(protocols).toArray(new String[0]));
            return;
        }
        super.configureTlsSocket(sslSocket, hostname, protocols);
    }

    @Override
    public SSLContext createSslContext() {
        try {
            return SSLContext.getInstance("TLSv1.3", createProvider());
        } catch (NoSuchAlgorithmException e) {
            try {
                // If TLSv1.3 is unavailable, plain TLS is tried, and if that also fails the first
                // exception becomes the cause.
                return SSLContext.getInstance("TLS", createProvider());
            } catch (NoSuchAlgorithmException ignored) {
                throw new IllegalStateException("No TLS provider", e);
            }
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket){
        if (Conscrypt.isConscrypt(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return super.getSelectedProtocol(sslSocket);
    }

    public final Provider createProvider(){
        return Conscrypt.newProviderBuilder().provideTrustManager().build();
    }
}
