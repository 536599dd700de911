/*
 * Turns incoming push messages that carry a notification payload into local notifications through
 * NotificationHelper, and ignores data-only messages.
 */
package mini.moon.analytics.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ui.NotificationHelper

class MiniFirebaseMessagingService : FirebaseMessagingService() {

    private val notificationHelper by lazy {
        NotificationHelper(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {

            // A missing body becomes empty and is skipped below, while a missing title falls back
            // to "Update".
            val messageBody = remoteMessage.notification?.body ?: ""
            val messageTitle = remoteMessage.notification?.title ?: "Update"

            if (messageBody.isNotEmpty()) {
                notificationHelper.run {
                    build(message = messageBody, title = messageTitle)
                }
            }

        }
    }
}
