/*
 * Hosts the recommendation list inside a container screen. setupViews puts a
 * RecommendationFragment into the child container, wires the toolbar's navigation button to go
 * back, and logs both a screen view and an event under the same "view_more_apps" key.
 */
package app.moreapps

import analytics.AnalyticsLogger
import androidx.fragment.app.commit
import app.launch.BaseFragment
import app.launch.BaseViewModel
import databinding.MoreAppsBinding
import mini.moon.core.R
import mini.moon.recommendation.RecommendationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import uj.ViewClickUtils

class MoreAppsFragment : BaseFragment<MoreAppsBinding, BaseViewModel>() {

    override val layoutId get() = R.layout.core_container_fragment
    override val viewModel: BaseViewModel by viewModel()

    override fun setupViews(){

        // allowStateLoss lets the commit go through even after the host's state was saved, in
        // which case the transaction can be lost on restore.
        childFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.fragmentContainerView, RecommendationFragment())
        }

        binding!!.toolbar.setNavigationOnClickListener { v ->
            v.isClickable = false
            navigateBack()
            // Re-enable the button after a short delay to ignore repeated taps
            ViewClickUtils.runDelayed(v, 300L) { v?.isClickable = true }
        }

        AnalyticsLogger.logScreen(requireContext(), "view_more_apps")
        // The event call passes null as its third argument, so no extra data goes with it.
        AnalyticsLogger.logEvent(requireContext(), "view_more_apps", null)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
