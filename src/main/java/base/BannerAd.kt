package base

import ads.config.Position
import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** A banner of one ad network: load returns its view, or null when it adds the view to the container itself. */
interface BannerAd {
    /**
     * Either listener or position may be null, so an implementation must check both before use.
     */
    fun load(activity: Activity, container: ViewGroup, listener: BannerAdListener?, isDebug: Boolean, position: Position?): View?
}
