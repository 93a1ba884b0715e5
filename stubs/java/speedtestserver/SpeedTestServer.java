package speedtestserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * Stand-in for the speed-test service, which can't be had here: a small HTTP server on 127.0.0.1.
 * {@code /servers} lists two test servers (both this server) with the user's provider, as JSON;
 * under each server's address {@code ping} answers after a short latency, {@code download?size=N}
 * sends N bytes and {@code upload.php} reads the whole body. Transfers are paced to
 * {@link #BYTES_PER_SECOND} per connection, like a plain network. It prints what each phase
 * (pings, downloads, uploads) moved, over the time from its first to its last byte.
 */
public final class SpeedTestServer {
    public static final int BYTES_PER_SECOND = 2_000_000;
    public static final int LATENCY_MS = 20;

    private static HttpServer server;
    private static boolean hooked;
    private static int port;
    private static String phase;
    private static long phaseBytes, phaseFirstNanos, phaseLastNanos, phaseRequests;
    private static long downloaded, uploaded;

    private SpeedTestServer() {
    }

    /** Starts the server (once; again on the same port after a stop) and returns the address of its server list. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            // Answers go out at once, not held back until the headers sent before them are acknowledged.
            System.setProperty("sun.net.httpserver.nodelay", "true");
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            port = server.getAddress().getPort();
            server.createContext("/", SpeedTestServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "speed-test-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            if (!hooked) {
                hooked = true;
                Runtime.getRuntime().addShutdownHook(new Thread(SpeedTestServer::endPhase));
            }
        }
        return base() + "servers";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            endPhase();
        }
    }

    /** Bytes sent in downloads and received in uploads since the start of the process. */
    public static synchronized long[] totals() {
        return new long[]{downloaded, uploaded};
    }

    private static String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.equals("/servers")) {
                String b = base();
                reply(ex, "{\"provider\":{\"providername\":\"Local test network\",\"lat\":\"0.0\",\"lon\":\"0.0\"},"
                        + "\"servers\":[{\"url\":\"" + b + "one/\",\"lat\":\"0.0\",\"lon\":\"0.0\",\"name\":\"Loopback 1\",\"sponsor\":\"Speed-test stand-in\"},"
                        + "{\"url\":\"" + b + "two/\",\"lat\":\"1.0\",\"lon\":\"1.0\",\"name\":\"Loopback 2\",\"sponsor\":\"Speed-test stand-in\"}]}");
            } else if (path.endsWith("/ping")) {
                Thread.sleep(LATENCY_MS);
                count("ping", 0);
                reply(ex, "pong");
            } else if (path.endsWith("/download")) {
                String query = ex.getRequestURI().getQuery();
                int size = Integer.parseInt(query.substring(query.indexOf("size=") + 5));
                ex.sendResponseHeaders(200, size);
                byte[] piece = new byte[16 * 1024];
                long begin = System.nanoTime();
                try (OutputStream out = ex.getResponseBody()) {
                    for (int sent = 0; sent < size; ) {
                        int n = Math.min(piece.length, size - sent);
                        out.write(piece, 0, n);
                        out.flush();
                        sent += n;
                        count("download", n);
                        pace(begin, sent);
                    }
                }
            } else if (path.endsWith("/upload.php")) {
                byte[] piece = new byte[16 * 1024];
                long begin = System.nanoTime();
                int received = 0;
                try (InputStream in = ex.getRequestBody()) {
                    for (int n; (n = in.read(piece)) > 0; ) {
                        received += n;
                        count("upload", n);
                        pace(begin, received);
                    }
                }
                reply(ex, "size=" + received);
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    /** Sleeps until {@code bytes} is no more than this connection's pace allows since {@code begin}. */
    private static void pace(long begin, long bytes) throws InterruptedException {
        long due = begin + bytes * 1_000_000_000L / BYTES_PER_SECOND;
        long wait = due - System.nanoTime();
        if (wait > 0) Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
    }

    private static synchronized void count(String kind, int bytes) {
        if (!kind.equals(phase)) {
            endPhase();
            phase = kind;
            phaseBytes = 0;
            phaseRequests = 0;
            phaseFirstNanos = System.nanoTime();
        }
        phaseBytes += bytes;
        if (kind.equals("ping")) phaseRequests++;
        phaseLastNanos = System.nanoTime();
        if (kind.equals("download")) downloaded += bytes;
        if (kind.equals("upload")) uploaded += bytes;
    }

    /** Prints the phase that ended (a new kind of request came, or the server stopped). */
    public static synchronized void endPhase() {
        if (phase == null) return;
        double seconds = (phaseLastNanos - phaseFirstNanos) / 1e9;
        if (phase.equals("ping")) {
            System.out.println("speed-test server: " + phaseRequests + " pings answered after " + LATENCY_MS + " ms each");
        } else {
            System.out.println(String.format(Locale.US, "speed-test server: %s %s %d bytes in %.3f s = %.2f Mbit/s",
                    phase, phase.equals("download") ? "sent" : "received", phaseBytes, seconds,
                    seconds > 0 ? phaseBytes * 8 / seconds / 1e6 : 0));
        }
        phase = null;
    }
}
