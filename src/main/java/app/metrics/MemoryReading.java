package app.metrics;

/**
 * When a memory sample is taken (ms since the epoch).
 */
public final class MemoryReading {

    public final long timestamp;

    public MemoryReading(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
