/*
 * Shows the guide screen: a list fed by the view model's numbers, with native ads mixed in by
 * GuideAdapter, and a bottom banner. setupViews wires up the toolbar, adapter, banner and screen
 * logging, and observeData then pushes each emitted list into the adapter.
 */
package app.guide

import analytics.AnalyticsLogger
import app.ads.startup.AdPlacementHelper
import app.launch.BaseFragment
import app.skins2.AppConfig
import ads.config.Position
import mini.moon.ads.AdsManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.databinding.ListLayoutBinding
import uj.ViewClickUtils

class GuideFragment : BaseFragment<ListLayoutBinding, GuideViewModel>() {
   companion object {
      const val DEFAULT_INDEX = 0
   }

   private val remoteConfig by inject<AppConfig>()
   override val viewModel by viewModel<GuideViewModel>()
   /**
    * Built on first use in setupViews, once an activity is attached, with DEFAULT_INDEX as the
    * start position and the remote config's adItemInterval.
    */
   private val adapter by lazy {
      with(requireActivity()) {
         GuideAdapter(this, "native_guide", GuideAdapter.GuideDiffCallback(), DEFAULT_INDEX,
            viewModel.remoteConfigRepo.adItemInterval, null, 104, 0)
      }
   }

   override val layoutId: Int = hdskins.minecraft.pe.free.R.layout.guide_fragment

   override fun setupViews() {
      with(binding) {
         toolbar.setNavigationOnClickListener {
            // Disabling the button until 300 ms after navigating back keeps a quick double tap
            // from navigating twice.
            it.isClickable = false
            navigateBack()
            ViewClickUtils.runDelayed(it, 300L) { it?.isClickable = true }
         }
         list.adapter = this@GuideFragment.adapter
         if (!remoteConfig.isCollapsibleBannerEnabled) {
            AdsManager.getInstance(requireActivity()).bannerManager.loadBanner(requireActivity(), adContainer, "banner_guide", false, Position.BOTTOM)
         } else {
            AdPlacementHelper.showBanner(requireActivity(), adContainer, "banner_guide")
         }
         AnalyticsLogger.logScreen(requireContext(), "view_guide")
         AnalyticsLogger.logEvent(requireContext(), "view_guide", null)
      }

   }

   override fun observeData() {
      super.observeData()
      viewModel.numbers.observe(viewLifecycleOwner) {
         // Each emission replaces the adapter's whole list; the view model always starts it
         // non-null.
         adapter.submitListWithAds(it!!)
      }
   }



}
