/*
 * Fills a banner container from the units configured for a keyword, trying them one at a time
 * until one loads. loadBanner checks the global switch and the keyword's unit list, hides the
 * container whenever nothing can be shown, and passes a copy of that list to showBanner.
 * showBanner takes the first enabled unit and builds the banner class for its network. On an
 * unknown or disabled network, or a load failure, it removes that unit from the copy and calls
 * itself again. Each step removes one unit, so the chain ends when a banner loads or the container
 * is hidden.
 */
package mini.moon.ads

import ads.config.AdManager
import ads.config.AdUnitItem
import ads.config.Position
import admanager.AdManagerBanner
import admob.AdmobBanner
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import appodeal.AppodealBanner
import base.BannerAd
import base.BannerAdListener
import pangle.PagBanner
import java.util.ArrayList

class BannerLoader(private val context: Context) {
    fun loadBanner(
        activity: FragmentActivity,
        bannerContainer: FrameLayout,
        keyword: String,
        isDebug: Boolean,
        position: Position
    ) {
        val configMngr = AdManager.getInstance(activity)
        val config = configMngr.getConfig()
        if (!configMngr.isEnabled() || config == null) {
            bannerContainer.visibility = View.GONE
            return
        }

        // An empty keyword is handled like a keyword with no units.
        val adOrder = if (keyword.isEmpty()) null else config.units?.get(keyword)
        if (adOrder == null) {
            bannerContainer.visibility = View.GONE
            return
        }
        // The list is copied, so failed units are removed from the copy and never from the
        // config's own list.
        ArrayList(adOrder).apply {
            if (isEmpty() || null == find { it.enabled }) {
                bannerContainer.visibility = View.GONE
                return
            }

            bannerContainer.visibility = View.VISIBLE
            showBanner(
                activity, keyword, this,
                bannerContainer, isDebug, position
            )
        }
    }

    private fun showBanner(
        activity: Activity, keyword: String, units: MutableList<AdUnitItem>,
        bannerContainer: ViewGroup, isDebug: Boolean, position: Position?
    ) {
        // Units that are not enabled stay in the list and are skipped by find.
        val adUnit = units.find { it.enabled } ?: run {
            bannerContainer.visibility = View.GONE
            return
        }
        val disabled = AdManager.getInstance(context).getConfig()?.configs?.disabledNetworks
        val unitId = adUnit.unitId
        // Debug mode here is the global AdsHolder flag, not the isDebug argument: it gives the
        // ADMOB and AD_MANAGER branches fixed ids in place of unitId. isDebug itself only goes on
        // to banner.load.
        val banner: BannerAd = AdNetwork.fromName(adUnit.network).run {
            if (this == AdNetwork.ADMOB && (disabled == null || !disabled.contains(AdNetwork.ADMOB))) {
                AdmobBanner(if (AdsHolder.adConfig!!.isDebug) "ca-app-pub-3940256099942544/2014213617" else unitId)
            } else if (this == AdNetwork.STARTIO && (disabled == null || !disabled.contains(AdNetwork.STARTIO))) {
                ads2.BannerAdFactory()
            } else if (this == AdNetwork.APP_LOVIN && (disabled == null || !disabled.contains(AdNetwork.APP_LOVIN))) {
                ads.BannerAdFactory(unitId)
            } else if (this == AdNetwork.AD_MANAGER && (disabled == null || !disabled.contains(AdNetwork.AD_MANAGER))) {
                AdManagerBanner(if (AdsHolder.adConfig!!.isDebug) "/6499/example/banner" else unitId)
            } else if (this == AdNetwork.PAG && (disabled == null || !disabled.contains(AdNetwork.PAG))) {
                PagBanner(unitId)
            } else if (this == AdNetwork.APPODEAL && (disabled == null || !disabled.contains(AdNetwork.APPODEAL))) {
                AppodealBanner(unitId)
            } else null
        } ?: return units.remove(adUnit).run {
            // Reached for a network that is unknown or listed in disabledNetworks: that unit is
            // dropped and the next enabled one is tried. Example: units [admob, pag] with ADMOB
            // disabled drops admob and builds PagBanner.
            showBanner(activity, keyword, units, bannerContainer, isDebug, position)
        }

        banner.load(activity, bannerContainer, object : BannerAdListener {
            override fun onFailed(errorMessage: String?) {
                // fall back to the next configured unit
                units.remove(adUnit)
                showBanner(activity, keyword, units, bannerContainer, isDebug, position)
            }

            override fun onLoaded(ad: BannerAd?) {}
        }, isDebug, position)?.let {
            // A view returned by load replaces whatever the container held; a null return leaves
            // the container unchanged.
            bannerContainer.removeAllViews()
            bannerContainer.addView(it)
        }
    }
}
