/*
 * Lets one Runnable class stand in for many deferred actions: the constructor pairs an object with
 * an integer code, and run() switches on that code, casts the object to the type that branch
 * expects and hands it to one call. The pair must match, because every branch casts without
 * checking, so a mismatched target fails with ClassCastException only when the runnable executes,
 * not when it is built. Two branches, the visibility dispatch and the app-open ad, do their work
 * inline instead of delegating.
 */
package app.compat

import adsession.AdSession
import adtimer.AdTimer
import android.app.Activity
import android.view.View
import app.launch.BaseSplashActivity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.inmobi.media.w7_2
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.z8_2
import com.my.target.g8_2
import com.my.target.o2_2
import com.my.target.t4_2
import com.my.target.w2_2
import com.my.tracker.obfuscated.p_2
import com.my.tracker.obfuscated.w_2
import com.my.tracker.recsys.OfferRequest
import com.tapjoy.TapjoyConnectCore
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.vungle.ads.internal.c_2
import com.vungle.ads.internal.presenter.f_2
import com.vungle.ads.t0_2
import divmodel.VisibleItem
import divview.VisibilityDispatcher
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.dash.DashMediaSource
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager
import io.bidmachine.media3.exoplayer.offline.DownloadService
import io.bidmachine.media3.exoplayer.source.l_2
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import io.bidmachine.media3.ui.PlayerControlView
import io.bidmachine.media3.ui.k_2
import io.bidmachine.rendering.internal.view.e_2
import mini.moon.ads.AdmobOpenAppManager
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch

/**
 * Keeps only the two constructor values and resets nothing after run(), so posting the same
 * instance again repeats the same branch.
 */
class CleanupRunnable(
    val target: Any,
    val type: Int
) : Runnable {
    override fun run() {
        // Codes 0 through 28 each select their own branch; any other value, negative or above 28,
        // falls to the final branch, which treats the target as a BaseSplashActivity.
        when (type) {
            0 -> w7_2.e(target as w7_2)
            1 -> IronSourceThreadManager.c(target as CountDownLatch)
            2 -> TestSuiteActivity.d(target as TestSuiteActivity)
            3 -> z8_2.a_2.b(target as z8_2.a_2)
            4 -> g8_2.a(target as g8_2)
            5 -> o2_2.b(target as o2_2)
            6 -> (target as t4_2).q()
            7 -> (target as w2_2).a()
            8 -> p_2.l(target as p_2)
            9 -> w_2.c(target as w_2)
            10 -> OfferRequest.c(target as OfferRequest)
            11 -> TapjoyConnectCore.d(target as TapjoyConnectCore)
            12 -> LoadModuleDecoratorTimeout.a(target as LoadOperationState)
            13 -> t0_2.b.d(target as t0_2)
            14 -> c_2.a.b(target as c_2)
            15 -> AdSession.runPending(target as AdSession)
            16 -> f_2.d(target as f_2)
            17 -> AdTimer.fire(target as AdTimer)
            18 -> {
                val dispatcher = target as VisibilityDispatcher
                val visibleViews: WeakHashMap<View, VisibleItem> = dispatcher.visibleViews
                dispatcher.notifier.onVisibleViewsChanged(visibleViews)
                // The flag is reset only after onVisibleViewsChanged returns; if that call throws,
                // the flag stays true.
                dispatcher.isDispatchScheduled = false
            }

            19 -> DefaultAnalyticsCollector.q(target as DefaultAnalyticsCollector)
            20 -> DashMediaSource.b(target as DashMediaSource)
            21 -> DefaultDrmSessionManager.f_2.a(target as DefaultDrmSession)
            22 -> DownloadService.c_2.a(target as DownloadService.c_2)
            23 -> l_2.b(target as l_2)
            24 -> SphericalGLSurfaceView.a(target as SphericalGLSurfaceView)
            25 -> PlayerControlView.a(target as PlayerControlView)
            26 -> k_2.h(target as k_2)
            27 -> e_2.g(target as e_2)
            28 -> {
                val manager = target as AdmobOpenAppManager
                val appOpenAd: AppOpenAd? = manager.appOpenAd
                // The ad is shown only when both a loaded ad and a current activity are present;
                // if either is null the runnable does nothing and does not retry.
                if (appOpenAd != null) {
                    val activity: Activity? = manager.currentActivity
                    if (activity != null) {
                        appOpenAd.show(activity)
                    }
                }
            }

            else -> (target as BaseSplashActivity).showBannerAd()
        }
    }
}
