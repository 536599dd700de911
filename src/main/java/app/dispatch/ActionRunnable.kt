/*
 * Runs one of several operations when run() is called, picking it by an integer code and carrying
 * its three inputs in untyped slots. Each branch casts the slots to the types its operation
 * expects. It then either forwards them to one static helper or does the work inline, such as
 * reporting a native ad load, starting a banner load or delivering an HTTP result. The object
 * holds no mutable state, so each call to run() repeats the same effect. A slot whose runtime type
 * does not match its code makes the cast, and so run(), throw.
 */
package app.dispatch

import android.content.Context
import android.util.Pair
import android.webkit.ValueCallback

import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.appodeal.ads.Appodeal
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.inmobi.ads.InMobiAdRequestStatus
import com.my.target.n7_2
import com.my.target.r5_2
import com.my.target.y6_2
import com.my.target.z2_2
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.internal.load.`e_2$b`

import app.ads.bridge.Advertisement
import app.ads.bridge.NativeAdCallbacks
import di.NativeLoadCallback as LoadCallback
import http.ExecutorCallAdapter
import http.HttpResponse
import http.ResponseCallback

import io.bidmachine.AdsFormat
import io.bidmachine.ads.networks.gam.GAMLoader
import io.bidmachine.media3.exoplayer.MediaSourceList
import io.bidmachine.media3.exoplayer.source.MediaLoadData
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener

import java.io.File
import java.io.IOException

import org.bidon.sdk.BidonSdk
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.config.BidonError

import regulation.RegulationExtras

/**
 * actionCode picks the branch of run(). extra, value and target mean different things for each
 * code, so a caller must fill them the way that code's branch casts them.
 */
