package home

import ads.config.AdManager
import ads.config.Position
import app.ads.startup.AdPlacementHelper
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.launch.BaseFragment
import app.ui.BillingViewModel
import app.skins2.AppConfig
import data.AppRepository
import ui.databinding.HomeLayoutBinding
import uj.setSingleClickListener
import hdskins.minecraft.pe.free.R
import mini.moon.ads.AdsManager
import mini.moon.common.edittext.CommonEditTextActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.skins.SkinListAdapter
import billing.subscription.SubscriptionHost
import billing.subscription.SubscriptionViewModel

class HomeFragment :
    BaseFragment<HomeLayoutBinding, HomeViewModel>(),
    SubscriptionHost {
    override val layoutId = R.layout.home_fragment
    override val homeViewModel by viewModel<HomeViewModel>()

    /**
     * Lazy because requireActivity() throws before the fragment is attached. Creating the adapter
     * at construction would fail.
     */
    private val skinsAdapter by lazy {
        SkinListAdapter(
            requireActivity(),
            homeViewModel.config.adStartPosition,
            homeViewModel.config.adInterval,
            false,
            onClick = SkinClickFunction(this)
        )
    }
    private val appRepository by lazy {
        get<AppRepository>()
    }

    /**
     * Lazy, so reading remoteConfigService, which is declared below, is resolved on first use
     * rather than in declaration order.
     */
    private val recommendedAdapter by lazy {
        RecommendedAppsAdapter(
            requireActivity(),
            remoteConfigService.nativeAdStartPosition,
            remoteConfigService.nativeAdInterval,
            onMenuClick = HomeMenuClickHandler(this)
        )
    }
    private val remoteConfigService by lazy {
        get<AppConfig>()
    }

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is started. A result without an "arg_input" extra, such as a
     * cancelled edit, is ignored.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val input = result.data?.getStringExtra("arg_input") ?: return@registerForActivityResult
        binding.edtSearchInput.text = input
        onSearchSubmitted()
    }
    override val mainViewModel by viewModel<SubscriptionViewModel>()
    override val billingViewModel by viewModel<BillingViewModel>()

    override val rootView: View? = null

    /**
     * The getter reads the binding on each access, so it only works while the view exists.
     */
    override val menuItem get() = binding.toolbar.menu.findItem(R.id.actionPremium)

    override fun showLoading() = binding.shimmerLayout.a()

    override fun hideLoading() = binding.shimmerLayout.c()

    override fun setupViews() {
        binding.toolbar.apply {
            inflateMenu(R.menu.menu_home)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.actionPremium -> {
                        findNavController().navigate(R.id.premiumFragment)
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

                    R.id.donate -> {
                        DonateActivity.start(requireActivity())
                        true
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
            tvSeeAllRecommendedSkins.setSingleClickListener {
                AdsManager.getInstance(requireActivity()).showInterstitialAd(
                    requireActivity(),
                    { findNavController().navigate(R.id.trendingSkinsFragment) },
                    "full_skins",
                    false
                )
                requireContext().analytics.eventLogger.logEvent(Bundle(), "click_see_all_trending_skins")
            }

            edtSearchInput.setSingleClickListener { openSearchInput() }
            ivSearch.setSingleClickListener { onSearchSubmitted() }
            // Both branches use the same "banner_home" unit and only pick how it is shown.
            if (remoteConfigService.isOtherCollapsibleBannersEnabled()) {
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
        // Card visibility follows whether the unit is enabled, but the native ad is requested
        // either way.
        binding.cvNativeAd.isVisible = AdManager.getInstance(requireContext()).isUnitEnabled("native_home")
        AdsManager.getInstance(requireActivity()).showNativeAd(requireActivity(), "native_home", binding.nativeAdView)

        AdsManager.getInstance(requireContext()).showInterstitial(requireActivity(), "full_skins")
        AdsManager.getInstance(requireContext()).showInterstitial(requireActivity(), "full_detail")
        AdsManager.getInstance(requireContext()).showInterstitial(requireActivity(), "full_back_custom")
        AdsManager.getInstance(requireContext()).showInterstitial(requireActivity(), "full_utility")

        AdsManager.getInstance(requireContext()).loadNativeWithTimeout(requireActivity(), "native_skins")
        AdsManager.getInstance(requireContext()).loadNativeWithTimeout(requireActivity(), "native_detail")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        homeViewModel.skinsLiveData.observe(viewLifecycleOwner) { list ->
            skinsAdapter.submitAppList(
                list
            )
            // Runs the same call as showLoading only when the first item is real data. An empty
            // list or a placeholder first item skips it.
            val model = list.firstOrNull()
            if (model != null && !model.isPlaceholder) {
                binding.shimmerLayout.a()
            }
        }
        homeViewModel.menuItemsLiveData.observe(viewLifecycleOwner) { list ->
            recommendedAdapter.submitListWithAds(list)
        }
        bindObservers()
    }

    /**
     * The query is normalised, so "  Dragon " becomes "dragon". Null, empty or blank input does
     * nothing and shows no ad.
     */
    fun onSearchSubmitted() {
        binding.edtSearchInput.text?.toString()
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
    private fun openSearchInput() {
        val intent = Intent(requireContext(), CommonEditTextActivity::class.java).apply {
            // The extra is only added when the field has text, so a null value leaves it absent.
            binding.edtSearchInput.text?.let { putExtra("arg_input", it) }
        }
        searchLauncher.launch(intent)
    }

    private fun launchSearch(query: String) {
        val intent = Intent(requireContext(), CommonEditTextActivity::class.java).apply {
            putExtra("arg_input", query)
        }
        searchLauncher.launch(intent)
    }

    companion object {
        private const val ZERO = 0
    }
}
