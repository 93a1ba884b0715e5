/*
 * Samples used heap (total minus free memory of the given Runtime) into MemoryMetric objects
 * stamped with a MemoryReading's timestamp, and queues them on metricQueue. collect runs one
 * sample on the executor right away; start runs samples at a fixed rate until stop cancels them.
 * All sampling happens on executor tasks rather than the caller's thread, which is why the queue
 * is a ConcurrentLinkedQueue.
 */
package app.memory;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.logging.AppLogger;

import app.metrics.MemoryReading;
import app.metrics.MemoryUnit;
import app.metrics.MemoryUtil;

import app.model.MemoryMetric;

public class MemoryMetricCollector {

    public static final AppLogger logger = AppLogger.getInstance();
    /**
     * Handle of the fixed-rate task; non-null means periodic sampling is running.
     */
    public ScheduledFuture scheduledTask = null;
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue metricQueue;
    public final Runtime runtime;
    /**
     * Period of the running task in milliseconds, or -1 when none runs.
     */
    public long intervalMs = -1;

    public static boolean isNonPositive(long val) {
        return val <= 0;
    }

    public MemoryMetricCollector() {
        this(Executors.newSingleThreadScheduledExecutor(), Runtime.getRuntime());
    }

    public MemoryMetricCollector(
            ScheduledExecutorService executor,
            Runtime runtime) {
        this.executor = executor;
        metricQueue = new ConcurrentLinkedQueue<>();
        this.runtime = runtime;
    }

    /**
     * A null reading yields no metric, so nothing is queued.
     */
    private void collectOnce(MemoryReading memoryReading) {
        MemoryMetric metric = createMetric(memoryReading);
        if (metric != null) {
            metricQueue.add(metric);
        }
    }

    private void collectPeriodically(MemoryReading memoryReading) {
        MemoryMetric metric = createMetric(memoryReading);
        if (metric != null) {
            metricQueue.add(metric);
        }
    }

    public void collect(MemoryReading memoryReading) {
        scheduleOnce(memoryReading);
    }

    public final int getUsedMemory() {
        // Used heap is total minus free memory; the result is converted by MemoryUnit.BYTES and
        // narrowed by MemoryUtil.toInt.
        long used = this.runtime.totalMemory() - this.runtime.freeMemory();
        long usedM = MemoryUnit.BYTES.convert(used);
        return MemoryUtil.toInt(usedM);
    }

    /**
     * Zero-delay one-shot task. A rejected schedule, for example on an executor that has been shut
     * down, is logged and the sample is dropped.
     */
    public final synchronized void scheduleOnce(
            MemoryReading memoryReading
    ) {
        try {
            executor.schedule(
                    () -> {
                        this.collectOnce(memoryReading);
                        return;
                    },
                    0,
                    TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            logger.log("Unable to collect Memory Metric: " + e.getMessage());
        }
    }

    public final synchronized void schedulePeriodic(
            long intervalMs,
            MemoryReading memoryReading
    ) {
        // intervalMs is recorded before scheduling, so it holds the new rate even if the schedule
        // is rejected.
        this.intervalMs = intervalMs;
        try {
            // The first sample runs immediately, then one runs every intervalMs.
            scheduledTask =
                    executor.scheduleAtFixedRate(
                            () -> collectPeriodically(memoryReading),
                            0L,
                            intervalMs,
                            TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            logger.log("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    /**
     * Non-positive rates are ignored and leave any running task alone. If a task already runs at
     * the same rate, this returns; a different rate restarts it. For example, start(100) then
     * start(250) cancels the 100 ms task and schedules a 250 ms one.
     */
    public void start(
            long samplingRateMs,
            MemoryReading memoryReading
    ) {
        if (isNonPositive(samplingRateMs)) {
            return;
        }
        if (scheduledTask != null) {
            if (intervalMs != samplingRateMs) {
                stop();
                schedulePeriodic(samplingRateMs, memoryReading);
            }
            return;
        }
        schedulePeriodic(samplingRateMs, memoryReading);
    }

    // Stops the periodic collection and resets the interval.
    public void stop() {
        if (scheduledTask == null) {
            return;
        }
        // cancel(false) lets a sample already running finish but stops further runs.
        scheduledTask.cancel(false);
        scheduledTask = null;
        intervalMs = -1;
    }

    public final MemoryMetric createMetric(MemoryReading memoryReading) {
        if (memoryReading == null) {
            return null;
        }

        long memoryReadingTime = memoryReading.getTimestamp();

        return MemoryMetric.builder()
                .setTimestamp(memoryReadingTime)
                .setUsedMemory(getUsedMemory())
                .build();
    }
}
