/*
 * Adapts one target object to many callback interfaces. Each override casts target to the type
 * that callback needs and forwards the call to a method on it or on a related class. The type
 * field is read only in the overrides whose signature several interfaces share: a(), invoke,
 * onPaidEvent and the two-argument a. There it picks which target class is expected. A caller must
 * pair target with the type and the interface it will be called through, or the call fails with
 * ClassCastException.
 */
package app.dispatch2

import android.util.Log
import com.applovin.impl.tl
import com.applovin.impl.us
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.my.target.a7_2
import com.my.target.b7_2
import com.my.target.c3_2
import com.my.target.e7_2
import com.my.target.instreamads.InstreamAudioAd
import com.my.target.nativeads.NativeAppwallAd
import com.my.target.nativeads.views.PromoCardRecyclerView
import com.my.target.r0_2
import com.my.target.u7_2
import com.my.target.v_2
import com.my.target.w2_2
import com.my.target.y5_2
import com.my.tracker.obfuscated.u_2
import crashreport.NativeComponent
import crashreport.NativeComponentProxy
import deferred.LazyComponent
import deferred.ValueProvider
import functions.Mapper
import futures.AsyncMapper
import futures.PendingFuture
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import io.bidmachine.media3.common.MediaMetadata
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.t_2
import io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection
import io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection
import io.bidmachine.media3.exoplayer.trackselection.TrackSelectionUtil
import io.bidmachine.utils.BMError
import items.ItemSource
import jobs.JobRunner
import jobs.PendingJob
import org.bidon.sdk.adapter.AdEvent
import remoteconfig.RemoteSettings
import revenue.AdValues

class CallbackAdapter(@JvmField val target: Any, @JvmField val type: Int) :
    Mapper, ItemSource.Provider, ProgressiveMediaExtractor.Factory, LazyComponent.Handler,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, v_2.a_2, com.my.target.l_2.b_2, b7_2.b_2, r0_2.a_2,
    u7_2.a_2, y5_2.b_2.a_2, com.my.tracker.obfuscated.p_2.c_2, JobRunner.Job,
    Executable<Any?>, AsyncMapper, ListenerSet.Event<Any?>, io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory, OnPaidEventListener {

    /**
     * Types 7, 10 and 11 each select their own target class, and every other value is routed to
     * y5_2.g. For example, type 11 with a w2_2 target calls w2_2.a(target).
     */
    override fun a() {
        when (type) {
            7 -> (target as a7_2).b()
            10 -> PromoCardRecyclerView.d(target as PromoCardRecyclerView)
            11 -> w2_2.a(target as w2_2)
            else -> y5_2.g(target as y5_2)
        }
    }

    override fun apply(input: Any?): PendingFuture =
        SimpleBasePlayer.G(target as PendingFuture, input)

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection =
        RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)

    /**
     * Builds the extractor by passing the target, taken as an ExtractorsFactory, together with the
     * player id. The media3 overload further down has the same shape.
     */
    override fun createProgressiveMediaExtractor(id: PlayerId): ProgressiveMediaExtractor =
        ProgressiveMediaSource.Factory.a(target as ExtractorsFactory, id)

    /**
     * Hands back target itself rather than a copy, so later changes to that list show through to
     * the caller.
     */
    override fun provide(): List<*> = target as List<*>

    override fun handle(provider: ValueProvider) {
        val proxy = target as NativeComponentProxy
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
        // The provider's value must be a NativeComponent, or the cast throws before anything is
        // stored in the proxy's component holder.
        proxy.component.set(provider.get() as NativeComponent)
    }

    override fun execute(): Any? = (target as PendingJob).perform()

    /**
     * ListenerSet calls this once per listener. Types 17 and 18 expect MediaMetadata and t_2.c_2
     * targets, and any other type treats target as an analytics event time.
     */
    override fun invoke(listener: Any?) {
        when (type) {
            17 -> t_2.p(target as MediaMetadata, listener as Player.Listener)
            18 -> t_2.c_2.h(target as t_2.c_2, listener as Player.Listener)
            else -> DefaultAnalyticsCollector.F(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
        }
    }

    /**
     * Type 22 reads the ad through b_2's d field, and any other type reads it through j_2's e
     * field. When getAd returns null no revenue event is emitted. Otherwise the AdValue is
     * converted and emitted as PaidRevenue.
     */
    override fun onPaidEvent(value: AdValue) {
        when (type) {
            22 -> (target as org.bidon.gam.impl.b_2).run {
                d.getAd()?.let { ad ->
                    emitEvent(AdEvent.PaidRevenue(ad, AdValues.convert(value)))
                }
            }
            else -> (target as org.bidon.gam.impl.j_2).run {
                e.getAd()?.let { ad ->
                    emitEvent(AdEvent.PaidRevenue(ad, AdValues.convert(value)))
                }
            }
        }
    }

    override fun then(input: Any?): Task<Any?> {
        val settings = target as RemoteSettings
        // Both cached tasks are read once, so the same pair is awaited and handed to the
        // continuation. The incoming input is ignored.
        val fetchedTask = settings.fetchedCache.get()
        val activatedTask = settings.activatedCache.get()
        // whenAllComplete finishes after both tasks end, whether they succeeded or failed, and the
        // follow-up then runs on the settings' executor.
        return Tasks.whenAllComplete(fetchedTask, activatedTask)
            .continueWithTask(settings.executor, us(5, settings, fetchedTask, activatedTask))
    }

    /**
     * Type 8 expects an InstreamAudioAd target with a c3_2 input, and any other type expects a
     * NativeAppwallAd with an e7_2 input.
     */
    override fun a(input: com.my.target.q_2, bannerPart: com.my.target.m_2) {
        when (type) {
            8 -> InstreamAudioAd.a(target as InstreamAudioAd, input as c3_2, bannerPart)
            else -> NativeAppwallAd.a(target as NativeAppwallAd, input as e7_2, bannerPart)
        }
    }

    override fun map(input: Any?): Any? =
        com.applovin.impl.sdk.ad.b_2.M(target as Mapper, input as tl)

    override fun createProgressiveMediaExtractor(
        id: io.bidmachine.media3.exoplayer.analytics.PlayerId
    ): io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor =
        io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource.Factory.a(
            target as io.bidmachine.media3.extractor.ExtractorsFactory, id
        )

    override fun execute(callback: Any?) {
        io.bidmachine.b_2.d_2.b(target as BMError, callback as AdProcessCallback)
    }

    override fun a(list: List<*>) {
        (target as u_2).b(list)
    }

    /**
     * Mirrors the finished task's outcome into the completion source. The try variants leave an
     * already completed source untouched instead of throwing, and the returned null is only this
     * continuation's own result.
     */
    override fun then(task: Task<Any?>): Any? {
        val source = target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            source.trySetResult(task.result)
        } else {
            source.trySetException(task.exception!!)
        }
        return null
    }
}
