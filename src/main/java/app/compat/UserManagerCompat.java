/*
 * Wrappers for a media-images permission check, icon creation, the user service, a window
 * transition reset, a DRM listener and StaticLayout padding.
 */
package app.compat;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.MediaDrm;
import android.os.UserManager;
import android.text.StaticLayout;

import android.view.Window;

public final class UserManagerCompat {
    public static int checkReadMediaImagesPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
    }

    public static Icon createIconFromResource(int resId, Context context) {
        // The parameters here run resId then context, the reverse of Icon.createWithResource.
        return Icon.createWithResource(context, resId);
    }

    public static Object getUserManager(Context context) {
        // Returns Object, so callers cast it to UserManager.
        return context.getSystemService(UserManager.class);
    }

    public static void clearEnterTransition(Window window) {
        window.setEnterTransition(null);
        return;
    }

    public static void setKeyStatusListenerCompat(MediaDrm mediaDrm, MediaDrm.OnKeyStatusChangeListener onKeyStatusChangeListener) {
        // A null handler delivers key status callbacks on the calling thread's looper.
        mediaDrm.setOnKeyStatusChangeListener(onKeyStatusChangeListener, null);
        return;
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        // With true, extra space is added above and below lines for tall accents.
        builder.setIncludePad(includePad);
        return;
    }
}
