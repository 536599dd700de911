/*
 * Feeds remote messages straight to the messaging service and inspects what the notification
 * manager received. A message with both a title and a body posts one notification whose tap intent
 * opens the splash activity. A message without a notification, or with one that has no body, posts
 * nothing.
 */
package mini.moon.analytics.notification

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiniFirebaseMessagingServiceTest {
    /**
     * The shadow keeps every posted notification, so tests can read them back.
     */
    private val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun messageWithNotificationIsShownAndOpensTheApp() {
        // setupService creates the service and runs its onCreate, so it is ready to receive
        // messages.
        val service = Robolectric.setupService(MiniFirebaseMessagingService::class.java)

        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("New skins", "Ten new skins today")))

        // single fails unless exactly one notification was posted.
        val posted = notifications.allNotifications.single()
        assertEquals("New skins", posted.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("Ten new skins today", posted.extras.getCharSequence(Notification.EXTRA_TEXT))
        // The content intent must open the splash screen, by class name.
        assertEquals(
            "mini.tools.minecrafthdskins.presentation.ui.splash.SplashActivity",
            shadowOf(posted.contentIntent).savedIntent.component!!.className
        )
    }

    @Test
    fun messageWithoutBodyOrNotificationShowsNothing() {
        val service = Robolectric.setupService(MiniFirebaseMessagingService::class.java)

        service.onMessageReceived(RemoteMessage(null))
        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Title only", null)))

        // Neither message posts anything: one has no notification and the other has no body.
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
