/*
 * Builds a new CompositeModule on each get call from thirteen providers. Twelve are resolved at
 * once, in constructor order, and their values are passed in. The clock provider alone is passed
 * through unresolved, so the module receives the provider and can obtain the time repository
 * itself. Every get therefore calls twelve providers and creates a fresh module; whether parts are
 * shared depends on how those providers behave.
 */
package app.factory;

import app.ads.core.ClickHandler;
import app.data.SettingsRepository;
import app.data.StoreRepository;
import app.data.TimeRepository;
import app.inject.InstanceProvider;
import app.media.MediaLoader;
import app.storage.Storage;
import app.tracking.Tracker;
import app.transport.TransportClient;
import app.trigger.TriggerEvents;
import app.trigger.TriggerHandler;

public final class ThirteenArgFactory implements InstanceProvider {

    public final InstanceProvider<AppCore> appProvider;

    public final InstanceProvider<SettingsRepository> settingsProvider;

    /**
     * Kept as a provider all the way into CompositeModule. Get never calls it, so no failure while
     * creating a TimeRepository can surface from this factory's get.
     */
    public final InstanceProvider<TimeRepository> clockProvider;

    public final InstanceProvider<Storage> storageProvider;

    /**
     * Named networkProvider but typed as a TransportClient provider; its value fills the fifth
     * CompositeModule argument.
     */
    public final InstanceProvider<TransportClient> networkProvider;

    public final InstanceProvider<SessionConfig> sessionProvider;

    public final InstanceProvider<BundleConfig> bundleProvider;

    public final InstanceProvider<TriggerEvents> eventProvider;

    public final InstanceProvider<TriggerHandler> triggerProvider;

    public final InstanceProvider<ClickHandler> clickHandlerProvider;

    public final InstanceProvider<StoreRepository> storeProvider;

    public final InstanceProvider<MediaLoader> mediaProvider;

    public final InstanceProvider<Tracker> trackerProvider;

    /**
     * Parameter order matches the CompositeModule argument order, so each provider's value lands
     * in the matching slot.
     */
    public ThirteenArgFactory(InstanceProvider<AppCore> appProvider, InstanceProvider<SettingsRepository> settingsProvider, InstanceProvider<TimeRepository> clockProvider, InstanceProvider<Storage> storageProvider, InstanceProvider<TransportClient> networkProvider, InstanceProvider<SessionConfig> sessionProvider, InstanceProvider<BundleConfig> bundleProvider, InstanceProvider<TriggerEvents> eventProvider, InstanceProvider<TriggerHandler> triggerProvider, InstanceProvider<ClickHandler> clickHandlerProvider, InstanceProvider<StoreRepository> storeProvider, InstanceProvider<MediaLoader> mediaProvider, InstanceProvider<Tracker> trackerProvider) {
        this.appProvider = appProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.sessionProvider = sessionProvider;
        this.bundleProvider = bundleProvider;
        this.eventProvider = eventProvider;
        this.triggerProvider = triggerProvider;
        this.clickHandlerProvider = clickHandlerProvider;
        this.storeProvider = storeProvider;
        this.mediaProvider = mediaProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        // Resolution skips the clock. With providers that build on demand, creation runs through
        // app core, settings, storage, transport, session config, bundle config, trigger events,
        // trigger handler, click handler, store, media and tracker.
        AppCore app = appProvider.get();
        SettingsRepository settings = settingsProvider.get();
        Storage storage = storageProvider.get();
        TransportClient network = networkProvider.get();
        SessionConfig session = sessionProvider.get();
        BundleConfig bundle = bundleProvider.get();
        TriggerEvents event = eventProvider.get();
        TriggerHandler trigger = triggerProvider.get();
        ClickHandler clickHandler = clickHandlerProvider.get();
        StoreRepository store = storeProvider.get();
        MediaLoader media = mediaProvider.get();
        Tracker tracker = trackerProvider.get();
        // the clock provider is handed over itself, not resolved here
        return new CompositeModule(
                app,
                settings,
                clockProvider,
                storage,
                network,
                session,
                bundle,
                event,
                trigger,
                clickHandler,
                store,
                media,
                tracker
        );
    }
}
