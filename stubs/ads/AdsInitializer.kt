/** Stand-in for an ad SDK's initializer (renamed): called members only, no SDK is started. */
package ads

import android.app.Activity
import advert.InitListener

class AdsInitializer {
    companion object {
        @JvmStatic fun initialize(initializer: AdsInitializer?, activity: Activity?, listener: InitListener?) {}
    }
}
