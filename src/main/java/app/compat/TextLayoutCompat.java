/*
 * One-call wrappers for a storage permission check, StaticLayout builder options, a graphics
 * memory stat, a window transition reset and a DRM key request query.
 */
package app.compat;

import android.view.Window;

import android.Manifest;
import android.content.Context;
import android.media.MediaDrm;
import android.os.Debug;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class TextLayoutCompat {
    public static int checkReadStoragePermission(Context context) {
        // The result is PERMISSION_GRANTED or PERMISSION_DENIED.
        return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static StaticLayout.Builder setIncludePadTrue(StaticLayout.Builder builder) {
        // Returns the same builder so calls can be chained.
        return builder.setIncludePad(true);
    }

    public static String getGraphicsMemoryStat(Debug.MemoryInfo memoryInfo) {
        // The stat comes back as a string, or null when no such statistic exists.
        return memoryInfo.getMemoryStat("summary.graphics");
    }

    public static void clearExitTransitionCompat(Window window) {
        // Passing null removes the window's exit transition.
        window.setExitTransition(null);
        return;
    }

    public static void queryRequestType(MediaDrm.KeyRequest keyRequest) {
        keyRequest.getRequestType();
        return;
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        // The heuristic decides paragraph direction, such as left-to-right or first-strong.
        builder.setTextDirection(heuristic);
        return;
    }

    public static void setTextDirectionFallback(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
        return;
    }
}
