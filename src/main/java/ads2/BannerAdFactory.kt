package ads2

import ads.config.Position
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.startapp.sdk.ads.banner.Banner
import adapter.BannerFactory
import mini.moon.ads.BannerAds.BannerCallback

class BannerAdFactory : BannerFactory {

    override fun createBanner(
        activity: Activity,
        viewGroup: ViewGroup,
        config: BannerCallback?,
        errorCount: Boolean,
        placement: Position,
    ): View {
        // A new Banner bound to the activity is created on every call.
        return Banner(activity)
    }
}
