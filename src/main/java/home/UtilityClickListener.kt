/*
 * Handles taps on the home utility entry. It disables the tapped view and asks the ad manager to
 * show the full_utility interstitial with a Runnable that opens BackActivity through
 * IntentActivity. It then logs click_utility and re-enables the view after 300 ms.
 */
package home

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.m_2
import app.launch.StatusBarStyle
import mini.moon.ads.AdsManager
import mini.moon.core.R
import mini.moon.core.presentation.ui.common.IntentActivity
import utility.BackActivity
import uj.ViewClickUtils

internal class UtilityClickListener(
    private val toolbar: Toolbar,
    private val homeFragment: HomeFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Disabling the view first drops repeat taps until the delayed callback below restores it.
        v.isClickable = false

        val activity = homeFragment.requireActivity()
        val runnable = Runnable {
            // The toolbar's context is checked when the Runnable runs, not when it is created.
            if (toolbar.context != null) {
                homeFragment.startActivity(
                    IntentActivity.newIntent(
                        context = homeFragment.requireContext(),
                        fragment = BackActivity::class.java,
                        bundle = null,
                        colorRes = R.color.bg_utility_fragment,
                        statusBarStyle = StatusBarStyle.LIGHT,
                        screen = "full_back_custom"
                    )
                )
            }
        }
        AdsManager.getInstance(activity)
            .showInterstitialAd(
                activity,
                runnable,
                "full_utility",
                false,
            )

        val context = homeFragment.requireContext()
        if (context != null) {
            val analytics = m_2.s(context)
            val bundle = Bundle()
            analytics.logger().logEvent(bundle, "click_utility")
        }

        // The view becomes clickable again 300 ms later, whether or not the ad or navigation has
        // happened.
        ViewClickUtils.runDelayed(v, 300L) {
            v?.isClickable = true
        }
    }
}
