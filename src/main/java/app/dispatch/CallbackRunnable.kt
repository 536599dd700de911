/*
 * Executes one of many deferred operations on run(), selected by an integer code, with its three
 * inputs held in untyped slots. Most codes cast the slots and hand them to one static helper. A
 * few work inline: completing a task after handling an intent, notifying that an ad closed, or
 * running two callbacks at most once under a shared flag. Codes the when does not list, negatives
 * included, initialize ads through AdsInitializer. Apart from objects passed in, such as the
 * AtomicBoolean of code 28, the runnable keeps no state.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.aps.shared.util.ApsResult
import com.applovin.impl.a7_2
import com.applovin.impl.d5_2
import com.applovin.impl.mg_2
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.appodeal.ads.a3_2
import com.appodeal.ads.a4_2
import com.appodeal.ads.e4_2
import com.appodeal.ads.s1_2
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.media.o8_2
import com.inmobi.media.rc_2
import com.inmobi.media.tc_2
import com.inmobi.media.w8_2
import com.monetization.ads.base.model.BiddingSettings
import com.my.target.nativeads.banners.NativePromoBanner
import com.my.target.p6_2
import com.my.target.r2_2
import com.my.target.r5_2
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.internal.load.`e_2$b`
import com.yandex.mobile.ads.impl.hz1
import com.yandex.mobile.ads.impl.ih0
import com.yandex.mobile.ads.impl.kv1
import com.yandex.mobile.ads.impl.qg_2
import com.yandex.mobile.ads.impl.rf0
import com.yandex.mobile.ads.impl.sq0

import ads.AdsInitializer
import advert.InitListener
import concurrent.FutureTransform
import concurrent.PendingFuture
import concurrent.ResultFuture
import messaging.IntentProcessingService
import sqlite.Query

import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.ads.networks.gam.InternalLoadListener
import io.bidmachine.analytics.AnalyticsConfig
import io.bidmachine.analytics.InitializeListener
import io.bidmachine.media3.common.Timeline
import io.bidmachine.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * extra, argument and target are typed only by the branch actionCode selects. A mismatched slot,
 * or a null one where the cast is non-null, makes run() throw.
 */
