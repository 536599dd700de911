/*
 * Supplies banner ads by creating a StartApp Banner view for the given activity and returning that
 * view to the caller.
 */
package ads2

import ads.config.Position
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.startapp.sdk.ads.banner.Banner
import base.BannerAd
import base.BannerAdListener

class BannerAdFactory : BannerAd {

    override fun load(
        activity: Activity,
        container: ViewGroup,
        listener: BannerAdListener?,
        isDebug: Boolean,
        position: Position?,
    ): View {
        // The Banner is built from the activity alone and handed back as a plain View.
        return Banner(activity)
    }
}
