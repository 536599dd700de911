/*
 * Runs the introduction pager with a native ad and skip, next/start and back handling. setupViews
 * shows the ad, builds one SlideFragment per view-model slide, and wires the pager, the dots
 * indicator and the click listeners. PageChangeHandler keeps the buttons in step with the current
 * page. Skip, or start on the last slide, calls finishIntroduction, which records through
 * marketingRepo that the introduction was shown, opens MainActivity and closes the host activity.
 */
package introduction

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import gj.PagerAdapter
import gj.PageChangeListenerAdapter
import ck.SlideFragment
import app.MiniApplication
import mini.moon.ads.AdsManager
import mini.moon.core.R
import mini.tools.minecrafthdskins.presentation.ui.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import sj.IntroductionBinding
import ti.Analytics
import analytics.AnalyticsLogger
import uj.ViewClickUtils
import app.launch.BaseFragment
import app.launch.LoadingHost

class IntroductionFragment : BaseFragment<IntroductionBinding, IntroductionViewModel>() {

    override val layoutId = R.layout.core_introduction_fragment

    override val viewModel: IntroductionViewModel by viewModel()

    /**
     * Lazy, so childFragmentManager is first read once setupViews runs.
     */
    private val pagerAdapter by lazy { PagerAdapter(childFragmentManager) }

    private val introductionBinding: IntroductionBinding
        get() = binding

    override fun setupViews() {
        val activity = requireActivity()

        val nativeAdView = introductionBinding.nativeAdView

        if (AdsManager.instance == null) {
            AdsManager.instance = AdsManager(activity)
        }
        val adsManager = AdsManager.instance!!

        adsManager.showNativeAd(activity, AD_PLACEMENT, nativeAdView)

        val binding = introductionBinding

        // Each slide is passed to its fragment under "arg_slide"; pages are appended in the order
        // of viewModel.slides.
        for (slide in viewModel.slides) {
            val slideFragment = SlideFragment()
            slideFragment.arguments = bundleOf(
                "arg_slide" to slide
            )
            pagerAdapter.pages.add(slideFragment)
        }

        binding.viewPager.apply {
            // Updates button text and skip visibility whenever the page changes.
            addOnPageChangeListener(PageChangeListenerAdapter(PageChangeHandler(this@IntroductionFragment, binding)))
            // Three pages either side stay alive, so with two slides every page stays loaded.
            offscreenPageLimit = 3
            adapter = pagerAdapter
        }

        binding.dotsIndicator.setViewPager(binding.viewPager)

        ViewClickUtils.setSingleClickListener(introductionBinding.btnSkip) {
            finishIntroduction()

            requireContext().let {
                Analytics.get(it).logger().logEvent(Bundle(), "click_introduction_skip")
            }
        }

        ViewClickUtils.setSingleClickListener(introductionBinding.btnNextOrStart) {
            // With two slides lastIndex is 1, so page 1 finishes the introduction and page 0
            // advances to 1.
            if (introductionBinding.viewPager.currentItem == viewModel.slides.lastIndex) {
                finishIntroduction()

                requireContext().let {
                    Analytics.get(it).logger().logEvent(Bundle(), "click_introduction_start")
                }
            } else {
                introductionBinding.viewPager.currentItem = introductionBinding.viewPager.currentItem + 1

                requireContext().let {
                    Analytics.get(it).logger().logEvent(Bundle(), "click_introduction_next")
                }
            }
        }

        // Bound to viewLifecycleOwner, so it is removed with the view; while active, back shows
        // the native dialog instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val context = requireContext()
                    if (AdsManager.instance == null) {
                        AdsManager.instance = AdsManager(context)
                    }
                    // Makes sure the shared instance exists before the static showNativeDialog
                    // call.
                    AdsManager.instance!!

                    val activity = requireActivity()
                    AdsManager.showNativeDialog(activity)
                }
            }
        )

        AnalyticsLogger.logScreen(requireContext(), "view_introduction")
        AnalyticsLogger.logEvent(requireContext(), "view_introduction", null)
    }

    private fun finishIntroduction() {
        viewModel.marketingRepo.markShown()

        val context = requireContext()
        // Fails fast when the core configuration is missing
        MiniApplication.instance!!
        // MiniApplication.instance is checked first, so MainActivity is never started without it.
        startActivity(Intent(context, MainActivity::class.java))

        val activity = activity

        // A LoadingHost shows loading and finishes with its animation; any other activity just
        // finishes, and a detached fragment does neither.
        if (activity != null && activity is LoadingHost) {
            activity.showLoading()
        }

        if (activity != null) {
            if (activity is LoadingHost) {
                activity.finishWithAnimation()
            } else {
                activity.finish()
            }
        }
    }

    companion object {

        private const val AD_PLACEMENT = "native_core"
    }
}
