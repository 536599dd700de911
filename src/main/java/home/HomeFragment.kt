/*
 * Builds the home screen: a toolbar with a premium action, a bottom navigation bar, two lists, a
 * search field and several ad slots. It also serves as the subscription host for the billing
 * screens. setupViews wires listeners, adapters and ad calls, and observeViewModel then pushes
 * view model lists into the adapters. A search starts when the input is tapped, goes through the
 * text editor activity, and returns through searchLauncher into onSearchSubmitted, which hands the
 * query to an interstitial callback. The host properties give the subscription code this
 * fragment's manager, lifecycle and activity, or null once the fragment or its view is gone.
 */
package home

import ads.config.AdManager
import ads.config.Position
import app.ads.startup.AdPlacementHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import app.skins.SkinsFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.appcompat.widget.m_2
import app.launch.BaseFragment
import app.ui.BillingViewModel
import app.skins2.AppConfig
import ui.databinding.HomeLayoutBinding
import uj.setSingleClickListener
import hdskins.minecraft.pe.free.R
import mini.moon.ads.AdsManager
import mini.moon.common.edittext.CommonEditTextActivity
import mini.moon.core.presentation.ui.common.IntentActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.skins.SkinListAdapter
import billing.subscription.SubscriptionHost
import billing.subscription.SubscriptionViewModel
import com.my.target.nb_2

