/*
 * Adapts one object to many unrelated callback interfaces. Each instance pairs a target with an
 * integer kind, and every callback casts the target to the type it needs and hands the call to it
 * or to a static helper. Where one method serves several callers, kind picks the branch, and
 * unlisted values take the default. A few methods do their work inline: reporting too-old events
 * from a cursor, committing keyboard content to a view, wiring breadcrumbs to an analytics
 * connector, rescheduling stored events, and applying a remote-config fetch result.
 */
package app.zentatra;

import android.content.ClipData;
import android.content.ClipDescription;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;

import com.amazon.aps.ads.util.ApsMraidHandler;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.appodeal.ads.AdNetworkInitializationListener;
import com.appodeal.ads.adapters.yandex.YandexNetwork;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.ironsource.a8_2;
import com.ironsource.e8_2;
import com.ironsource.sdk.controller.v_2;
import com.my.target.e0_2;
import com.my.target.j7_2;
import com.my.target.l_2;
import com.my.target.m_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.o2_2;
import com.my.target.q_2;
import com.my.target.s4_2;
import com.my.target.t9_2;
import com.my.target.u0_2;
import com.my.target.u6_2;
import com.my.target.v0_2;
import com.my.target.w5_2;
import com.my.target.w9;
import com.my.target.z0_2;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;
import com.yandex.mobile.ads.common.InitializationListener;

import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.DefaultMediaSourceFactory;
import io.bidmachine.media3.exoplayer.t_2;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

import concurrency.BackgroundExecutors;

import functional.Function;

import listeners.StateSource;

import scheduling.EventRescheduler;

import persistence.SQLiteEventStore;