class CallbackRunnable(
    val actionCode: Int,
    val extra: Any?,
    val argument: Any?,
    val target: Any?,
) : Runnable {

    /**
     * Each call runs its branch afresh; nothing records that it already ran, except the flag that
     * code 28 receives.
     */
    override fun run() {
        when (actionCode) {
            0 -> {
                val owner = extra as SqlDatabaseCompat
                val sql = argument as Query
                val bindings = target as QueryInterceptorStatement
                sql.getSql()
                throw NullPointerException()
            }

            // Codes 1 to 6 and most of those below only cast and forward. target stays untyped
            // here and reaches the helper as Any?.
            1 -> ApsAsyncUtil.a(
                extra as ApsAsyncUtil.ApsExecutionListener?,
                argument as ApsResult<*>?,
                target
            )

            2 -> a7_2.a_2.b(
                extra as a7_2.a_2?,
                argument as a7_2?,
                target as Exception?
            )

            3 -> d5_2.c(
                extra as d5_2?,
                argument as List<*>?,
                target as androidx.browser.customtabs.m_2?
            )

            // Codes 4 and 5 reach two different static methods on the same class, with different
            // argument and target types.
            4 -> com.applovin.impl.mediation.g_2.d(
                extra as com.applovin.impl.mediation.g_2?,
                argument as String?,
                target as Runnable?
            )

            5 -> com.applovin.impl.mediation.g_2.l(
                extra as com.applovin.impl.mediation.g_2?,
                argument as MaxAdapterResponseParameters?,
                target as Activity?
            )

            6 -> mg_2.c(
                extra as mg_2?,
                argument as String?,
                target as Runnable?
            )

            // Code 7 renames the current thread before notifying. The name stays on that thread
            // after run() returns, so later work on a reused executor thread carries it too.
            7 -> {
                val owner = extra as e4_2
                val adRequest = argument as a3_2
                val adObject = target as s1_2
                val handler = a4_2.a
                Thread.currentThread().setName("ApdNotifyAdClosed")
                // The ad request and ad object are passed on through owner, in that order.
                owner.a_6.a(adRequest, adObject)
            }

            // Codes 8 and 25 have the same shape for the two imported player packages: dispatcher,
            // format and reuse evaluation.
            8 -> AudioRendererEventListener.EventDispatcher.d(
                extra as AudioRendererEventListener.EventDispatcher?,
                argument as Format?,
                target as DecoderReuseEvaluation?
            )

            // The helper takes the session first and the manager second, the reverse of slot
            // order.
            9 -> {
                val drmManager = extra as OfflineLicenseHelper?
                OfflineLicenseHelper.b(
                    argument as DrmSession?,
                    drmManager,
                    target as ResultFuture?
                )
            }

            // The pending future, the result future and the transform go to the helper in slot
            // order.
            10 -> Util.e(
                extra as PendingFuture?,
                argument as ResultFuture?,
                target as FutureTransform?
            )

            11 -> {
                // Code 11 sets the task's result in finally, so waiters get a null result even
                // when handleIntent throws. That exception still leaves run() after the result is
                // set.
                val service = extra as IntentProcessingService
                val intent = argument as Intent?
                val source = target as TaskCompletionSource<Void?>
                val mode = IntentProcessingService.mode
                try {
                    service.handleIntent(intent)
                } finally {
                    source.setResult(null)
                }
            }

            12 -> o8_2.a(
                extra as o8_2?,
                argument as w8_2?,
                target as ViewGroup?
            )

            // Here extra is a String rather than an owner object, and argument is a map.
            13 -> rc_2.b(
                extra as String?,
                argument as Map<*, *>?,
                target as tc_2?
            )

            14 -> p6_2.a(
                extra as String?,
                argument as NativePromoBanner?,
                target as Context?
            )

            15 -> r2_2.e(
                extra as r2_2?,
                argument as r5_2?,
                target as Context?
            )

            16 -> com.my.tracker.obfuscated.p_2.C(
                extra as com.my.tracker.obfuscated.p_2?,
                argument as com.my.tracker.obfuscated.p_2.a_2?,
                target as List<*>?
            )

            17 -> ShowModuleDecoratorTimeout.a(
                extra as ShowOperationState?,
                argument as UnityAds.UnityAdsShowError?,
                target as String?
            )

            18 -> `e_2$b`.a(
                extra as com.vungle.ads.internal.downloader.a_2.a_3?,
                argument as com.vungle.ads.internal.downloader.c_2?,
                target as File?
            )

            19 -> com.vungle.ads.internal.util.g_2.a(
                extra as String?,
                argument as com.vungle.ads.internal.util.g_2?,
                target as Function1<*, *>?
            )

            20 -> qg_2.h(
                extra as qg_2?,
                argument as BiddingSettings?,
                target as kv1?
            )

            21 -> rf0.t(
                extra as Set<*>?,
                argument as ih0?,
                target as hz1?
            )

            22 -> sq0.b(
                extra as sq0?,
                argument as View?,
                target as sq0.a_2?
            )

            23 -> io.bidmachine.i_2.b(
                extra as Context?,
                argument as AnalyticsConfig?,
                target as InitializeListener?
            )

            24 -> InternalGAMAd.a(
                extra as InternalGAMAd?,
                argument as Context?,
                target as InternalLoadListener?
            )

            25 -> io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.c(
                extra as io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher?,
                argument as io.bidmachine.media3.common.Format?,
                target as io.bidmachine.media3.exoplayer.DecoderReuseEvaluation?
            )

            // The argument order here is future, session, manager, unlike code 9, where the future
            // comes last.
            26 -> {
                val drmManager = extra as io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper?
                val session = argument as io.bidmachine.media3.exoplayer.drm.DrmSession?
                io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper.d(
                    target as ResultFuture?,
                    session,
                    drmManager
                )
            }

            27 -> ServerSideAdInsertionMediaSource.a(
                extra as ServerSideAdInsertionMediaSource?,
                argument as com.google.common.collect.f_2?,
                target as Timeline?
            )

            28 -> {
                // The flag belongs to whoever created this runnable. Several runnables holding the
                // same AtomicBoolean therefore run their callbacks at most once in total, across
                // threads.
                val isFinished = extra as AtomicBoolean
                val first = argument as Runnable?
                val second = target as Runnable?
                // Runs both callbacks only on the first invocation
                if (isFinished.compareAndSet(false, true)) {
                    // first runs before second. If first throws, second is skipped and, because
                    // the flag is already set, never runs later.
                    if (first != null) first.run()
                    if (second != null) second.run()
                }
            }

            else -> AdsInitializer.initialize(
                extra as AdsInitializer?,
                argument as Activity?,
                target as InitListener?
            )
        }

    }
}
