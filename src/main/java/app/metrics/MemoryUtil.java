package app.metrics;

/**
 * Narrows a memory figure to an int, holding it at Integer.MAX_VALUE / MIN_VALUE when it does not fit.
 */
public final class MemoryUtil {

    private MemoryUtil() {
    }

    public static int toInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
