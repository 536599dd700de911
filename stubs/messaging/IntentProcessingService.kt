/** Stand-in for a push-messaging SDK's intent service: called members only, no messages are handled. */
package messaging

import android.content.Intent

open class IntentProcessingService {
    open fun handleIntent(intent: Intent?) {}

    companion object {
        @JvmStatic var mode = 0
    }
}
