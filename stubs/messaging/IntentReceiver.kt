/** Stand-in for a push-messaging SDK's intent receiver: called members only, no SDK work. */
package messaging

import android.content.Intent

class IntentReceiver {
    companion object {
        @JvmStatic fun processIntent(intent: Intent?) {}
    }
}
