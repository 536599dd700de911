package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager

/** The app's notification channel, for saved skins and push messages. */
object NotificationChannels {
    const val CHANNEL_ID = "hd_skins_for_minecraft"

    /**
     * Needs API 26 or later. The name is the label users see in the system settings.
     */
    @JvmStatic
    fun createChannel(name: String): NotificationChannel =
        NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
}
