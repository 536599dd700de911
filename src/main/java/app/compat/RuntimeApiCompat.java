package app.compat;

import android.app.NotificationChannel;
import android.content.res.Configuration;
import android.webkit.RenderProcessGoneDetail;

import com.unity3d.services.ads.video.VideoPlayerView;

public final class RuntimeApiCompat {
    public static NotificationChannel createNewsChannel() {
        // Importance 3 is IMPORTANCE_DEFAULT; the id and name are fixed.
        return new NotificationChannel("Notification", "News", 3);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Changes the passed Configuration in place, so the caller's object sees the change.
        configuration.colorMode = colorMode;
        return;
    }

    public static void disableAudioFocus(VideoPlayerView view) {
        // 0 is AudioManager.AUDIOFOCUS_NONE, so playback does not request audio focus.
        view.setAudioFocusRequest(0);
    }

    public static void queryDidCrash(RenderProcessGoneDetail detail) {
        detail.didCrash();
        return;
    }

    public static void doNothing() {
        // Nothing to do
    }
}
