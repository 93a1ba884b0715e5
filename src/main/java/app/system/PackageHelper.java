package app.system;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Package queries for AppUtils: whether a package is installed.
 */
public final class PackageHelper {

    private PackageHelper() {
    }

    /**
     * Throws NameNotFoundException for a package that is not installed.
     */
    public static boolean isInstalled(Context context, String packageName) throws PackageManager.NameNotFoundException {
        context.getPackageManager().getPackageInfo(packageName, 0);
        return true;
    }
}
