/*
 * Collects unrelated one-call wrappers: a storage permission check, AudioTrack and StaticLayout
 * builder setters, a RenderScript context, the notification service, and two DRM listener
 * registrations.
 */
package app.compat;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioTrack;
import android.media.MediaDrm;
import android.renderscript.RenderScript;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.webkit.WebResourceError;

import com.google.android.exoplayer2.drm.k_2;

public final class PermissionAndDrmCompat {
    public static int checkWriteStoragePermission(Context context) {
        // Returns PERMISSION_GRANTED or PERMISSION_DENIED, so compare the result with those
        // constants.
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static AudioTrack.Builder setTransferModeStream(AudioTrack.Builder builder) {
        // Data is written while playing, not loaded once.
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static RenderScript createMultiContext(Context context, RenderScript.ContextType type, int apiNumber) {
        // The flags argument is fixed at 0, so only the context type and API number vary.
        return RenderScript.createMultiContext(context, type, 0, apiNumber);
    }

    public static Object getNotificationManager(Context context) {
        // The caller gets Object and must cast it.
        return context.getSystemService(NotificationManager.class);
    }

    public static void setKeyStatusListener(MediaDrm mediaDrm, k_2 listener) {
        // A null handler delivers key status callbacks on the calling thread's looper.
        mediaDrm.setOnKeyStatusChangeListener(listener, null);
        return;
    }

    public static void setExpirationListener(MediaDrm mediaDrm, io.bidmachine.media3.exoplayer.drm.h_2 listener) {
        // The same null-handler rule applies here, to expiration updates.
        mediaDrm.setOnExpirationUpdateListener(listener, null);
        return;
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        // Lines that overflow are truncated at the end, start or middle, as the TruncateAt value
        // says.
        builder.setEllipsize(truncateAt);
        return;
    }

    public static void readErrorCode(WebResourceError error) {
        error.getErrorCode();
        return;
    }
}
