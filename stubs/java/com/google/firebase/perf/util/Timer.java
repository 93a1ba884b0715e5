package com.google.firebase.perf.util;

/**
 * Stand-in for Firebase Performance's Timer: started when made, tells the microseconds since.
 */
public class Timer {
    private final long startNanos = System.nanoTime();

    public long getDurationMicros() {
        return (System.nanoTime() - startNanos) / 1000L;
    }
}
