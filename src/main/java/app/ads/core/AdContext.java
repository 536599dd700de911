/*
 * Bundles the ad runtime's collaborators, collections and state flags into public final fields
 * that the index-based providers in this package read. The constructor takes storage, loader,
 * event sink, native ad source, ad units, render states, retry policy, listener registry, layout
 * handler and twelve flags from its caller. It fills every other reference from a static default
 * and leaves nativeAdView null, isConsumed false and alpha 0.0f. The fields cannot be reassigned,
 * but the list and map are stored by reference, so their contents can still change after
 * construction.
 */
package app.ads.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdContext {
    @NonNull
    public final storage.IAdStorage adStorage;
    @NonNull
    public final AdLoader loader;
    @NonNull
    public final ClickHandler clickHandler;
    @NonNull
    public final ContentRenderer renderer;
    @NonNull
    public final events.EventSink eventBus;
    @NonNull
    public final ViewFactory factory;
    @NonNull
    public final ProviderHolder provider;
    @NonNull
    public final ViewRenderer spaceRenderer;
    /**
     * May be null; MapProvider index 0 returns it without a check.
     */
    @Nullable
    public final NativeAdSource nativeAd;
    /**
     * Always null when built by this constructor; ContextProvider index 0 returns it as is.
     */
    @Nullable
    public final NativeAdBinder nativeAdView;
    @NonNull
    public final tracking.SessionTracker sessionTracker;
    @NonNull
    public final FactoryHolder holder;
    /**
     * The caller's ArrayList itself, taken as a raw type, so element types are not checked when it
     * is passed in.
     */
    @NonNull
    public final List<units.AdUnit> adUnits;
    @NonNull
    public final app.provider.CancelProvider cacheLayer;
    @NonNull
    public final render.RenderState renderState;
    /**
     * The caller's HashMap, stored as given, keyed by String.
     */
    @NonNull
    public final Map<String, render.RenderState> adStates;
    @NonNull
    public final scheduling.Timing.Settings timing;
    /**
     * Flags are fixed at construction and boxed to Boolean by the providers on each get; for
     * example, enabled is BooleanProvider's fallback flag.
     */
    public final boolean enabled;
    public final boolean fullscreen;
    public final boolean muted;
    public final boolean autoplay;
    public final boolean visible;
    public final boolean paused;
    public final boolean ready;
    public final boolean closed;
    @NonNull
    public final scheduling.RetryPolicy retryPolicy;
    public final boolean loaded;
    public final boolean hasError;
    public final boolean clicked;
    public final boolean expanded;
    /**
     * Always false here, since no constructor argument sets it.
     */
    public final boolean isConsumed;
    @Deprecated
    @NonNull
    public final extensions.ListenerRegistry listenerRegistry;
    @NonNull
    public final extensions.LayoutHandler layout;
    /**
     * Always 0.0f here; MapProvider index 3 returns it as a Float.
     */
    public final float alpha;

    public AdContext(
            storage.IAdStorage adStorage, AdLoader loader,
            events.EventSinkImpl eventBus,
            NativeAdSource nativeAd, ArrayList adUnits,
            render.RenderState renderState, HashMap adStates,
            scheduling.RetryPolicy retryPolicy, extensions.ListenerRegistry listenerRegistry,
            extensions.LayoutHandler layout, boolean enabled, boolean fullscreen,
            boolean muted, boolean autoplay, boolean visible, boolean paused,
            boolean ready, boolean closed, boolean loaded, boolean hasError,
            boolean clicked, boolean expanded) {
        // These nine references come from static constants rather than parameters, so every
        // instance built here points at the same objects for them.
        ClickHandler defaultClickHandler = ClickHandler.EMPTY_HANDLER;
        ContentRenderer defaultRenderer = ContentRenderer.DEFAULT;
        DefaultViewFactory defaultFactory = ViewFactory.DEFAULT;
        DefaultProvider defaultProvider = ProviderHolder.DEFAULT;
        SpacerRenderer spacerRenderer = ViewRenderer.DEFAULT;
        tracking.SessionTracker defaultTracker = tracking.SessionTracker.DEFAULT;
        EmptyHolder emptyHolder = FactoryHolder.DEFAULT;
        defaults.DefaultCancelProvider defaultCancelProvider = app.provider.CancelProvider.DEFAULT;
        scheduling.Timing.Settings defaultTiming = scheduling.Timing.Settings.DEFAULT;
        this.adStorage = adStorage;
        this.loader = loader;
        this.clickHandler = defaultClickHandler;
        this.renderer = defaultRenderer;
        this.eventBus = eventBus;
        this.factory = defaultFactory;
        this.provider = defaultProvider;
        this.spaceRenderer = spacerRenderer;
        this.nativeAd = nativeAd;
        this.nativeAdView = null;
        this.sessionTracker = defaultTracker;
        this.holder = emptyHolder;
        this.adUnits = adUnits;
        this.cacheLayer = defaultCancelProvider;
        this.renderState = renderState;
        this.adStates = adStates;
        this.timing = defaultTiming;
        this.enabled = enabled;
        this.fullscreen = fullscreen;
        this.muted = muted;
        this.autoplay = autoplay;
        this.visible = visible;
        this.paused = paused;
        this.ready = ready;
        this.closed = closed;
        this.retryPolicy = retryPolicy;
        this.loaded = loaded;
        this.hasError = hasError;
        this.clicked = clicked;
        this.expanded = expanded;
        this.isConsumed = false;
        this.listenerRegistry = listenerRegistry;
        this.layout = layout;
        this.alpha = 0.0f;
    }
}
