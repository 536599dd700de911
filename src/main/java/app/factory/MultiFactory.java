/*
 * One class serves three bindings, chosen by the index fixed at construction. Index 0 builds a
 * TrackedMediaBinder, 1 an AdEventBinder, and any other value a RequestClient. Each branch
 * resolves all four providers in field order and casts each result to the type that branch
 * expects. The providers passed in must therefore match the index; a mismatch shows up only at get
 * time, as a ClassCastException. A new object is built on every call.
 */
package app.factory;

import app.ads.core.AdConfig;
import app.ads.core.AdManager;
import app.ads.core.AdStore;
import app.data.ConfigRepository;
import app.data.NetworkRepository;
import app.inject.InstanceProvider;
import app.media.MediaLoader;
import app.metrics.AnalyticsReporter;
import app.net.RequestClient;
import app.state.StateHolder;
import app.tracking.EventLogger;
import app.tracking.Tracker;

public final class MultiFactory implements InstanceProvider {

    /**
     * Untyped so one field can hold providers of different types per index. For example, it yields
     * AppCore for index 0 or 1 but NetworkRepository otherwise.
     */
    public final InstanceProvider firstProvider;

    public final InstanceProvider secondProvider;

    public final InstanceProvider thirdProvider;

    public final InstanceProvider fourthProvider;

    /**
     * Selects the branch in get. Only 0 and 1 are matched, so 2, -1 or any other value all fall to
     * the RequestClient branch.
     */
    public final int index;

    public MultiFactory(InstanceProvider firstProvider, InstanceProvider secondProvider, InstanceProvider thirdProvider, InstanceProvider fourthProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                AppCore app = (AppCore) firstProvider.get();
                ConfigRepository config = (ConfigRepository) secondProvider.get();
                Tracker tracker = (Tracker) thirdProvider.get();
                MediaLoader media = (MediaLoader) fourthProvider.get();
                return new TrackedMediaBinder(
                        app,
                        config,
                        tracker,
                        media
                );
            }
            case 1: {
                AppCore app = (AppCore) firstProvider.get();
                EventLogger event = (EventLogger) secondProvider.get();
                AdManager ad = (AdManager) thirdProvider.get();
                AnalyticsReporter analytics = (AnalyticsReporter) fourthProvider.get();
                return new AdEventBinder(
                        app,
                        event,
                        ad,
                        analytics
                );
            }
            default: {
                NetworkRepository network = (NetworkRepository) firstProvider.get();
                AdConfig config = (AdConfig) secondProvider.get();
                AdStore store = (AdStore) thirdProvider.get();
                StateHolder state = (StateHolder) fourthProvider.get();
                return new RequestClient(
                        network,
                        config,
                        store,
                        state
                );
            }
        }
    }
}
