/*
 * Reports device RAM, this process's maximum heap and the per-app memory class, each converted
 * through MemoryUnit and narrowed by MemoryUtil.toInt.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;

import app.logging.AppLogger;

import app.metrics.MemoryUnit;
import app.metrics.MemoryUtil;

public class MemoryStats {

    public static final AppLogger logger = AppLogger.getInstance();

    public final Runtime runtime;

    public final Context context;

    public final ActivityManager activityManager;

    public final ActivityManager.MemoryInfo memoryInfo;

    public MemoryStats(Context context) {
        this(Runtime.getRuntime(), context);
    }

    public MemoryStats(Runtime runtime, Context context) {
        this.runtime = runtime;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.memoryInfo = new ActivityManager.MemoryInfo();
        // MemoryInfo is filled once here, so getTotalMemory reports this snapshot rather than a
        // fresh reading.
        this.activityManager.getMemoryInfo(this.memoryInfo);
    }

    public int getTotalMemory() {
        long mem = MemoryUnit.BYTES.convert(memoryInfo.totalMem);
        return MemoryUtil.toInt(mem);
    }

    public int getMaxMemory() {
        // Runtime.maxMemory is the most heap the VM will try to use.
        long mem = MemoryUnit.BYTES.convert(runtime.maxMemory());
        return MemoryUtil.toInt(mem);
    }

    public int getMemoryClass() {
        // getMemoryClass returns megabytes, hence the MEGABYTES conversion.
        int memoryClass = activityManager.getMemoryClass();
        return MemoryUtil.toInt(MemoryUnit.MEGABYTES.convert(memoryClass));
    }
}