public final class CallbackDispatcher implements ContentCommitListener,
                                          DTBMRAIDCloseButtonListener,
                                          Function,
                                          InitializationListener,
                                          sync.Guard.CriticalSection,
                                          SQLiteEventStore.Operation,
                                          CacheWriter.ProgressListener,
                                          deferred.Deferred.Handler,
                                          Continuation,
                                          e8_2,
                                          e0_2.e_2.a_2,
                                          o2_2.b_2,
                                          l_2.b_2,
                                          s4_2.b_2,
                                          u0_2.a_2,
                                          z0_2.a_2,
                                          SkuDetailsResponseListener,
                                          webmessage.WebViewMessaging.MessageListener,
                                          listeners.EventSource.Listener,
                                          StateSource.Listener,
                                          ListenerSet.IterationFinishedEvent,
                                          ListenerSet.Event,
                                          io.bidmachine.media3.datasource.cache.CacheWriter.ProgressListener,
                                          ExtractorsFactory {
    
    // Read only by the methods that switch on it (a(), apply, invoke(Object), onProgress, then and
    // a(q_2, m_2)); every other callback ignores it.
    public final int kind;
    // Stored untyped and cast on every callback, so a target of the wrong type fails with
    // ClassCastException only when that callback runs, not at construction.
    public final Object target;
    
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    // Kind 12 must come with an e0_2 target, and every other kind with a v0_2 target.
    @Override
    public final void a() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 12:
                e0_2.g((e0_2) target);
                break;
            default:
                ((v0_2) target).a();
                break;
        }
    }
    
    // Kinds 2 and 3 expect a tl input. Every other kind expects a SQLiteEventStore target and
    // a Cursor input.
    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2:
                return com.applovin.impl.sdk.ad.b_2.z((com.applovin.impl.sdk.ad.b_2) target, (tl) input);
            case 3:
                return AppLovinNativeAdImpl.c((Function) target, (tl) input);
            default:
                {
                    SQLiteEventStore callback = (SQLiteEventStore) target;
                    Cursor cursor = (Cursor) input;
                    codec.Encoding encoding = SQLiteEventStore.ENCODING;
                    // Reads from the cursor's current position to its end, expecting an integer id
                    // in column 0 and the event text in column 1, and reports each row to the
                    // store as dropped for being too old; an empty cursor records nothing. The
                    // cursor is left open for the caller to close.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(0);
                        String event = cursor.getString(1);
                        metrics.DroppedEvent.Reason reason = metrics.DroppedEvent.Reason.MESSAGE_TOO_OLD;
                        callback.recordDropped(id, reason, event);
                    }
                    // The result is always null; the records go out only through recordDropped.
                    return null;
                }
        }
    }
    
    // Needs an s4_2 target whatever the kind.
    @Override
    public final void b() {
        ((s4_2) target).b();
    }
    
    // Needs a w5_2.e_2 target whatever the kind.
    @Override
    public final void c() {
        ((w5_2.e_2) target).a();
    }
    
    // The target must be a Format, passed on as is; the extractors come back from
    // DefaultMediaSourceFactory.a.
    @Override
    public final Extractor[] createExtractors() {
        return DefaultMediaSourceFactory.a((Format) target);
    }
    
    // Returns true only when the content was handled here; false makes CommitInputConnection pass
    // the commit on to the wrapped connection. inputContentInfo must not be null, since every path
    // reads its impl.
    public final boolean performCommit(InputContentCompat inputContentInfo, int flags, Bundle opts) {
        final View view = (View) target;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Asks for read access only when the keyboard set the grant flag on API 25 or later;
            // if the request throws, the commit is refused before the view sees anything.
            if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    inputContentInfo.impl.requestPermission();
                } catch (Exception e) {
                    return false;
                }
                InputContentInfo inputContentInfoFwk =
                        (InputContentInfo) inputContentInfo.impl.getInfo();
                // Works on a copy so the caller's bundle is not changed, and makes a new one when
                // none was given, so the framework info can travel under the androidx extra key.
                if (opts == null) {
                    opts = new Bundle();
                } else {
                    opts = new Bundle(opts);
                }
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
                        inputContentInfoFwk);
            }
        }
        contentinfo.ContentInfo.Builder builder;
        // The view receives a one-item clip built from the content's description and URI.
        ClipDescription inputContentClipDescription = inputContentInfo.impl.getDescription();
        Uri inputContentUri = inputContentInfo.impl.getContentUri();

        ClipData clip = new ClipData(inputContentClipDescription, new ClipData.Item(inputContentUri));
        // Both builders receive the same clip and source, so the result does not depend on
        // API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new contentinfo.ContentInfo.Api31Builder(clip, android.view.ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            contentinfo.ContentInfo.CompatBuilder compatBuilder = new contentinfo.ContentInfo.CompatBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clip;
            compatBuilder.source = android.view.ContentInfo.SOURCE_INPUT_METHOD;
        }
        // opts may still be null here, when the permission branch did not run and the caller
        // passed none.
        builder.setLinkUri(inputContentInfo.impl.getLinkUri());
        builder.setExtras(opts);
        // Success means androidx.core.view.f_2.m returned null for this view and content; any
        // non-null result counts as not handled.
        return androidx.core.view.f_2.m(view, builder.build()) == null;
    }
    
    // Registers a receiver with the analytics connector under "clx", falling back to "crash" when
    // that gives no handle; with neither handle it returns before touching the target, so no
    // breadcrumb source or logger is installed.
    @Override
    public final void registerCrashHandler(deferred.Provider provider) {
        analyticsbridge.AnalyticsDeferred appStateMonitor = (analyticsbridge.AnalyticsDeferred) target;
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        final analyticsapi.AnalyticsConnector analytics = (analyticsapi.AnalyticsConnector) provider.get();

        final breadcrumbs.AnalyticsEventLogger eventLogger = new breadcrumbs.AnalyticsEventLogger(analytics);

        final analyticsbridge.AnalyticsReceiver listener = new analyticsbridge.AnalyticsReceiver();
        analyticsapi.ConnectorHandle handle = analytics.registerListener("clx", listener);
        if (handle == null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            handle = analytics.registerListener("crash", listener);
        }
        if (handle == null) {
            return;
        }
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);

        final breadcrumbs.BreadcrumbSource breadcrumbSource = new breadcrumbs.BreadcrumbSource();
        final breadcrumbs.BlockingEventLogger sessionLogger = new breadcrumbs.BlockingEventLogger(eventLogger, TimeUnit.MILLISECONDS);

        // Copying the pending handlers and setting both fields on the receiver and the target
        // happen under the target's monitor, so any code that locks the same object sees them set
        // together. pendingHandlers is read but not emptied here.
        synchronized (appStateMonitor) {
            for (breadcrumbhandlers.BreadcrumbHandler sub : (ArrayList<breadcrumbhandlers.BreadcrumbHandler>) appStateMonitor.pendingHandlers) {
                breadcrumbSource.addHandler(sub);
            }
            listener.breadcrumbSource = breadcrumbSource;
            listener.eventLogger = sessionLogger;
            appStateMonitor.breadcrumbSource = breadcrumbSource;
            appStateMonitor.eventLogger = sessionLogger;
        }
    }
    
    // Schedules every context the store returns, each with the value 1, and always returns null;
    // an empty store schedules nothing.
    @Override
    public final Object execute() {
        EventRescheduler rescheduler = (EventRescheduler) target;
        for (transport.EventContext persistedEvent : rescheduler.store.loadContexts()) {
            rescheduler.scheduler.schedule(persistedEvent, 1);
        }
        return null;
    }
    
    // Kind 25 needs a MediaMetadata target and kind 26 a List; every other kind needs an
    // AnalyticsListener.EventTime target and an AnalyticsListener argument.
    @Override
    public final void invoke(Object object) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 25:
                SimpleBasePlayer.n((MediaMetadata) target, (Player.Listener) object);
                break;
            case 26:
                t_2.c_2.g((List) target, (Player.Listener) object);
                break;
            default:
                DefaultAnalyticsCollector.a0((AnalyticsListener.EventTime) target, (AnalyticsListener) object);
                break;
        }
    }
    
    // Ignores kind and needs an AdNetworkInitializationListener target.
    @Override
    public final void onInitializationCompleted() {
        YandexNetwork.a((AdNetworkInitializationListener) target);
    }
    
    // Forwards all five arguments unchanged to the bridge target.
    @Override
    public final void onPostMessage(WebView webView, webmessage.WebMessage message, Uri sourceOrigin, boolean isMainFrame, webmessage.ReplyProxy replyProxy) {
        ((WebViewBridgeInterface) target).onHandleInvocation(webView, message, sourceOrigin, isMainFrame, replyProxy);
    }
    
    // This one method implements both the exoplayer2 and the bidmachine media3
    // CacheWriter.ProgressListener, which share this signature; kind 7 selects the exoplayer2
    // downloader and any other kind the media3 one.
    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 7:
                ProgressiveDownloader.a((ProgressiveDownloader) target, requestLength, bytesCached, newBytesCached);
                break;
            default:
                io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader.a((io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader) target, requestLength, bytesCached, newBytesCached);
                break;
        }
    }
    
    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {
        com.my.tracker.obfuscated.t_2.b((com.my.tracker.obfuscated.t_2) target, billingResult, skuDetailsList);
    }
    
    // Serves as the Task continuation; kind 9 only releases one count of the latch held as target
    // and returns null, without reading the task's outcome.
    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 9:
                {
                    CountDownLatch countDownLatch = (CountDownLatch) target;
                    ExecutorService executor = BackgroundExecutors.EXECUTOR;
                    countDownLatch.countDown();
                    return null;
                }
            default:
                {
                    remoteconfig.RemoteConfig firebaseRemoteConfig = (remoteconfig.RemoteConfig) target;
                    boolean success;
                    // On success the cached task is replaced by an already completed null task
                    // under the cache's lock, and storage is cleared after that lock is released.
                    if (task.isSuccessful()) {
                        configcache.ConfigCache cachingClient = firebaseRemoteConfig.cache;
                        synchronized (cachingClient) {
                            cachingClient.cachedTask = Tasks.forResult(null);
                        }
                        cachingClient.storage.clear();
                        // Experiments are reported only when both the result and a reporter exist;
                        // a parse or reporter failure is swallowed, so the call still counts as
                        // successful.
                        if (task.getResult() != null) {
                            JSONArray experimentsJson = ((configcache.ConfigContainer) task.getResult()).experiments;
                            experiments.ExperimentReporter reporter = firebaseRemoteConfig.experimentReporter;
                            if (reporter != null) {
                                try {
                                    reporter.update(remoteconfig.RemoteConfig.parseExperiments(experimentsJson));
                                } catch (JSONException e) {
                                    // IGNORE
                                } catch (experiments.ExperimentException e) {
                                    // IGNORE
                                }
                            }
                        }
                        success = true;
                    } else {
                        success = false;
                    }
                    // Returned boxed, as Boolean.TRUE or Boolean.FALSE; getResult is read only on
                    // the success branch.
                    return success;
                }
        }
    }
    
    @Override
    public final void useCustomButtonUpdated() {
        ApsMraidHandler.e((ApsMraidHandler) target);
    }
    
    // Ignores kind, needs a v_2 target and passes the event through.
    @Override
    public final void a(a8_2 event) {
        v_2.k((v_2) target, event);
    }
    
    // Passes this dispatcher itself rather than its target, together with the URI and map.
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return io.bidmachine.media3.extractor.b_2.a(this, uri, map);
    }
    
    // This two-argument overload serves ListenerSet.IterationFinishedEvent; it ignores kind and
    // always needs a SimpleBasePlayer target.
    @Override
    public final void invoke(Object listener, FlagSet flags) {
        SimpleBasePlayer.J((SimpleBasePlayer) target, (Player.Listener) listener, flags);
    }
    
    // Kinds 14 and 15 require the banner view to be a u6_2 and the default branch a w9; the
    // placement passes through unchanged.
    @Override
    public final void a(q_2 bannerView, m_2 adPlacement) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 14:
                NativeAd.a((NativeAd) target, (u6_2) bannerView, adPlacement);
                break;
            case 15:
                NativeBannerAd.a((NativeBannerAd) target, (u6_2) bannerView, adPlacement);
                break;
            default:
                t9_2.a((t9_2) target, (w9) bannerView, adPlacement);
                break;
        }
    }
    
    // Ignores kind and needs a j7_2 target.
    @Override
    public final void a(boolean enabled) {
        j7_2.a((j7_2) target, enabled);
    }
    
}
