/*
 * One-call wrappers for an ad-ID permission check, StaticLayout builder setup, WebMessage creation
 * and a DRM expiration listener.
 */
package app.compat;

import android.content.Context;
import android.media.MediaDrm;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class PermissionWebCompat {
    public static int checkAdIdPermission(Context context) {
        return context.checkSelfPermission("com.google.android.gms.permission.AD_ID");
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence text, int end, TextPaint textPaint, int width) {
        // Text is laid out from index 0 up to end, exclusive; for example end 5 lays out the first
        // five characters.
        return StaticLayout.Builder.obtain(text, 0, end, textPaint, width);
    }

    public static WebMessage newWebMessage(String data, WebMessagePort[] ports) {
        // ports may be null when no message ports are transferred.
        return new WebMessage(data, ports);
    }

    public static void setExpirationListenerCompat(MediaDrm mediaDrm, com.google.android.exoplayer2.drm.m_2 listener) {
        // A null handler posts expiration callbacks to the calling thread's looper.
        mediaDrm.setOnExpirationUpdateListener(listener, null);
        return;
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        // Line height becomes font height times spacingMult plus spacingAdd, and the add value
        // comes first in this call.
        builder.setLineSpacing(spacingAdd, spacingMult);
        return;
    }
}
