/*
 * Static one-call wrappers over media, notification, drawable and view APIs; each method forwards
 * its arguments to a single platform call and keeps no state between calls.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.PlaybackParams;
import android.view.View;

public final class AudioPlaybackCompat {
    public static PlaybackParams setAudioFallbackModeFail(PlaybackParams playbackParams) {
        // Unsupported speed or pitch makes playback fail, not go mute.
        return playbackParams.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    /**
     * The return type is Object rather than NotificationManager, so callers must cast the result.
     */
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    /**
     * The direction is expected to be one of the View layout direction constants, left-to-right or
     * right-to-left.
     */
    public static void setLayoutDirection(Drawable drawable, int layoutDirection) {
        drawable.setLayoutDirection(layoutDirection);
        return;
    }

    public static void clearForeground(View view) {
        // Passing null removes any drawable drawn over the view's content.
        view.setForeground(null);
        return;
    }

    /**
     * Only output devices are listed, and the array can be empty when none are attached.
     */
    public static AudioDeviceInfo[] getAudioDevicesOutputs(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }
}
