package net.ixredor;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/**
 * What the performance handlers read off an HTTP response: its length and content type, when given.
 */
public final class PerfUtils {

    private PerfUtils() {
    }

    public static Long getContentLength(HttpResponse response) {
        Header header = response.getFirstHeader("content-length");
        if (header == null) return null;
        try {
            return Long.parseLong(header.getValue());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String getContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header == null ? null : header.getValue();
    }
}
