/*
 * Looks up one fixed notification channel by id; the result is null when no channel with that id
 * exists.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelLookup {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }
}
