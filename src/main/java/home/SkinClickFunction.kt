/*
 * Handles a tap on a trending skin. It drops the tap while the home ViewModel is loading or the
 * skin is empty. Otherwise it routes navigation to the skin screen through an interstitial ad and
 * logs the click with the skin id.
 */
package home

import android.os.Bundle
import androidx.appcompat.widget.m_2
import androidx.core.os.bundleOf
import app.peltario.PeltaRioFragment
import mini.moon.ads.AdsManager
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel

internal class SkinClickFunction(private val homeFragment: HomeFragment) : (SkinUiModel) -> Unit {
    override fun invoke(skin: SkinUiModel) {
        // While loading is set, the tap is dropped before any ad request, navigation or logging.
        if (homeFragment.viewModel.loadingEvent.value == true ||
            skin.isEmpty
        ) {
            return
        }

        val activity = homeFragment.requireActivity()
        // The Runnable is handed to the ad manager, so the activity starts when that manager runs
        // it, not here.
        val clickRunnable = Runnable {
            homeFragment.startActivity(
                IntentActivity.newIntent(homeFragment.requireActivity(), PeltaRioFragment::class.java, bundleOf("arg_skin" to skin))
            )
        }

        AdsManager.getInstance(activity)
            .showInterstitialAd(
                activity,
                clickRunnable,
                "full_skins",
                false,
            )

        // Analytics
        val context = homeFragment.requireContext()
        // The click is logged right after the ad request, with the skin id as its only parameter.
        val params = hashMapOf("id" to skin.id)
        if (context != null) {
            val analytics = m_2.s(context)
            val bundle = Bundle()
            for ((key, value) in params.entries) {
                bundle.putString(key, value)
            }
            analytics.logger().logEvent(bundle, "click_trending_skin")
        }
    }
}
