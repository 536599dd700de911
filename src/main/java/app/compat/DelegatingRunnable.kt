/*
 * Second integer-dispatched Runnable: `type` picks a branch and `target` is cast to whatever that
 * branch needs, so the two values must be built as a matching pair or run() throws
 * ClassCastException when it executes. Most branches hand the target to a single call. The others
 * do app work inline: releasing a layout's children, flushing a deferred value or a pending
 * callback, cancelling an ad dialog, choosing where the splash screen leads, and opening skin,
 * skins-list or guide screens from fragments.
 */
package app.compat

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import app.gallery.LauncherFragment
import app.guide.GuideFragment
import app.interstitial.MiniInterstitialAdDialogFragment
import app.launch.BaseSplashActivity
import app.launch.LoadingHost
import app.launch.StatusBarStyle
import app.remoteconfig.CachedRemoteConfig
import app.peltario.PeltaRioFragment
import app.skins.SkinsFragment
import app.MiniApplication
import com.inmobi.media.w7_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.my.tracker.obfuscated.c_2
import com.tapjoy.TapjoyConnectCore
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.q_2
import androidx.core.os.bundleOf
import divstate.DeferredApplier
import divview.ReleasableLayout
import divwidget.ContainerLayout
import guideentry.GuideEntryFragment
import home.HomeFragment
import introduction.IntroductionFragment
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.media3.ui.LegacyPlayerControlView
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.ad.view.AdView
import language.LanguageFragment
import mini.moon.core.R
import mini.moon.core.presentation.model.language.LanguageParameters
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import mini.tools.minecrafthdskins.presentation.ui.main.MainActivity
import ui.utility.UtilityFragment
import viewutil.ViewGroups

/**
 * Holds no state beyond the pair; each run re-reads fields from the target, so it acts on their
 * values at run time rather than at construction.
 */
