package app.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;

public final class NotificationBuilderCompat {
    public static Notification.Builder clearSettingsText(Notification.Builder builder) {
        // Removes the settings link text from this builder's notification.
        return builder.setSettingsText(null);
    }

    public static NotificationChannel createTapjoyChannel() {
        // Importance 3 is IMPORTANCE_DEFAULT; the id and name are fixed.
        return new NotificationChannel("tapjoy", "Tapjoy", 3);
    }

    public static NotificationChannel createNotificationChannel(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static void setGroupAlertBehaviorAll(Notification.Builder builder) {
        // 0 is GROUP_ALERT_ALL, so both summary and child notifications can alert.
        builder.setGroupAlertBehavior(0);
        return;
    }

    public static void registerReceiverExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // 2 is RECEIVER_EXPORTED, so other apps can send broadcasts to this receiver.
        context.registerReceiver(receiver, filter, 2);
        return;
    }

    public static void seekToPrevious(MediaPlayer mediaPlayer, long j) {
        // 0 is SEEK_PREVIOUS_SYNC, so playback may land before the requested time.
        mediaPlayer.seekTo(j, 0);
        return;
    }
}
