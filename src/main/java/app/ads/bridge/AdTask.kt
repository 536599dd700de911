/*
 * Runs one of three deferred jobs chosen by `task`, taking its inputs from the untyped `first`,
 * `second` and `third`, which each branch casts back, so fields built for a different task throw
 * ClassCastException inside run().
 */
package app.ads.bridge

import com.appodeal.ads.Appodeal
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import di.NativeLoadCallback
import en.ErrorCallback
import en.Host.Source.ErrorContext
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.config.BidonError
import app.dispatch2.CallbackAdapter

class AdTask(
    val task: Int,
    val first: Any,
    val second: Any?,
    val third: Any,
) : Runnable {

    /**
     * Builds a GAM banner load: adUnitId goes in `first`, the adapter in `second` and the params
     * in `third`, matching the casts made in task 1.
     */
    constructor(adapter: org.bidon.gam.impl.b_2, adParams: org.bidon.gam.b_2, adUnitId: String) : this(1, adUnitId, adapter, adParams)

    // 0: native load timeout, 1: GAM banner load, otherwise: error delivery
    override fun run() {
        when (task) {
            0 -> {
                val key = first as String
                val callback = second as NativeLoadCallback?
                val advertisement = third as Advertisement
                // Acts only if the request is still pending; removeRequest returns null once a
                // native load or failure callback has settled it, so an already settled request
                // gets no timeout answer.
                if (NativeAdCallbacks.removeRequest(key) != null) {
                    if (Appodeal.isLoaded(Appodeal.NATIVE)) {
                        callback?.onLoaded(advertisement)
                    } else {
                        callback?.onFailed("Timeout")
                    }
                }
            }

            1 -> {
                val adapter = second as org.bidon.gam.impl.b_2
                val adParams = third as org.bidon.gam.b_2
                val adUnitId = first as String

                val requestFactory = adapter.a
                // A b_2.a_2 params builds its request from its `f` through the adapter's factory,
                // which may give null; b_2.c_2 always uses an empty AdManagerAdRequest.
                val request = when (adParams) {
                    is org.bidon.gam.b_2.a_2 -> requestFactory.a(adParams.f)
                    is org.bidon.gam.b_2.c_2 -> AdManagerAdRequest.Builder().build()
                    else -> throw NoWhenBranchMatchedException()
                }

                if (request == null) {
                    adapter.emitEvent(AdEvent.LoadFailed(
                        BidonError.IncorrectAdUnit(
                            adapter.d.demandId,
                            "payload"
                        )
                    ))
                } else {
                    val adView = AdManagerAdView(adParams.activity.applicationContext)
                    // The view is stored on the adapter before loadAd, so the adapter holds it
                    // from the moment loading starts.
                    adapter.f = adView
                    val adListener = org.bidon.gam.impl.a_2(adapter)
                    adView.setAdSize(adParams.adSize)
                    adView.adUnitId = adUnitId
                    adView.adListener = adListener
                    adView.onPaidEventListener = CallbackAdapter(adapter, 22)
                    adView.loadAd(request)
                }
            }

            else -> {
                first as ErrorContext
                second as ErrorCallback
                val error = third as Throwable
                second.onError(first.owner, error = error)
            }
        }
    }

}