class ActionRunnable(
    val actionCode: Int,
    val extra: Any?,
    val value: Any?,
    val target: Any?,
) : Runnable {

    /**
     * Builds the same fields with the code in third place: ActionRunnable(cb, "k", 10, t) yields
     * actionCode 10, extra cb, value "k" and target t.
     */
    constructor(extra: Any?, value: String?, actionCode: Int, target: Any?) : this(actionCode, extra, value, target)

    /**
     * Fixes actionCode to 14, the native ad branch, with the key in value, the load callback in
     * extra and the advertisement in target.
     */
    constructor(value: String?, extra: LoadCallback?, target: Advertisement?) : this(14, extra, value, target)

    override fun run() {
        when (actionCode) {
            0 -> {
                val owner = extra as SqlDatabaseCompat
                val sql = value as String
                val bindings = target as List<*>
                throw NullPointerException()
            }

            // Codes 1 through 13 only cast and forward. The slots reach each helper in the order
            // shown in the call, which is not always field order.
            1 -> ApsAdViewImpl.d(
                extra as ApsAdViewImpl?,
                value as String?,
                target as ValueCallback<String>?
            )

            2 -> com.applovin.impl.sdk.m_2.b(
                extra as com.applovin.impl.sdk.m_2?,
                value as Long?,
                target
            )

            3 -> com.inmobi.ads.controllers.e_2.r(
                extra as com.inmobi.ads.controllers.a_2?,
                value as com.inmobi.ads.controllers.e_2?,
                target as InMobiAdRequestStatus?
            )

            4 -> com.monetization.ads.exo.drm.f_2.a_2.c(
                extra as com.monetization.ads.exo.drm.f_2.a_2?,
                value as com.monetization.ads.exo.drm.f_2?,
                target as Exception?
            )

            5 -> n7_2.a(extra as n7_2?, value as y6_2?, target as Context?)
            6 -> z2_2.e(extra as z2_2?, value as r5_2?, target as Context?)
            // Here target is passed before value, so for this code the error belongs in target and
            // the message string in value; code 8 below does the same.
            7 -> LoadOperationState.b(
                extra as LoadOperationState?,
                target as UnityAds.UnityAdsLoadError?,
                value as String?
            )

            8 -> ShowOperationState.c(
                extra as ShowOperationState?,
                target as UnityAds.UnityAdsShowError?,
                value as String?
            )

            9 -> `e_2$b`.b(
                extra as File?,
                value as File?,
                target as File?
            )

            10 -> com.vungle.ads.internal.network.e_2.b(
                extra as com.vungle.ads.internal.network.e_2?,
                value as String?,
                target as String?
            )

            11 -> {
                // target, the ad format, goes between loader and callback in the call.
                val loader = extra as GAMLoader.b_2?
                val callback = value as GAMLoader.c_2?
                GAMLoader.b_2.a(loader, target as AdsFormat?, callback)
            }

            12 -> MediaSourceList.a_2.b(
                extra as MediaSourceList.a_2?,
                value as Pair<*, *>?,
                target as Exception?
            )

            13 -> MediaSourceEventListener.EventDispatcher.d(
                extra as MediaSourceEventListener.EventDispatcher?,
                value as MediaSourceEventListener?,
                target as MediaLoadData?
            )

            14 -> {
                // The key and advertisement casts are both non-null, so a null in either throws
                // before the registry is consulted.
                val key = value as String
                val callback = extra as LoadCallback?
                val advertisement = target as Advertisement
                val registry = NativeAdCallbacks.pendingRequests
                // Only reports back while a request for this key is still registered
                if (registry.get(key) != null) {
                    // Success depends only on the global loaded state for interstitials, not on the
                    // given advertisement. If that state is false, the failure is reported as
                    // "Timeout".
                    if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                        // With a null callback the checks still run, but nothing is reported.
                        callback?.onLoaded(advertisement)
                    } else {
                        callback?.onFailed("Timeout")
                    }
                }
            }

            15 -> {
                val adapter = extra as org.bidon.admob.impl.b_2
                val adParams = target as org.bidon.admob.b_2
                val adUnitId = value as String
                val requestFactory = adapter.a
                // The first subtype asks the adapter's factory for a request, which may be null.
                // The second always builds a new request whose network extras bundle reflects the
                // regulation state at the moment this runs.
                val request: AdRequest? = when (adParams) {
                    is org.bidon.admob.b_2.a_2 -> requestFactory.a(adParams.f)
                    is org.bidon.admob.b_2.c_2 -> AdRequest.Builder()
                        .addNetworkExtrasBundle(
                            AdMobAdapter::class.java,
                            RegulationExtras.toBundle(BidonSdk.getRegulation())
                        )
                        .build()
                }
                // A null request ends the load here: a LoadFailed event naming the demand id is
                // emitted, and no view is created.
                if (request == null) {
                    adapter.emitEvent(
                        AdEvent.LoadFailed(
                            BidonError.IncorrectAdUnit(
                                adapter.d.demandId,
                                "payload"
                            )
                        )
                    )
                } else {
                    // The view is built from the activity's application context rather than from
                    // the activity itself.
                    val adView = AdView(adParams.activity.applicationContext)
                    // Stored on the adapter before loading, so the adapter already holds this view
                    // when any load callback runs.
                    adapter.f = adView
                    val listener = org.bidon.admob.impl.a_2(adapter)
                    // Size, unit id and both listeners are all set before loadAd(). The ad view
                    // needs size and unit id to load, and setting the listeners first means no
                    // event from this load arrives before a listener is attached.
                    adView.setAdSize(adParams.adSize)
                    adView.setAdUnitId(adUnitId)
                    adView.setAdListener(listener)
                    adView.setOnPaidEventListener(org.bidon.admob.impl.h_2(adapter, 1))
                    adView.loadAd(request)
                }
            }

            else -> {
                // Any code outside 0 to 15, negatives included, lands here and delivers an HTTP
                // result to a callback.
                val forwardingCallback = extra as ExecutorCallAdapter.ExecutorCall.ForwardingCallback
                val call = value as ResponseCallback
                val response = target as HttpResponse?
                val outer = forwardingCallback.call
                // Cancellation is checked when this runs, not when the response arrived. A cancel
                // in between turns a received response into a failure with
                // IOException("Canceled"); otherwise the response, possibly null, is passed on.
                if (outer.delegate.isCanceled()) {
                    call.onFailure(outer, IOException("Canceled"))
                } else {
                    call.onResponse(outer, response)
                }
            }
        }
    }
}
