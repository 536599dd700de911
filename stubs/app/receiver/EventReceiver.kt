/** Stand-in for a shrunk SDK broadcast receiver that NotificationChannelMiscCompat registers: it ignores what it receives. */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class EventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}
