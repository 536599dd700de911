package app.ads.startup

import ads.config.Position
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import mini.moon.ads.AdsManager

/** Shows the collapsible banner of a placement: its banner units, at the bottom of the container. */
object AdPlacementHelper {
    /**
     * Goes through the AdsManager instance for this activity; the banner is always placed at the
     * container's bottom.
     */
    fun showBanner(activity: FragmentActivity, container: FrameLayout, key: String) =
        AdsManager.getInstance(activity).bannerManager.loadBanner(activity, container, key, false, Position.BOTTOM)
}
