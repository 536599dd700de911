package app.factory;

import app.ads.core.AdConfig;
import app.ads.core.AdStore;
import app.ads.core.AdVersion;
import app.inject.InstanceProvider;
import app.state.StateHolder;

/**
 * Each call resolves all five providers in order and builds a new VersionedModule.
 */
public final class FiveArgFactory implements InstanceProvider {

    public final InstanceProvider<AppCore> appProvider;

    public final InstanceProvider<AdVersion> versionProvider;

    public final InstanceProvider<AdConfig> configProvider;

    public final InstanceProvider<AdStore> storeProvider;

    /**
     * Despite the field name, this supplies a StateHolder, which is passed last to
     * VersionedModule.
     */
    public final InstanceProvider<StateHolder> trackerProvider;

    public FiveArgFactory(InstanceProvider<AppCore> appProvider, InstanceProvider<AdVersion> versionProvider, InstanceProvider<AdConfig> configProvider, InstanceProvider<AdStore> storeProvider, InstanceProvider<StateHolder> trackerProvider) {
        this.appProvider = appProvider;
        this.versionProvider = versionProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * The providers are resolved in field order, and that order matches the constructor arguments.
     */
    @Override
    public final Object get() {
        AppCore app = appProvider.get();
        AdVersion version = versionProvider.get();
        AdConfig config = configProvider.get();
        AdStore store = storeProvider.get();
        StateHolder tracker = trackerProvider.get();
        return new VersionedModule(
                app,
                version,
                config,
                store,
                tracker
        );
    }
}
