/*
 * Holds one target object and a kind. On run, it casts the target to the type that kind expects
 * and invokes a single action on it with no further argument. If the target and kind do not match,
 * the cast fails with a ClassCastException when the runnable executes, not when it is created.
 */
package com.my.target

import android.content.Context
import android.view.View

import ad.fullscreen.FullScreenAdFragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import home.HomeFragment

import com.my.tracker.campaign.CampaignService
import com.tapjoy.TapjoyConnectCore
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.services.ads.UnityAdsImplementation
import com.vungle.ads.internal.`c_2$a`
import com.vungle.ads.`q_2$b`
import com.vungle.ads.`t0_2$b`

import utility.BackActivity

import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager
import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher
import io.bidmachine.media3.ui.LegacyPlayerControlView
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.utils.UiUtils

import mini.moon.core.presentation.ui.common.IntentActivity

/** Runnable that performs one of several deferred actions on [target], chosen by [kind]. */
class qb_2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        // Kinds 0 through 25 are matched by value. Every other kind, negatives too, falls to the
        // final branch, which expects a HomeFragment.
        when (kind) {
            0 -> (target as w8_2).b()
            // Asks the CampaignService to stop itself, so the target must be that service
            // instance.
            1 -> (target as CampaignService).stopSelf()
            2 -> com.my.tracker.obfuscated.a_2.a(target as com.my.tracker.obfuscated.a_2)
            3 -> (target as com.my.tracker.obfuscated.b0_2).a()
            4 -> com.my.tracker.obfuscated.d0_2.a(target as com.my.tracker.obfuscated.d0_2)
            5 -> com.my.tracker.obfuscated.w0_2.c(target as com.my.tracker.obfuscated.w0_2)
            6 -> (target as com.startapp.sdk.internal.v7_2).c()
            7 -> TapjoyConnectCore.a(target as TapjoyConnectCore)
            8 -> CommonInitAwaitingGetHeaderBiddingToken.b(target as CommonInitAwaitingGetHeaderBiddingToken)
            9 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            10 -> `q_2$b`.b(target as com.vungle.ads.q_2)
            11 -> `t0_2$b`.f(target as com.vungle.ads.t0_2)
            12 -> `c_2$a`.a(target as com.vungle.ads.internal.c_2)
            13 -> com.vungle.ads.internal.util.a_2.a(target as com.vungle.ads.internal.util.a_2)
            14 -> io.bidmachine.ads.networks.vungle.a_2.a(target as io.bidmachine.ads.networks.vungle.a_2)
            15 -> DefaultDrmSessionManager.d_2.a(target as DefaultDrmSessionManager.d_2)
            16 -> HlsSampleStreamWrapper.a(target as HlsSampleStreamWrapper)
            17 -> io.bidmachine.media3.exoplayer.mediacodec.e_2.a(target as io.bidmachine.media3.exoplayer.mediacodec.e_2)
            18 -> RequirementsWatcher.c_2.b(target as RequirementsWatcher.c_2)
            19 -> io.bidmachine.media3.exoplayer.source.l_2.a(target as io.bidmachine.media3.exoplayer.source.l_2)
            20 -> LegacyPlayerControlView.a(target as LegacyPlayerControlView)
            21 -> io.bidmachine.media3.ui.k_2.m(target as io.bidmachine.media3.ui.k_2)
            22 -> FullScreenAd.l(target as FullScreenAd)
            23 -> io.bidmachine.rendering.internal.adform.video.a_2.t(target as io.bidmachine.rendering.internal.adform.video.a_2)
            // For this kind the target only has to be a View, not any particular subclass.
            24 -> UiUtils.c(target as View)
            25 -> {
                // The as? cast yields null when there is no parent fragment or the parent is not a
                // DialogFragment, and then nothing is changed.
                val fragment: Fragment = target as FullScreenAdFragment
                // Lets the hosting dialog be dismissed again.
                (fragment.parentFragment as? DialogFragment)?.setCancelable(true)
            }
            else -> {
                // Starts BackActivity through IntentActivity.newIntent with no argument bundle and
                // with full_back_custom as the last argument.
                val fragment: Fragment = target as HomeFragment
                val context: Context? = fragment.context
                // Without an attached context the fragment cannot start an activity, so nothing
                // happens in that case.
                if (context != null) {
                    fragment.startActivity(
                        IntentActivity.newIntent(
                            context,
                            BackActivity::class.java,
                            null,
                            null,
                            null,
                            "full_back_custom"
                        )
                    )
                }
            }
        }
    }
}
