/** Stand-in for the Bidon SDK's rewarded ad: called members only, nothing is shown. */
package org.bidon.sdk.ads.rewarded

import android.app.Activity

class RewardedImpl {
    companion object {
        @JvmStatic fun a(ad: RewardedImpl, activity: Activity) {}
    }
}
