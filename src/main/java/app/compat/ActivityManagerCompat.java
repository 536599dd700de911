/*
 * Fetches the package's recorded process exit reasons from ActivityManager, matching any process
 * id, and returns at most ten.
 */
package app.compat;

import android.app.ActivityManager;

import java.util.List;

public final class ActivityManagerCompat {
    public static List getProcessExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 10);
    }
}
