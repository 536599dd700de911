/*
 * Runs one of many small actions chosen by type, casting target to the class that branch expects.
 * Type 0 recreates an activity; below API 28 it first tries a helper path that registers lifecycle
 * callbacks and posts token and cleanup work to the main handler. The other branches hide a
 * progress bar, close a connection under its lock, notify listeners, quit a handler thread,
 * refresh an identity client or pass the target to a library method. A type paired with the wrong
 * target fails with ClassCastException, and any type beyond 28 is treated as a StarsRatingView.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.HandlerThread
import android.view.View
import android.webkit.WebView
import androidx.core.widget.ContentLoadingProgressBar
import app.dispatch.ConnectionHolder
import app.dispatch.QueryCallbackHolder
import checks.TargetChecks
import collections.EmptyValues
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBMetricsProcessor
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appodeal.ads.n3_2
import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener
import com.inmobi.media.a1_2
import com.inmobi.media.d6_2
import com.inmobi.media.e9
import com.inmobi.media.`h2_2$b_2$a`
import com.inmobi.media.m1_2
import com.inmobi.media.n6_2
import com.inmobi.media.w7_2
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.my.target.common.views.StarsRatingView
import installations.IdentityClient
import kotlinx.coroutines.flow.getAndUpdate

class SwitchRunnable(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val activity = target as Activity
                // A finishing activity is left alone, and run then does nothing.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else {
                        // API 26 and 27 relaunch through the activity thread instead of recreate()
                        val needsRelaunch = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
                        val relaunch = RecreateHelper.requestRelaunchMethod
                        // The helper path needs a relaunch method only on API 26 and 27, and at
                        // least one performStop handle on every level. For example, API 27 with no
                        // relaunch method, or any level with neither handle, goes straight to the
                        // plain recreate at the end.
                        if ((!needsRelaunch || relaunch != null) &&
                            (RecreateHelper.performStopTwoArgs != null || RecreateHelper.performStopThreeArgs != null)
                        ) {
                            try {
                                // A null token or a null main thread gives the helper nothing to
                                // work with, so either one falls through to the plain recreate.
                                val token = RecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val mainThread = RecreateHelper.mainThreadField.get(activity)
                                    if (mainThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreateHelper.RecreateCallbacks(activity)
                                        // Callbacks are registered before recreating so they are
                                        // in place for the lifecycle events the recreate triggers.
                                        // The token update is posted, so it runs after the current
                                        // main-thread message.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = RecreateHelper.mainHandler
                                        handler.post(TokenUpdateRunnable(callbacks, token))
                                        try {
                                            if (!needsRelaunch) {
                                                activity.recreate()
                                            } else {
                                                relaunch!!.invoke(
                                                    mainThread, token, null, null, 0, false, null, null, false, false
                                                )
                                            }
                                        } finally {
                                            // Unregistering is posted from finally, so it still
                                            // happens if the relaunch throws, and it runs only
                                            // after work already queued on the handler, such as
                                            // the token update.
                                            handler.post(UnregisterCallbacksRunnable(application, callbacks))
                                        }
                                        // Returning here keeps the fallback below from recreating
                                        // a second time. If the helper path throws instead, the
                                        // catch lets execution reach that fallback.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // falls back to a plain recreate below
                            }
                        }
                        activity.recreate()
                    }
                }
                return
            }
            1 -> {
                (target as ContentLoadingProgressBar).apply {
                    // GONE hides the bar and also frees the layout space it took.
                    visibility = View.GONE
                }
                return
            }
            2 -> {
                TargetChecks.check(target)
                throw NullPointerException()
            }
            3 -> {
                (target as ConnectionHolder).run {
                    // Clearing the open flag, stopping the observer and closing the connection all
                    // happen under the holder's lock, so code locking on it sees all three
                    // together. A null connection is skipped.
                    synchronized(lock) {
                        isOpen = false
                        observer.stop()
                        connection?.close()
                    }
                }
                return
            }
            4 -> {
                target as QueryCallbackHolder
                throw NullPointerException()
            }
            5 -> {
                // This branch and the similar single-call branches below only cast target to the
                // class named in the call and pass it on.
                DTBAdRequest.c(target as DTBAdRequest)
                return
            }
            6 -> {
                DTBMetricsProcessor.b(target as DTBMetricsProcessor)
                return
            }
            7 -> {
                DtbOmSdkSessionManager.f(target as Context)
                return
            }
            8 -> {
                MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
                return
            }
            9 -> {
                com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
                return
            }
            10 -> {
                com.applovin.impl.sdk.j_2.r(target as com.applovin.impl.sdk.j_2)
                return
            }
            11 -> {
                com.applovin.impl.sdk.k_2.b(target as com.applovin.impl.sdk.k_2)
                return
            }
            12 -> {
                com.applovin.impl.sdk.network.b_2.d(target as com.applovin.impl.sdk.network.b_2)
                return
            }
            13 -> {
                MaxAdPlacer.c(target as MaxAdPlacer)
                return
            }
            14 -> {
                (target as com.appodeal.ads.adapters.applovin_max.d_2).run {
                    val state = a
                    // Swaps in the empty list first, then notifies every listener of the list it
                    // took, so each listener is notified once.
                    val listeners = state.getAndUpdate { EmptyValues.EMPTY }
                    // The value taken from the state is cast to a list, and each element must be
                    // an initialization listener.
                    for (listener in listeners as List<*>) {
                        (listener as com.appodeal.ads.adapters.applovin_max.d_2.a_2).onInitializationFinished()
                    }
                }
                return
            }
            15 -> {
                (target as com.appodeal.ads.adapters.iab.unified.e_2).run {
                    a()
                }
                return
            }
            16 -> {
                (target as n3_2).apply {
                    // The new thread name stays after this run ends, for whatever runs later on
                    // the same thread. A null click-track listener means no error callback.
                    Thread.currentThread().name = "ApdClickRequestFail"
                    (b as UnifiedAdCallbackClickTrackListener?)?.onTrackError()
                }
                return
            }
            17 -> {
                (target as HandlerThread).quit()
                return
            }
            18 -> {
                (target as IdentityClient).refresh(false)
                return
            }
            19 -> {
                com.inmobi.ads.controllers.d_2.y(target as com.inmobi.ads.controllers.d_2)
                return
            }
            20 -> {
                com.inmobi.ads.controllers.e_2.k(target as com.inmobi.ads.controllers.e_2)
                return
            }
            21 -> {
                // This branch takes a plain String as its target.
                a1_2.c(target as String)
                return
            }
            22 -> {
                d6_2.c(target as d6_2)
                return
            }
            23 -> {
                e9.C(target as e9)
                return
            }
            24 -> {
                // Here the target is a WebView, passed straight to the nested helper.
                `h2_2$b_2$a`.a(target as WebView)
                return
            }
            25 -> {
                m1_2.e(target as m1_2)
                return
            }
            26 -> {
                n6_2.b(target as n6_2)
                return
            }
            27 -> {
                w7_2.b(target as w7_2)
                return
            }
            28 -> {
                InMobiUnifiedIdService.a(target as InMobiUserDataModel)
                return
            }
            else -> {
                // Any type not matched above, including negative or unknown values, lands here.
                StarsRatingView.a(target as StarsRatingView)
                return
            }
        }
    }
}