class DelegatingRunnable(
    val target: Any,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> w7_2.a(target as w7_2)
            1 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            2 -> TestSuiteActivity.c(target as TestSuiteActivity)
            3 -> c_2.b(target as c_2)
            4 -> (target as TapjoyConnectCore).completeConnectCall()
            5 -> ShowOperationState.a(target as ShowOperationState)
            6 -> q_2.b.d(target as q_2)
            7 -> com.vungle.ads.internal.c_2.a.d(target as com.vungle.ads.internal.c_2)
            8 -> {
                val layout = target as ReleasableLayout
                for (child in ViewGroups.children(layout)) {
                    // Each child goes to the layout's release visitor while still attached; the
                    // loop must come before removeAllViews, since afterwards there are no children
                    // left to iterate.
                    com.google.gson.internal.b_2.G(layout.releaseViewVisitor, child)
                }
                layout.removeAllViews()
            }

            9 -> {
                val applier = target as DeferredApplier
                // A pending value is applied once with true as the second argument; pending is
                // then cleared even when nothing was applied, so a second run does nothing until
                // something sets it again.
                if (applier.pending) {
                    applier.apply(applier.pendingValue, true)
                }
                applier.pending = false
            }

            10 -> (target as ContainerLayout).requestLayout()
            11 -> io.bidmachine.b_2.a(target as io.bidmachine.b_2)
            12 -> InternalGAMAd.b(target as InternalGAMAd)
            13 -> (target as LegacyPlayerControlView).hide()
            14 -> FullScreenAd.j(target as FullScreenAd)
            15 -> AdView.q(target as AdView)
            16 -> {
                val fragment = target as MiniInterstitialAdDialogFragment
                val job = fragment.adLoadJob
                // `adLoadJob` may be null if no load was started; only an active job is cancelled.
                // The dialog is closed in every case.
                if (job != null && job.isActive) {
                    job.cancel(null)
                }
                fragment.dismissAllowingStateLoss()
            }

            17 -> {
                val config = target as CachedRemoteConfig
                val callback = config.pendingCallback
                // The callback runs at most once per assignment, because it is nulled after
                // running; if it throws, the field is not cleared.
                if (callback != null) {
                    callback.run()
                }
                config.pendingCallback = null
            }

            18 -> {
                val activity = target as BaseSplashActivity
                // Chooses the screen that follows the splash. Example: all-time language off,
                // first-open language on and no language selected yet, so the language screen
                // opens; once a language is selected and both introduction flags are off, the main
                // screen opens.
                if (activity.splashOptions.value.openMainDirectly) {
                    // The `!!` makes this branch throw if the application instance is not set,
                    // before any activity starts.
                    MiniApplication.instance!!
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                } else {
                    val remoteConfig = activity.coreRemoteConfigLazy
                    val showLanguage = remoteConfig.value.isLanguageAllTimeEnabled()
                    if (!showLanguage) {
                        val showLanguageUntilSelected = remoteConfig.value.isLanguageFirstOpenEnabled()
                        val marketingRepo = activity.marketingRepoLazy
                        // Reached only when the all-time language screen is off; the language
                        // screen is skipped when the first-open option is off or a language was
                        // already chosen.
                        if (!showLanguageUntilSelected || marketingRepo.value.isLanguageSelected()) {
                            // The main screen opens only when the all-time introduction is off and
                            // the first-open introduction is off or already seen; otherwise the
                            // introduction screen opens.
                            if (!remoteConfig.value.isIntroductionAllTimeEnabled() &&
                                (!remoteConfig.value.isIntroductionFirstOpenEnabled() || marketingRepo.value.isIntroductionSeen())
                            ) {
                                MiniApplication.instance!!
                                activity.startActivity(Intent(activity, MainActivity::class.java))
                                activity.finish()
                                // Returning right after finish keeps control from falling through
                                // to the language screen launch below.
                                return
                            }
                            activity.startActivity(
                                IntentActivity.newIntent(
                                    activity,
                                    IntroductionFragment::class.java,
                                    null,
                                    R.color.bg_introduction_fragment,
                                    StatusBarStyle.LIGHT,
                                    null
                                )
                            )
                            activity.finish()
                            return
                        }
                    }
                    // Reached when the all-time language flag is on, or when the first-open flag
                    // is on and no language has been selected yet.
                    activity.startActivity(
                        IntentActivity.newIntent(
                            activity,
                            LanguageFragment::class.java,
                            bundleOf(
                                Pair(
                                    "arg_language_parameters",
                                    LanguageParameters(true)
                                )
                            ),
                            R.color.bg_language_fragment,
                            StatusBarStyle.LIGHT,
                            null
                        )
                    )
                }
                // Only the open-main-directly and language paths arrive here; the other two paths
                // have already finished and returned.
                activity.finish()
            }

            19 -> (target as LoadingHost).showLoading()
            20 -> {
                val fragment = target as UtilityFragment<*>
                // Resubmits the fragment's current item list to its adapter on every run.
                fragment.adapter.submitList(fragment.utilityItems)
            }

            21 -> {
                val fragment = target as PeltaRioFragment
                val context: Context? = fragment.context
                // The launcher screen opens only when the fragment is attached and both the skin
                // model and its bitmap have values; otherwise the run does nothing.
                if (context != null) {
                    val model: SkinUiModel? = fragment.viewModel.skin.value
                    if (model != null) {
                        val bitmap: Bitmap? = fragment.viewModel.skinBitmap.value
                        if (bitmap != null) {
                            fragment.startActivity(
                                IntentActivity.newIntent(
                                    context,
                                    LauncherFragment::class.java,
                                    bundleOf(
                                        Pair("arg_skin", model),
                                        Pair("arg_skin_bitmap", bitmap)
                                    ),
                                    null,
                                    null,
                                    "full_back_custom"
                                )
                            )
                        }
                    }
                }
            }

            22 -> {
                val fragment = target as HomeFragment
                val context: Context? = fragment.context
                // A detached fragment has no context, so nothing starts; the keyword is passed as
                // null alongside the fixed skin type.
                if (context != null) {
                    val title: String = fragment.getString(hdskins.minecraft.pe.free.R.string.home_all_skins)
                    fragment.startActivity(
                        IntentActivity.newIntent(
                            context,
                            SkinsFragment::class.java,
                            bundleOf(
                                Pair("arg_title", title),
                                Pair("arg_skin_type", "all_skins"),
                                Pair("arg_keyword", null)
                            ),
                            null,
                            null,
                            "full_detail"
                        )
                    )
                }
            }

            else -> {
                // Default for every code outside 0–22, so a wrong code paired with any other
                // target type fails here with ClassCastException.
                val fragment = target as GuideEntryFragment
                val context: Context? = fragment.context
                if (context != null) {
                    fragment.startActivity(
                        IntentActivity.newIntent(
                            context,
                            GuideFragment::class.java,
                            null,
                            null,
                            null,
                            null
                        )
                    )
                }
            }
        }
    }
}
