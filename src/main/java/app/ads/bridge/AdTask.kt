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

/**
 * The field types depend on `task`, and each branch casts them. A constructor call whose types do
 * not match its task fails with ClassCastException only when `run` executes.
 */
class AdTask(
    val task: Int,
    val adUnit1: Any,
    val adUnit2: Any?,
    val adUnit3: Any,
) : Runnable {

    constructor(adUnit2: org.bidon.gam.impl.b_2, adUnit3: org.bidon.gam.b_2, adUnit1: String) : this(1, adUnit1, adUnit2, adUnit3)

    // 0: native load timeout, 1: GAM banner load, otherwise: error delivery
    override fun run() {
        when (task) {
            0 -> {
                val adUnit1 = adUnit1 as String
                val adUnit2 = adUnit2 as NativeLoadCallback?
                val adUnit3 = adUnit3 as Advertisement
                // This only acts if the request is still pending. If a load or failure callback
                // already removed it, this timeout does nothing, so the callback fires at most
                // once.
                if (NativeAdCallbacks.removeRequest(adUnit1) != null) {
                    if (Appodeal.isLoaded(Appodeal.NATIVE)) {
                        adUnit2?.onLoaded(adUnit3)
                    } else {
                        adUnit2?.onFailed("Timeout")
                    }
                }
            }

            1 -> {
                val adUnit2 = adUnit2 as org.bidon.gam.impl.b_2
                val adUnit3 = adUnit3 as org.bidon.gam.b_2
                val adUnit1 = adUnit1 as String

                val requestFactory = adUnit2.a
                val request = when (adUnit3) {
                    is org.bidon.gam.b_2.a_2 -> requestFactory.a(adUnit3.f)
                    is org.bidon.gam.b_2.c_2 -> AdManagerAdRequest.Builder().build()
                    else -> throw NoWhenBranchMatchedException()
                }

                if (request == null) {
                    adUnit2.emitEvent(AdEvent.LoadFailed(
                        BidonError.IncorrectAdUnit(
                            adUnit2.d.demandId,
                            "payload"
                        )
                    ))
                } else {
                    val adView = AdManagerAdView(adUnit3.activity.applicationContext)
                    adUnit2.f = adView
                    val adListener = org.bidon.gam.impl.a_2(adUnit2)
                    adView.setAdSize(adUnit3.adSize)
                    adView.adUnitId = adUnit1
                    adView.adListener = adListener
                    adView.onPaidEventListener = CallbackAdapter(adUnit2, 22)
                    // `loadAd` comes last. Ad size and ad unit id must already be set on an
                    // AdManagerAdView before it loads.
                    adView.loadAd(request)
                }
            }

            else -> {
                adUnit1 as ErrorContext
                adUnit2 as ErrorCallback
                val adUnit3 = adUnit3 as Throwable
                adUnit2.onError(adUnit1.owner, error = adUnit3)
            }
        }
    }

}
