/*
 * Wraps a fixed notification channel, a configuration color mode write, a video view audio focus
 * setting and a render-process crash query.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.webkit.RenderProcessGoneDetail;

import com.unity3d.services.ads.video.VideoPlayerView;

public final class RuntimeApiCompat {
    public static NotificationChannel createNewsChannel() {
        // The id and name are fixed.
        return new NotificationChannel("Notification", "News", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Writes the field directly on the passed Configuration; the value packs wide-gamut and
        // HDR bits.
        configuration.colorMode = colorMode;
        return;
    }

    public static void disableAudioFocus(VideoPlayerView view) {
        // Playback does not request audio focus.
        view.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
    }

    public static void queryDidCrash(RenderProcessGoneDetail detail) {
        // didCrash is true when the renderer crashed and false when the system killed it.
        detail.didCrash();
        return;
    }

    public static void doNothing() {
        // Nothing to do
    }
}
