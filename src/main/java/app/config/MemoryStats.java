/*
 * Reports device RAM as text. Each call takes a fresh ActivityManager.MemoryInfo snapshot and
 * returns one of four values: available, total or used size formatted by AppUtils.formatSize with
 * the context, or the available share as a whole-number percent. A failure while reading memory
 * info is swallowed, and the method still formats whatever the snapshot holds.
 */
package app.config;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.utils.AppUtils;

public final class MemoryStats {
    public final Context context;
    public final ActivityManager activityManager;

    public MemoryStats(Context context, ActivityManager activityManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityManager, "activityManager");
        this.context = context;
        this.activityManager = activityManager;
    }

    public final String getAvailableMemoryText() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        try {
            activityManager.getMemoryInfo(memoryInfo);
        } catch (Exception unused) {
        }
        AppUtils appUtils = AppUtils.INSTANCE;
        return appUtils.formatSize(this.context, memoryInfo.availMem).toString();
    }

    public final String getAvailableMemoryPercent() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        try {
            activityManager.getMemoryInfo(memoryInfo);
        } catch (Exception unused) {
        }
        // Long division truncates: 3 GiB available of 8 GiB total gives 300 / 8, shown as 37
        // rather than 37.5.
        return String.valueOf((memoryInfo.availMem * 100) / memoryInfo.totalMem);
    }

    public final String getTotalMemoryText() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        try {
            activityManager.getMemoryInfo(memoryInfo);
        } catch (Exception unused) {
        }
        AppUtils appUtils = AppUtils.INSTANCE;
        return appUtils.formatSize(this.context, memoryInfo.totalMem).toString();
    }

    public final String getUsedMemoryText() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        try {
            activityManager.getMemoryInfo(memoryInfo);
        } catch (Exception unused) {
        }
        AppUtils appUtils = AppUtils.INSTANCE;
        // Used memory is derived as total minus available, so 8 GiB total with 3 GiB available
        // shows 5 GiB.
        return appUtils.formatSize(this.context, memoryInfo.totalMem - memoryInfo.availMem).toString();
    }
}
