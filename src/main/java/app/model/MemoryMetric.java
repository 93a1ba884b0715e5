/*
 * Code outside app.model builds instances only through builder(), because the constructor is
 * package-private. Each Builder setter returns the builder for chaining, and build copies the
 * current values into an immutable metric.
 */
package app.model;

/**
 * One memory sample: when it was taken and the heap in use (kilobytes).
 */
public final class MemoryMetric {

    public final long timestamp;
    public final int usedMemory;

    MemoryMetric(long timestamp, int usedMemory) {
        this.timestamp = timestamp;
        this.usedMemory = usedMemory;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private long timestamp;
        private int usedMemory;

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setUsedMemory(int usedMemory) {
            this.usedMemory = usedMemory;
            return this;
        }

        /**
         * Fields never set stay 0.
         */
        public MemoryMetric build() {
            return new MemoryMetric(timestamp, usedMemory);
        }
    }
}
