/*
 * Each build call makes sure the channel exists on Android O and later. It wraps the app's launch
 * intent in an immutable pending intent, then posts a notification with the given title and text
 * that disappears when tapped.
 */
package ui

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.notification.NotificationChannels
import hdskins.minecraft.pe.free.R

/** Posts a notification that opens the app. */
class NotificationHelper(private val context: Context) {

    fun build(message: String, title: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels only exist from API 26 on. Creating a channel whose id already
        // exists is allowed, so calling this on every post is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannels.createChannel(context.getString(R.string.app_name)))
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val contentIntent = PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(context, NotificationChannels.CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // The id is the current time in milliseconds cut to an Int, so posts made in different
        // milliseconds show as separate notifications instead of replacing each other.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
