package app.metrics;

/**
 * Units the memory gauges read in; convert gives the amount in kilobytes, the unit they report.
 */
public enum MemoryUnit {
    BYTES(1L),
    KILOBYTES(1024L),
    MEGABYTES(1024L * 1024L);

    public final long bytes;

    MemoryUnit(long bytes) {
        this.bytes = bytes;
    }

    public long convert(long amount) {
        return amount * bytes / 1024L;
    }
}
