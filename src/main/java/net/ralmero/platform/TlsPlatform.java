package net.ralmero.platform;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * How TLS sockets are set up on the platform the app runs on; the socket adapters here refine it.
 * The base sets nothing up and negotiates no application protocol.
 */
public class TlsPlatform {

    /** The names of the protocols to offer by ALPN (each protocol's name; HTTP/1.0 is not offered). */
    public static List<String> alpnProtocolNames(List protocols) {
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            String name = protocol.toString();
            if (!name.equals("http/1.0")) names.add(name);
        }
        return names;
    }

    public static boolean isAndroid() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public void configureSocketFactory(SSLSocketFactory sslSocketFactory) {
    }

    public void configureTlsSocket(SSLSocket sslSocket, String hostname, List protocols) {
    }

    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    public SSLContext createSslContext() {
        try {
            return SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("No TLS provider", e);
        }
    }
}
