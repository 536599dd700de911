/*
 * Static wrappers that build notification channels and builders, register a broadcast receiver and
 * seek a MediaPlayer; each forwards to one platform call.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;

public final class NotificationBuilderCompat {
    public static Notification.Builder clearSettingsText(Notification.Builder builder) {
        // Clearing the settings text removes any custom label set for the notification's settings
        // link.
        return builder.setSettingsText(null);
    }

    public static NotificationChannel createTapjoyChannel() {
        // The id and name are fixed.
        return new NotificationChannel("tapjoy", "Tapjoy", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createNotificationChannel(String id, String name, int importance) {
        // Android creates the channel only when it is passed to NotificationManager; this object
        // alone registers nothing.
        return new NotificationChannel(id, name, importance);
    }

    public static void setGroupAlertBehaviorAll(Notification.Builder builder) {
        // Both summary and child notifications can alert.
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
        return;
    }

    public static void registerReceiverExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Other apps can send broadcasts to this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        return;
    }

    public static void seekToPrevious(MediaPlayer mediaPlayer, long msec) {
        // Playback may land before the requested time.
        mediaPlayer.seekTo(msec, MediaPlayer.SEEK_PREVIOUS_SYNC);
        return;
    }
}
