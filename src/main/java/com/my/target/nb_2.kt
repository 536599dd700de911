/*
 * Packs a deferred action into one Runnable. The owner and payload are kept as plain objects and
 * cast to their real types only inside run, where kind decides which static helper or inline block
 * receives them. The caller only creates the instance and later posts or runs it. Nothing is
 * checked before run, so a kind that does not fit its owner and payload fails there with a
 * ClassCastException.
 */
package com.my.target

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.util.Pair

import androidx.fragment.app.Fragment

import androidx.core.os.bundleOf

import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.internal.`c_2$a`
import com.vungle.ads.`q_2$b`
import com.vungle.ads.`t0_2$b`

import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.VideoSize
import io.bidmachine.media3.exoplayer.DecoderCounters
import io.bidmachine.media3.exoplayer.MediaSourceList
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker
import io.bidmachine.media3.exoplayer.offline.DownloadHelper
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import io.bidmachine.rendering.ad.view.AdView

import java.io.IOException
import java.io.Serializable

import mini.moon.core.presentation.ui.common.IntentActivity

import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.ads.banner.helper.DeviceInfo
import org.bidon.sdk.ads.rewarded.RewardedImpl

import app.skins.SkinsFragment

import home.HomeFragment

/** Runnable that performs one of several deferred actions, chosen by [kind]. */
class nb_2(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val payload: Any
) : Runnable {
    override fun run() {
        // Kinds 0 through 21 are matched by value. Any other kind, including negatives, reaches
        // the final RewardedImpl branch, which expects an Activity payload.
        when (kind) {
            0 -> r5_2.a(owner as r5_2, payload as Context)
            1 -> w5_2.d_2.a(owner as w5_2.d_2, payload as String)
            2 -> ShowOperationState.d(owner as ShowOperationState, payload as UnityAds.UnityAdsShowCompletionState)
            3 -> `q_2$b`.f(owner as com.vungle.ads.q_2, payload as com.vungle.ads.v1_2)
            4 -> `t0_2$b`.c(owner as com.vungle.ads.t0_2, payload as com.vungle.ads.v1_2)
            5 -> `c_2$a`.e(owner as com.vungle.ads.internal.c_2, payload as com.vungle.ads.v1_2)
            6 -> com.vungle.ads.internal.load.c_2.a(owner as com.vungle.ads.internal.load.c_2, payload as com.vungle.ads.internal.load.a_2)
            7 -> com.vungle.ads.internal.network.e_2.a(owner as com.vungle.ads.internal.network.e_2, payload as String)
            8 -> ca.a_2.a(owner as ca.a_2, payload as Serializable)
            9 -> ea.a_2.c(owner as ea.a_2, payload as String)
            10 -> SimpleBasePlayer.I(owner as SimpleBasePlayer, payload as c7.l_2)
            11 -> MediaSourceList.a_2.a(owner as MediaSourceList.a_2, payload as Pair<*, *>)
            12 -> AudioRendererEventListener.EventDispatcher.b(owner as AudioRendererEventListener.EventDispatcher, payload as DecoderCounters)
            13 -> DrmSessionEventListener.EventDispatcher.b(owner as DrmSessionEventListener.EventDispatcher, payload as DrmSessionEventListener)
            14 -> DefaultHlsPlaylistTracker.c_2.a(owner as DefaultHlsPlaylistTracker.c_2, payload as Uri)
            15 -> DownloadHelper.b(owner as DownloadHelper, payload as IOException)
            16 -> VideoRendererEventListener.EventDispatcher.j(owner as VideoRendererEventListener.EventDispatcher, payload as VideoSize)
            17 -> SphericalGLSurfaceView.b(owner as SphericalGLSurfaceView, payload as SurfaceTexture)
            18 -> AdView.u(owner as AdView, payload as io.bidmachine.rendering.internal.view.e_2)
            19 -> io.bidmachine.rendering.internal.adform.video.a_2.c_2.a(owner as io.bidmachine.rendering.internal.adform.video.a_2.c_2, payload as Uri)
            20 -> {
                // Opens the skins screen for a search: the same keyword is passed as both the
                // title and the keyword argument, and the skin type is always Search.
                val fragment: Fragment = owner as HomeFragment
                val keyword = payload as String
                val context = fragment.context
                // A fragment that is not attached has no context, so in that case the action is
                // dropped silently and no activity is started.
                if (context != null) {
                    fragment.startActivity(
                        IntentActivity.newIntent(
                            context,
                            SkinsFragment::class.java,
                            bundleOf(
                                kotlin.Pair("arg_title", keyword),
                                kotlin.Pair("arg_skin_type", "Search"),
                                kotlin.Pair("arg_keyword", keyword)
                            ),
                            null,
                            null,
                            "full_detail"
                        )
                    )
                }
            }
            21 -> {
                // Builds a Mintegral banner view for the bid in adParams. The new view and its
                // chosen size are both stored on bannerAd before loading starts.
                val adParams = owner as org.bidon.mintegral.c_2
                val bannerAd = payload as org.bidon.mintegral.impl.a_2
                val view = MBBannerView(adParams.a.applicationContext)
                bannerAd.c = view
                // This when has no else branch, so it must cover every BannerFormat value, and a
                // new format needs a branch here before the code compiles. Adaptive resolves by
                // device: a tablet gets the LeaderBoard size of 728 by 90, and a phone gets the
                // Banner size of 320 by 50.
                val size = when (adParams.b) {
                    BannerFormat.Banner -> BannerSize(4, 320, 50)
                    BannerFormat.LeaderBoard -> BannerSize(5, 728, 90)
                    BannerFormat.MRec -> BannerSize(2, 300, 250)
                    BannerFormat.Adaptive ->
                        if (DeviceInfo.isTablet()) BannerSize(5, 728, 90) else BannerSize(4, 320, 50)
                }
                bannerAd.d = size
                // The view is initialised with the size first, then given its listener, and only
                // then does loadFromBid start the load, so callbacks from the load find a listener
                // already attached.
                view.init(size, adParams.g, adParams.f)
                view.setBannerAdListener(org.bidon.mintegral.impl.b_2(adParams, bannerAd))
                view.loadFromBid(adParams.e)
            }
            else -> RewardedImpl.a(
                owner as RewardedImpl,
                payload as Activity
            )
        }
    }
}
