/*
 * Defers one call until run. type picks which static helper or callback receives target and
 * argument, each cast to the type that helper takes. Types 0 to 28 each map to one call, and any
 * other value dismisses a progress dialog. A wrong type for target or argument shows up as a
 * ClassCastException only when run executes, not when the runnable is built. Nothing is returned
 * or stored.
 */
package app.tasks

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import app.callbacks.ActivityRefCallback
import app.callbacks.CallbackValue
import app.util.ValueConsumer

import com.amazon.aps.shared.util.ApsAsyncUtil
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinSdk
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.a1_2
import com.inmobi.media.b7_2
import com.inmobi.media.j8_2
import com.inmobi.media.rb_2
import com.inmobi.media.tb_2
import com.inmobi.media.zc_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.th_2
import com.my.target.b5_2
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager

import io.bidmachine.media3.common.AdPlaybackState
import io.bidmachine.media3.common.util.NetworkTypeObserver
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource
import io.bidmachine.media3.extractor.SeekMap
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.model.AdPhaseParams

import java.io.IOException

import kotlin.jvm.functions.Function0

class DispatchRunnable(val type: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (type) {
            // Type 0 hands the loaded Typeface to the font callback, the success counterpart of
            // type 0 in AnimationRunnable.
            0 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            1 -> ApsAsyncUtil.b(target as ApsAsyncUtil.ApsReturnRunnable, argument as ApsAsyncUtil.ApsExecutionListener)
            2 -> com.applovin.impl.sdk.i_2.a(target as com.applovin.impl.sdk.i_2, argument as String)
            3 -> com.applovin.impl.sdk.j_2.j(target as com.applovin.impl.sdk.j_2, argument as AppLovinSdk.SdkInitializationListener)
            4 -> ImageViewUtils.b(target as ImageView, argument as Bitmap)
            // Types 5 and 9 both deliver exoplayer2 DecoderCounters, to the audio and the video
            // dispatcher respectively.
            5 -> AudioRendererEventListener.EventDispatcher.i(target as AudioRendererEventListener.EventDispatcher, argument as DecoderCounters)
            6 -> DrmSessionEventListener.EventDispatcher.a(target as DrmSessionEventListener.EventDispatcher, argument as DrmSessionEventListener)
            7 -> DownloadHelper.c(target as DownloadHelper, argument as IOException)
            8 -> Util.a(target as ActivityRefCallback, argument as CallbackValue)
            9 -> VideoRendererEventListener.EventDispatcher.c(target as VideoRendererEventListener.EventDispatcher, argument as DecoderCounters)
            10 -> InMobiBanner.a(target as InMobiBanner, argument as Function0<*>)
            11 -> com.inmobi.ads.controllers.b_2.b(target as com.inmobi.ads.controllers.b_2, argument as AdMetaInfo)
            12 -> com.inmobi.ads.controllers.c_2.y(target as com.inmobi.ads.controllers.c_2, argument as AdMetaInfo)
            13 -> com.inmobi.ads.controllers.e_2.s(target as com.inmobi.ads.controllers.e_2, argument as zc_2)
            14 -> a1_2.b(target as com.inmobi.media.g_2, argument as String)
            15 -> b7_2.a(target as b7_2, argument as Context)
            // Type 16 is the only case that passes target without a cast, so any object, or null,
            // reaches j8_2.a.
            16 -> j8_2.a(target, argument as j8_2)
            17 -> rb_2.a(target as rb_2, argument as tb_2)
            18 -> th_2.c(target as th_2, argument as TestSuiteActivity)
            19 -> b5_2.a(target as b5_2, argument as Context)
            20 -> BiddingBaseManager.b(target as BiddingBaseManager, argument as String)
            21 -> com.vungle.ads.internal.platform.a_2.a(target as com.vungle.ads.internal.platform.a_2, argument as ValueConsumer)
            22 -> NetworkTypeObserver.a(target as NetworkTypeObserver, argument as NetworkTypeObserver.Listener)
            23 -> io.bidmachine.media3.exoplayer.source.l_2.d(target as io.bidmachine.media3.exoplayer.source.l_2, argument as SeekMap)
            24 -> AdsMediaSource.c_2.a(target as AdsMediaSource.c_2, argument as AdPlaybackState)
            // Type 25 uses the media3 dispatcher and counters, while type 9 uses the exoplayer2
            // classes with the same names.
            25 -> io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.i(target as io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher, argument as io.bidmachine.media3.exoplayer.DecoderCounters)
            // Types 26 and 27 both deliver a rendering Error, to a full-screen ad and to an ad
            // view respectively.
            26 -> FullScreenAd.b(target as FullScreenAd, argument as io.bidmachine.rendering.model.Error)
            27 -> AdView.v(target as AdView, argument as io.bidmachine.rendering.model.Error)
            28 -> io.bidmachine.rendering.internal.controller.b_2.a(target as io.bidmachine.rendering.internal.controller.b_2, argument as AdPhaseParams)
            else -> {
                // The dialog may be null, in which case nothing is dismissed. The argument,
                // however, is cast to a non-null Activity, so a null argument throws even when
                // there is no dialog.
                val dialog = target as ProgressDialog?
                val activity = argument as Activity
                // Skips dismiss when the dialog is already hidden or the activity is finishing, so
                // dismiss never reaches a window that is closed or closing.
                if (dialog != null && dialog.isShowing && !activity.isFinishing) {
                    dialog.dismiss()
                }
            }
        }
    }
}
