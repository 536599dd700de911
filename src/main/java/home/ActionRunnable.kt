/*
 * Packs several unrelated deferred jobs into one Runnable. The integer type picks a branch in run,
 * and the two untyped slots are cast to whatever that branch needs. Type 0 opens a skin screen and
 * 1 wires rewarded-ad callbacks. Type 2 builds and sends a BidMachine banner request, 3 to 5
 * forward to banner helpers, and every other value builds and loads a Unity Ads banner. Nothing is
 * checked before casting, so a caller must pair each type with arguments of the matching classes
 * or run throws ClassCastException.
 */
package home

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.android.gms.ads.rewarded.RewardedAd
import com.unity3d.services.banners.UnityBannerSize
import app.peltario.PeltaRioFragment
import io.bidmachine.CustomParams
import io.bidmachine.PriceFloorParams
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerView
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import org.bidon.admob.impl.o_2
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.ads.Ad
import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.ads.banner.BannerManager
import org.bidon.sdk.ads.banner.`BannerManager$showAd$1$1`
import org.bidon.sdk.ads.banner.render.AdRendererImpl
import org.bidon.sdk.auction.ext.getHeight
import org.bidon.sdk.auction.ext.getWidth
import org.bidon.sdk.config.BidonError
import org.bidon.sdk.stats.models.BidType

/**
 * Runs one of several deferred actions; [type] selects the action, [first] and [second] are its arguments.
 */
class ActionRunnable(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    /**
     * No state is kept between calls; each run reads only the three constructor values and repeats
     * its branch's side effects.
     */
    override fun run() {
        when(type) {
            0 -> {
                val fragment = first as HomeFragment
                val model = second as SkinUiModel
                val context = fragment.context
                // A detached fragment has no context, and then the tap is dropped silently instead
                // of throwing.
                if (context != null) {
                    fragment.startActivity(
                        IntentActivity.newIntent(
                            context,
                            PeltaRioFragment::class.java,
                            bundleOf(Pair("arg_skin", model))
                        )
                    )
                }
            }
            1 -> {
                val rewardedAd = first as RewardedAd
                val adapter = second as org.bidon.admob.impl.l_2
                // Paid-event and full-screen callbacks are set on the ad before any fill is
                // reported.
                rewardedAd.setOnPaidEventListener(org.bidon.admob.impl.h_2(adapter, 0))
                rewardedAd.setFullScreenContentCallback(
                    o_2(org.bidon.admob.impl.i_2(adapter), org.bidon.admob.impl.j_2(adapter), adapter)
                )
                val ad = adapter.e.ad
                // Fill is emitted only when an ad object is present; otherwise the callbacks stay
                // attached and no event is sent.
                if (ad != null) {
                    adapter.emitEvent(AdEvent.Fill(ad))
                }
            }
            2 -> {
                val banner = first as org.bidon.bidmachine.impl.a_2
                val adParams = second as org.bidon.bidmachine.a_2
                val context: Context = adParams.c
                // Both the view here and the later request call use the application context taken
                // from the params context.
                banner.e = BannerView(context.applicationContext)
                val format: BannerFormat = adParams.d
                banner.f = format
                val bidType = adParams.b.bidType
                val builder = BannerRequest.Builder()
                if (bidType == BidType.CPM) {
                    builder.setNetworks("")
                }
                val requestBuilder = builder.setSize(org.bidon.bidmachine.impl.a_2.a(format))
                    .setPriceFloorParams(PriceFloorParams().addPriceFloor(adParams.a))
                    .setCustomParams(CustomParams().addParam("mediation_mode", "bidon"))
                    .setLoadingTimeOut(adParams.e.toInt())
                    .setListener(org.bidon.bidmachine.impl.c_2(banner, bidType))
                // An RTB bid needs a payload. Without one the load fails with IncorrectAdUnit, and
                // the return leaves run before any request is built, though the view and format
                // set above stay on the banner.
                if (bidType == BidType.RTB) {
                    adParams.f?.let { requestBuilder.setBidPayload(it) } ?: run {
                        banner.emitEvent(
                            AdEvent.LoadFailed(BidonError.IncorrectAdUnit(banner.c.demandId, "payload"))
                        )
                        return
                    }
                }
                // The request is stored on the banner before it is sent.
                val request = requestBuilder.build()
                banner.d = request
                request.request(context.applicationContext)
            }
            3 -> {
                BannerManager.a(first as BannerManager, second as Activity?)
            }
            4 -> {
                `BannerManager$showAd$1$1`.a(first as BannerManager, second as Ad?)
            }
            5 -> {
                // The arguments reach the helper in reversed order: the second slot is the view,
                // the first the container.
                AdRendererImpl.a(second as View?, first as FrameLayout)
            }
            else -> {
                // Any type outside 0 to 5 lands here, negative values included; the banner is
                // sized from the format's width and height, and load starts only after the
                // listener is attached.
                val adParams = first as org.bidon.unityads.impl.c_2
                val banner = second as org.bidon.unityads.impl.a_2
                val format: BannerFormat = adParams.b
                val size = UnityBannerSize(format.getWidth(), format.getHeight())
                val view = com.unity3d.services.banners.BannerView(adParams.a, adParams.e, size)
                banner.c = view
                view.setListener(org.bidon.unityads.impl.b_2(banner))
                view.load()
            }
        }
    }
}
