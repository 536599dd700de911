/*
 * Carries out one of many two-input operations when run() is called, picking it by an integer code
 * and holding both inputs in untyped slots. Most codes cast the pair and call one static helper.
 * Inline branches report an incorrect ad unit on a renamed thread, pass an intent on, or add a
 * provider to a lazily filled collection under its lock. Codes the when does not list, negatives
 * included, go to ShowOperationState.b. The runnable keeps no state of its own.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView

import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.applovin.impl.he_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.appodeal.ads.a4_2
import com.appodeal.ads.h2_2
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.s1_2
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.controllers.`a_2$k`
import com.inmobi.media.e9
import com.inmobi.media.q3_2
import com.ironsource.gi_2
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState

import components.LazyCollection
import concurrent.ResultFuture
import inject.ValueProvider
import messaging.IntentReceiver

import java.lang.ref.WeakReference

/**
 * extra and target mean different things for each code. Each branch casts them, so a slot of the
 * wrong type makes run() throw.
 */
class ListenerRunnable(
    val actionCode: Int,
    val extra: Any?,
    val target: Any?,
) : Runnable {

    /**
     * Only the branch for actionCode runs, and it runs again on each call.
     */
    override fun run() {
        when (actionCode) {
            0 -> {
                val owner = extra as SqlDatabaseCompat
                val sql = target as String
                throw NullPointerException()
            }

            // Codes 1 to 8 only cast the pair and forward it in slot order.
            1 -> ApsAsyncUtil.d(
                extra as ApsAsyncUtil.ApsReturnRunnable?,
                target as ApsAsyncUtil.ApsExecutionListener?
            )
            2 -> DTBAdMRAIDBannerController.q(extra as DTBAdMRAIDBannerController?, target as View?)
            3 -> DTBAdMRAIDBannerController.h(extra as DTBAdMRAIDBannerController?, target as Map<*, *>?)
            4 -> com.applovin.impl.adview.a_2.o(extra as com.applovin.impl.adview.a_2?, target as AppLovinAd?)
            5 -> MaxAdViewImpl.b(extra as MaxAdViewImpl?, target as he_2?)
            6 -> com.applovin.impl.sdk.i_2.d(extra as com.applovin.impl.sdk.i_2?, target as Activity?)
            7 -> com.applovin.impl.sdk.j_2.b(extra as com.applovin.impl.sdk.j_2?, target as String?)
            8 -> com.applovin.impl.sdk.nativeAd.b_2.e(
                extra as com.applovin.impl.sdk.nativeAd.b_2?,
                target as AppLovinNativeAdImpl?
            )
            9 -> {
                // The helper takes the Uri first and the ImageView second, the reverse of slot
                // order.
                val view = extra as ImageView?
                ImageViewUtils.e(target as Uri?, view)
            }

            10 -> {
                // The callback is cast further to h2_2, so any other implementation of s1_2.a_2
                // throws here. The thread is renamed, and it keeps that name after run() returns,
                // before the IncorrectAdunit error is reported.
                val callback = extra as s1_2.a_2
                val handler = a4_2.a
                Thread.currentThread().setName("ApdAdObjectLoadAbort")
                val error = LoadingError.IncorrectAdunit
                (callback as h2_2).a.a(error)
            }
            11 -> AudioRendererEventListener.EventDispatcher.c(
                extra as AudioRendererEventListener.EventDispatcher?,
                target as String?
            )
            12 -> DrmSessionEventListener.EventDispatcher.c(
                extra as DrmSessionEventListener.EventDispatcher?,
                target as DrmSessionEventListener?
            )
            13 -> OfflineLicenseHelper.d(extra as OfflineLicenseHelper?, target as ResultFuture?)
            14 -> VideoRendererEventListener.EventDispatcher.g(
                extra as VideoRendererEventListener.EventDispatcher?,
                target as DecoderCounters?
            )
            15 -> SphericalGLSurfaceView.b(extra as SphericalGLSurfaceView?, target as SurfaceTexture?)

            16 -> {
                val collection = extra as LazyCollection
                val provider = target as ValueProvider?
                // Providers are kept until the values are first requested
                synchronized(collection) {
                    // While values is null, the provider is stored, even if it is null. Once
                    // values exist, the provider is evaluated at once and its result appended, and
                    // a null provider throws on !!.
                    if (collection.values == null) {
                        collection.providers.add(provider)
                    } else {
                        collection.values.add(provider!!.get())
                    }
                }
            }

            17 -> {
                val receiver = extra as IntentReceiver
                // The intent may be null and is handed to the static processIntent as it is.
                val intent = target as Intent?
                IntentReceiver.processIntent(intent)
            }

            // The Context comes first here and the controller second.
            18 -> com.inmobi.ads.controllers.a_2.a(
                extra as Context?,
                target as com.inmobi.ads.controllers.a_2?
            )

            19 -> `a_2$k`.b(
                extra as com.inmobi.ads.controllers.a_2?,
                target as WeakReference<*>?
            )

            20 -> {
                val controller = extra as com.inmobi.ads.controllers.c_2?
                val info = target as AdMetaInfo?
                com.inmobi.ads.controllers.c_2.z(controller, info)
            }

            21 -> {
                val controller = extra as com.inmobi.ads.controllers.d_2?
                val info = target as AdMetaInfo?
                com.inmobi.ads.controllers.d_2.C(controller, info)
            }

            22 -> {
                // Codes 22, 23 and 24 share one class in extra but reach three different static
                // methods, chosen by what target holds: meta info, a banner object or a request
                // status.
                val controller = extra as com.inmobi.ads.controllers.e_2?
                val info = target as AdMetaInfo?
                com.inmobi.ads.controllers.e_2.n(controller, info)
            }

            23 -> {
                val controller = extra as com.inmobi.ads.controllers.e_2?
                val banner = target as com.inmobi.ads.banner.a_2?
                com.inmobi.ads.controllers.e_2.v(controller, banner)
            }

            24 -> {
                val controller = extra as com.inmobi.ads.controllers.e_2?
                val status = target as InMobiAdRequestStatus?
                com.inmobi.ads.controllers.e_2.t(controller, status)
            }

            25 -> {
                val controller = extra as e9?
                val info = target as AdMetaInfo?
                e9.B(controller, info)
            }

            26 -> {
                // Insets and context go to the helper in slot order, and both may be null.
                val insets = extra as WindowInsets?
                val context = target as Context?
                q3_2.a(insets, context)
            }

            27 -> gi_2.b(extra as gi_2?, target as String?)
            28 -> BiddingBaseManager.a(extra as BiddingBaseManager?, target as BiddingSignals?)
            else -> ShowOperationState.b(extra as ShowOperationState?, target as String?)
        }

    }
}
