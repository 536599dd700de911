/** Stand-in for the Bidon SDK's banner manager and its shrunk accessors: nothing is shown. */
package org.bidon.sdk.ads.banner

import android.app.Activity
import org.bidon.sdk.ads.Ad

class BannerManager {
    companion object {
        @JvmStatic fun a(manager: BannerManager, activity: Activity?) {}
    }
}

class `BannerManager$showAd$1$1` {
    companion object {
        @JvmStatic fun a(manager: BannerManager, ad: Ad?) {}
    }
}