class HomeFragment :
    BaseFragment<HomeLayoutBinding, HomeViewModel>(),
    SubscriptionHost {
    override val layoutId = R.layout.home_fragment
    override val viewModel by viewModel<HomeViewModel>()

    /**
     * Built on first access in setupViews, after the fragment is attached, so requireActivity
     * succeeds. It is attached to recommendedList and fed from skinsLiveData. Its ad start
     * position and interval come from appConfig.
     */
    private val skinsAdapter by lazy {
        SkinListAdapter(
            requireActivity(),
            appConfig.startAdPosition,
            appConfig.adItemInterval,
            false,
            onItemClick = SkinClickFunction(this)
        )
    }

    /**
     * Lazy, so reading appConfig, which is declared below, is resolved on first use
     * rather than in declaration order.
     */
    private val recommendedAdapter by lazy {
        // Attached to itemsList and fed from menuItemsLiveData through submitListWithAds, which
        // takes the native ad position and spacing from appConfig.
        RecommendedAppsAdapter(
            requireActivity(),
            appConfig.nativeAdStartPosition,
            appConfig.nativeAdInterval,
            onItemClick = HomeMenuClickHandler(this)
        )
    }
    /**
     * Resolved from the Koin container on first access and reused after that.
     */
    val appConfig by lazy {
        get<AppConfig>()
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, which the Activity Result API requires. A result with no data intent or no
     * "arg_input" extra returns early and leaves the input unchanged.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val input = result.data?.getStringExtra("arg_input") ?: return@registerForActivityResult
        binding.searchInput.text = input
        onSearchSubmitted()
    }
    override val mainViewModel by viewModel<SubscriptionViewModel>()
    override val presenter by viewModel<BillingViewModel>()
    /**
     * A fragment that is not added yields null instead of a child manager.
     */
    override val hostFragmentManager: FragmentManager? get() = if (isAdded) childFragmentManager else null
    /**
     * Holds null while the fragment has no view.
     */
    override val lifecycleOwner: LifecycleOwner? get() = viewLifecycleOwnerLiveData.value
    override val hostActivity: Activity? get() = activity

    /** Loads the plans, which opens the purchase screen. */
    override fun clearState() = SubscriptionHost.Bindings.refreshIfNeeded(this)

    override val rootView: View? = null

    /**
     * Reads the binding, so it is only valid while the view exists. findItem returns null until
     * setupViews has inflated menu_home.
     */
    override val menuItem get() = binding.toolbar.menu.findItem(R.id.actionPremium)

    /**
     * observeViewModel also stops this shimmer directly once real data arrives.
     */
    override fun showLoading() = binding.shimmerLayout.startShimmer()

    override fun hideLoading() = binding.shimmerLayout.stopShimmer()

    override fun setupViews() {
        binding.toolbar.apply {
            inflateMenu(R.menu.menu_home)
            // Only the premium item consumes the click by returning true. Every other item returns
            // false and is left unhandled here.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.actionPremium -> {
                        clearState()
                        true
                    }

                    else -> false
                }
            }
            setNavigationOnClickListener(UtilityClickListener(this, this@HomeFragment))
        }
        binding.bottomNavigation.apply {
            setOnItemSelectedListener { item ->
                when (item.itemId) {

                    // Returning true lets the bottom bar mark Donate as selected while its
                    // activity opens.
                    R.id.donate -> {
                        DonateActivity.start(requireActivity())
                        true
                    }

                    // Home is already this screen, so returning true just keeps it selected.
                    R.id.actionHome -> true

                    // Each list opens on its own screen, so Home stays the chosen item.
                    R.id.actionNew -> {
                        openSkins(item.title.toString(), "New")
                        false
                    }

                    R.id.actionInstalled -> {
                        openSkins(item.title.toString(), "Installed")
                        false
                    }

                    R.id.actionFavorites -> {
                        openSkins(item.title.toString(), "Favorites")
                        false
                    }

                    else -> false
                }
            }
        }
        binding.apply {
            itemsList.adapter = recommendedAdapter
            recommendedList.adapter = skinsAdapter


            // Navigation is passed as a callback to showInterstitialAd, so it runs when that call
            // invokes it. The click event is logged right away.
            seeAllButton.setSingleClickListener {
                AdsManager.getInstance(requireActivity()).showInterstitialAd(
                    requireActivity(),
                    { openSkins(getString(R.string.home_trending), "Trending") },
                    "full_skins",
                    false
                )
                m_2.s(requireContext()).logger().logEvent(Bundle(), "click_see_all_trending_skins")
            }

            searchInput.setSingleClickListener(SearchInputClickHandler(this@HomeFragment))
            searchIcon.setSingleClickListener(SearchButtonClickHandler(this@HomeFragment))
            // The config flag chooses between the collapsible banner helper and a plain bottom
            // banner. Both use the same "banner_home" placement and container.
            if (appConfig.isOtherCollapsibleBannersEnabled) {
                AdPlacementHelper.showBanner(requireActivity(), adContainer, "banner_home")
            } else {
                AdsManager.getInstance(requireActivity()).bannerManager.loadBanner(
                    requireActivity(),
                    adContainer,
                    "banner_home",
                    false,
                    Position.BOTTOM
                )
            }
        }
        // The card's visibility follows whether the "native_home" unit is enabled, but the native
        // ad is requested on the next line either way.
        binding.nativeAdCard.isVisible = AdManager.getInstance(requireContext()).isUnitEnabled("native_home")
        AdsManager.getInstance(requireActivity()).showNativeAd(requireActivity(), "native_home", binding.nativeAdView)

        // These four interstitial placement names are passed once per setupViews call.
        // "full_skins" and "full_detail" are the same names later used by see-all, search and
        // openSkins.
        AdsManager.getInstance(requireContext()).showInterstitial(requireActivity(), "full_skins")
        AdsManager.getInstance(requireContext()).showInterstitial(requireActivity(), "full_detail")
        AdsManager.getInstance(requireContext()).showInterstitial(requireActivity(), "full_back_custom")
        AdsManager.getInstance(requireContext()).showInterstitial(requireActivity(), "full_utility")

        // Native ads for the skins and detail placements are requested here, ahead of those
        // screens.
        AdsManager.getInstance(requireContext()).loadNativeWithTimeout(requireActivity(), "native_skins")
        AdsManager.getInstance(requireContext()).loadNativeWithTimeout(requireActivity(), "native_detail")
    }

    override fun observeViewModel() {
        // The base observers are registered before the two list observers below.
        super.observeViewModel()
        viewModel.skinsLiveData.observe(viewLifecycleOwner) { list ->
            skinsAdapter.submitAppList(
                list
            )
            // Stops the shimmer once the first item is real data. An empty list or a placeholder
            // first item skips it.
            val model = list.firstOrNull()
            if (model != null && !model.isPlaceholder) {
                binding.shimmerLayout.stopShimmer()
            }
        }
        viewModel.menuItemsLiveData.observe(viewLifecycleOwner) { list ->
            recommendedAdapter.submitListWithAds(list)
        }
        bindObservers()
    }

    /**
     * The input is trimmed and lowercased, so " Dragon " becomes "dragon". Null or blank input
     * does nothing. The search runs only when showInterstitialAd invokes its callback.
     */
    fun onSearchSubmitted() {
        binding.searchInput.text?.toString()
            ?.trim()
            ?.lowercase()
            ?.takeIf { it.isNotEmpty() }
            ?.let { query ->
                AdsManager.getInstance(requireActivity()).showInterstitialAd(
                    requireActivity(),
                    { launchSearch(query) },
                    "full_skins",
                    false
                )

            }
    }

    // Opens the text editor screen prefilled with the current search input.
    fun openSearchInput() {
        val intent = Intent(requireContext(), CommonEditTextActivity::class.java).apply {
            // The extra is added only when text is non-null. The editor's result is read back
            // under the same "arg_input" key by searchLauncher.
            binding.searchInput.text?.let { putExtra("arg_input", it.toString()) }
        }
        searchLauncher.launch(intent)
    }

    /**
     * This is reached only from the ad callback in onSearchSubmitted, always with a trimmed,
     * lowercase, non-empty query.
     */
    private fun launchSearch(query: String) = nb_2(20, this, query).run()

    /** Opens the skins list of one type; "Search" lists the keyword's results. */
    fun openSkins(title: String?, skinType: String?, keyword: String? = null) = startActivity(
        IntentActivity.newIntent(
            requireContext(),
            SkinsFragment::class.java,
            bundleOf("arg_title" to title, "arg_skin_type" to skinType, "arg_keyword" to keyword),
            null,
            null,
            "full_detail"
        )
    )

    companion object {
        private const val ZERO = 0
    }
}
