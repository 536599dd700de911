/*
 * Backs the skin detail screen: it builds its view model from the skin passed under "arg_skin",
 * binds it to the layout and wires the toolbar and action buttons. Each click is logged as an
 * analytics event, and navigation or download runs inside the callback given to an interstitial ad
 * request. Observers keep the favorite icon and the skin preview in step with the view model, and
 * they route the uninstall dismiss event to a rate or share prompt or a toast. Premium status
 * chooses between a real banner and a fake one. Shimmer animations start in onResume and stop in
 * onPause.
 */
package app.peltario

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.appcompat.widget.m_2
import androidx.core.view.isVisible
import androidx.lifecycle.distinctUntilChanged
import androidx.core.os.bundleOf
import ads.config.AdManager
import ads.config.Position
import banner.showFakeBanner
import app.compat.DelegatingRunnable
import app.launch.BaseFragment
import app.guide.GuideFragment
import ui.databinding.PeltaRioBinding
import uj.setSingleClickListener
import hdskins.minecraft.pe.free.R
import mini.moon.ads.AdsManager
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import premium.PremiumViewModel
import ratings.RatingPrefs
import app.rating.RateAppHost
import pelvenor.SkinRenderer
import app.skins2.SkinService
import analytics.AnalyticsLogger
import skin.fullscreen.SkinFullscreenFragment

