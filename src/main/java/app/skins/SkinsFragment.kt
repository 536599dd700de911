/*
 * Shows a two-column grid of skins with ads mixed in, fed by the view model's skins LiveData.
 * setupViews wires the toolbar, span sizes, adapter, paging listener, banner and ad preloads, then
 * observeData pushes each emitted list into the adapter and toggles the shimmer and empty views.
 * The loading hooks use the shimmer for page 1 and a footer for later pages. Tapping a skin runs
 * the interstitial flow and opens the detail screen with the model in its bundle.
 */
package app.skins

import ads.config.Position
import analytics.AnalyticsLogger
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.startup.AdPlacementHelper
import androidx.core.os.bundleOf
import app.launch.BaseFragment
import app.peltario.PeltaRioFragment
import app.skins2.AppConfig
import ui.databinding.ListBinding
import hdskins.minecraft.pe.free.R
import mini.moon.ads.AdsManager
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SkinsFragment : BaseFragment<ListBinding, SkinsViewModel>() {

    /**
     * Keyword and skin type come from the fragment arguments and are null when absent.
     */
    private val viewModelLazy = viewModel<SkinsViewModel> {
        parametersOf(arguments?.getString("arg_keyword"), arguments?.getString("arg_skin_type"))
    }

    override val viewModel: SkinsViewModel get() = viewModelLazy.value

    /**
     * Lazy because requireActivity and the view model need an attached fragment; ad start position
     * and spacing come from remote config.
     */
    private val adapterHolder = lazy {
        SkinListAdapter(
            requireActivity(),
            viewModel.remoteConfigRepo.startAdPosition,
            viewModel.remoteConfigRepo.adItemInterval,
            true,
            onItemClick = ::onItemClick,
        )
    }

    internal val adapter: SkinListAdapter get() = adapterHolder.value

    private val preferencesLazy = inject<AppConfig>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override val layoutId: Int get() = R.layout.skins_fragment

    private fun onItemClick(model: SkinUiModel) {
        // Clicks are ignored while a load is running or for models flagged isEmpty.
        if (viewModel.loadingEvent.value != true && !model.isEmpty) {
            val activity = requireActivity()
            // Navigation to the detail screen is the interstitial's callback, while the analytics
            // event below is logged at once.
            AdsManager.getInstance(activity).showInterstitialAd(
                activity,
                { startActivity(IntentActivity.newIntent(requireContext(), PeltaRioFragment::class.java, bundleOf("arg_skin" to model))) },
                "full_detail",
                false,
            )
            AnalyticsLogger.logEvent(
                requireContext(),
                "click_skin_item",
                hashMapOf("id" to model.id)
            )
        }
    }

    override fun showLoadingIndicator() {
        binding.shimmerFrameLayout.startShimmer()
        adapter.addLoadMoreFooter()
    }

    /**
     * Page 1 only stops the shimmer; later pages remove the footer added by showLoadingIndicator.
     */
    override fun hideLoadingIndicator() {
        if (viewModel.currentPage == 1) {
            binding.shimmerFrameLayout.stopShimmer()
        } else {
            adapter.removeLoadMoreFooter()
        }
    }

    override fun setupViews() {
        val title = arguments?.getString("arg_title")
        binding.toolbar.apply {
            if (title != null) this.title = title
            setNavigationOnClickListener(ToolbarBackListener(this, this@SkinsFragment))
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // View types 1 and 3 take the whole row.
                override fun getSpanSize(position: Int): Int =
                    when (adapter.getItemViewType(position)) {
                        1, 3 -> 2
                        else -> 1
                    }
            }
        }
        binding.recyclerView.adapter = adapter
        // Paging on scroll is wired only for the "all_skins" type.
        if (viewModel.skinType == "all_skins") {
            binding.recyclerView.addOnScrollListener(SkinsScrollListener(this))
        }
        // The collapsible-banner flag picks between the bottom banner from AdsManager and the
        // placement helper.
        if (!preferencesLazy.value.isCollapsibleBannerEnabled) {
            val activity = requireActivity()
            AdsManager.getInstance(activity).bannerManager.loadBanner(
                activity,
                binding.adContainer,
                "banner_skins",
                false,
                Position.BOTTOM,
            )
        } else {
            AdPlacementHelper.showBanner(
                requireActivity(),
                binding.adContainer,
                "banner_skins",
            )
        }
        // "full_detail" is the same key onItemClick shows, and the native ad is loaded under
        // "native_detail".
        val adsManager = AdsManager.getInstance(requireContext())
        adsManager.showInterstitial(requireActivity(), key = "full_detail")
        adsManager.loadNativeWithTimeout(requireActivity(), key = "native_detail")
        AnalyticsLogger.logScreen(requireContext(), "view_skins")
        AnalyticsLogger.logEvent(requireContext(), "view_skins", null)
    }

    override fun observeData() {
        super.observeData()
        viewModel.skins.observe(viewLifecycleOwner) {
            // Long enough lists with at least one non-empty skin replace the items; others are appended.
            if ((it.size >= preferencesLazy.value.requiredNativeAdItemCount)
                && it.any { skin -> !skin.isEmpty }
            ) {
                adapter.submitListWithAds(it)
            } else {
                adapter.submitAppList(it)
            }
            binding.shimmerFrameLayout.isVisible = it.isNotEmpty()
            binding.emptyStateView.isVisible = it.isEmpty()
            // The shimmer restarts only when the first item is a real skin, so a list holding just
            // an isEmpty model stays visible but still.
            it
                .takeIf(List<*>::isNotEmpty)
                ?.first()
                ?.takeUnless(SkinUiModel::isEmpty)
                ?.let { binding.shimmerFrameLayout.startShimmer() }
        }
    }
}
