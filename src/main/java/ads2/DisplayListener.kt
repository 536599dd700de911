/*
 * Adapts StartApp display events to an AdHolder. A displayed ad reports onShown; a hidden ad and
 * an ad that was never displayed both report onDismissed; clicks are ignored.
 */
package ads2

import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import mini.moon.ads.AdHolder

class DisplayListener(private val listener: AdHolder?) : AdDisplayListener {
    override fun adDisplayed(ad: Ad?) {
        listener?.onShown()
    }

    override fun adHidden(ad: Ad?) {
        listener?.onDismissed()
    }

    override fun adNotDisplayed(ad: Ad?) {
        listener?.onDismissed()
    }

    override fun adClicked(ad: Ad?) = Unit
}