class PeltaRioFragment :
    BaseFragment<PeltaRioBinding, PeltaRioViewModel>(),
    RateAppHost {

    /**
     * Arguments are read with the nullable safe call, so a fragment created without arguments
     * passes null as the view model parameter.
     */
    override val viewModel: PeltaRioViewModel by viewModel {
        parametersOf(arguments?.getParcelable<Parcelable>("arg_skin"))
    }

    private val skinService: SkinService by inject()

    /**
     * A plain Lazy object rather than a delegate, so callers go through .value; the renderer is
     * built on first access and needs the fragment attached, since it calls requireContext.
     */
    val previewRenderer = lazy { SkinRenderer(requireContext()) }

    private val premiumState: PremiumViewModel by viewModel()

    override val ratingPrefs: RatingPrefs by inject()

    override val successMessageId: Int?
        get() = R.string.common_uninstall_successful

    override val layoutId: Int get() = R.layout.skin_detail_fragment

    private fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    override fun setupViews() {
        bindViewModel()
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener(DebouncedClickListener(toolbar, this))

        // Download and play share one handler, so a play tap is also logged as
        // "click_skin_download" and goes through the "full_launcher" interstitial.
        binding.downloadView.onClickDownload = ::downloadSkin
        binding.downloadView.onClickPlay = ::downloadSkin

        binding.ivUninstall.setSingleClickListener(UninstallClickHandler(this))
        binding.ivFavorite.setSingleClickListener {
            // This is the state after the toggle: with favoriteInfo null (not yet a favorite) it
            // yields "true". With no skin loaded it is "", but params is then null too, so it is
            // never sent.
            val isFavorite = viewModel.skin.value?.let { skin -> (skin.favoriteInfo == null).toString() } ?: ""
            // put is called on the returned map, so eventParams() must return a mutable map.
            val params = viewModel.skin.value?.eventParams()?.apply {
                put("is_favorite", isFavorite)
                put("screen", "detail")
            }
            // Event parameters are copied into the bundle as plain strings
            val analytics = m_2.s(requireContext())
            val bundle = Bundle()
            // If there is no skin the bundle stays empty, but the event is still logged.
            params?.entries?.forEach { entry -> bundle.putString(entry.key, entry.value) }
            analytics.logger().logEvent(bundle, "click_skin_favorite")
            // The toggle runs after logging, so the logged value is computed from the pre-toggle
            // state.
            viewModel.toggleFavorite()
        }

        binding.ivFullscreen.setSingleClickListener {
            val activity = requireActivity()
            AdsManager.getInstance(activity).showInterstitialAd(activity, {
                // The skin and bitmap are read when the ad callback fires and may be null if they
                // have not loaded yet.
                startActivity(IntentActivity.newIntent(activity, SkinFullscreenFragment::class.java, bundleOf("arg_skin" to viewModel.skin.value, "arg_skin_bitmap" to viewModel.skinBitmap.value)))
            }, "full_preview", false)
            m_2.s(requireContext()).logger().logEvent(Bundle(), "click_fullscreen")
        }
        binding.ivGuide.setSingleClickListener {
            val activity = requireActivity()
            AdsManager.getInstance(activity).showInterstitialAd(activity, {
                startActivity(IntentActivity.newIntent(activity, GuideFragment::class.java))
            }, "full_guide", false)
            m_2.s(requireContext()).logger().logEvent(Bundle(), "click_guide")
        }

        // distinctUntilChanged lets the first value through and then passes only real changes, so
        // the banner is reloaded only when premium status flips.
        premiumState.premiumStatus.distinctUntilChanged().observe(viewLifecycleOwner) { isPremium ->
        if (!isPremium) {
            val activity = requireActivity()
            AdsManager.getInstance(activity).bannerManager
                .loadBanner(activity, binding.adContainer, "banner_detail", false, Position.BOTTOM)
        } else {
            requireActivity().showFakeBanner(binding.adContainer, "banner_detail")
        }
        }

        val surface = binding.flSkinGLSurface
        surface.viewTreeObserver.addOnGlobalLayoutListener(SkinLayoutListener(surface, this))

        binding.cvNativeAd.isVisible = AdManager.getInstance(requireContext()).isUnitEnabled("native_detail")
        val activity = requireActivity()
        AdsManager.getInstance(activity).showNativeAd(activity, "native_detail", binding.nativeAdView)

        // Every interstitial placement used by the click handlers above is requested here during
        // setup, before any click, along with two native placements.
        val adController = AdsManager.getInstance(requireContext())
        adController.showInterstitial(requireActivity(), "full_launcher")
        adController.showInterstitial(requireActivity(), "full_preview")
        adController.showInterstitial(requireActivity(), "full_guide")
        adController.loadNativeWithTimeout(requireActivity(), "native_launcher")
        adController.loadNativeWithTimeout(requireActivity(), "native_guide")
        AnalyticsLogger.logScreen(requireContext(), "view_detail")
        AnalyticsLogger.logEvent(requireContext(), "view_detail", null)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The favorite icon is redrawn on every skin emission, including the one that follows
        // toggleFavorite.
        viewModel.skin.observe(viewLifecycleOwner, ::onSkinChanged)

        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            // tryUninstall returns false only when neither prompt is due; in that case the toast
            // shows the same text the dialogs would receive.
            if (!tryUninstall(requireContext().getString(R.string.common_uninstall_successful)))
                Toast.makeText(context, getString(R.string.common_uninstall_successful), Toast.LENGTH_SHORT).show()
        }

        viewModel.launcherEvent.observe(viewLifecycleOwner) { DelegatingRunnable(this, OPEN_LAUNCHER).run() }

        viewModel.skinBitmap.observe(viewLifecycleOwner) { bitmap: Bitmap ->
            previewRenderer.value.setSkin(bitmap)
        }
    }

    private fun onSkinChanged(skin: SkinUiModel) {
        binding.ivFavorite.setImageResource(if (skin.favoriteInfo != null) R.drawable.ic_heart_selected else R.drawable.ic_heart)
    }

    /**
     * Logs the click with the skin's event params, then starts the download only from inside the
     * interstitial callback.
     */
    private fun downloadSkin() {
        val context = requireContext()
        val params = viewModel.skin.value?.eventParams()
        val analytics = m_2.s(context)
        val bundle = Bundle()
        params?.entries?.forEach { entry -> bundle.putString(entry.key, entry.value) }
        analytics.logger().logEvent(bundle, "click_skin_download")
        val activity = requireActivity()
        AdsManager.getInstance(activity).showInterstitialAd(activity, {
            viewModel.downloadSkin()
        }, "full_launcher", false)
    }

    // Returns false when neither follow-up applies, so the caller shows its own message
    fun tryUninstall(message: String): Boolean {
        // The rate prompt takes precedence; the share prompt is checked only when no rate prompt
        // is due.
        if (ratingPrefs.shouldShowRatePrompt()) {
            showRateDialog(message)
        } else if (ratingPrefs.shouldShowSharePrompt()) {
            showShareDialog(message)
        } else {
            return false
        }
        return true
    }

    override fun onResume() { super.onResume(); resumeAnimations() }

    /**
     * Shimmers are stopped before super.onPause, mirroring onResume, which starts them after
     * super.onResume.
     */
    override fun onPause() { pauseAnimations(); super.onPause() }

    fun resumeAnimations() {
        binding.downloadShimmer.startShimmer()
        binding.fullscreenShimmer.startShimmer()
    }

    fun pauseAnimations() {
        binding.downloadShimmer.stopShimmer()
        binding.fullscreenShimmer.stopShimmer()
    }

    /**
     * The value is passed to DelegatingRunnable together with this fragment in the launcherEvent
     * observer.
     */
    private companion object {
        /** DelegatingRunnable's branch that opens the launcher screen. */
        const val OPEN_LAUNCHER = 21
    }
}
