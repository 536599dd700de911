/*
 * Creates a new VersionedModule on each get call from five providers, resolved in constructor
 * order: app core, ad version, ad config, ad store and state holder. The factory keeps only the
 * providers and never the built instance. Repeated calls therefore give distinct modules unless
 * the providers themselves return shared objects.
 */
package app.factory;

import app.ads.core.AdConfig;
import app.ads.core.AdStore;
import app.ads.core.AdVersion;
import app.inject.InstanceProvider;
import app.state.StateHolder;

public final class FiveArgFactory implements InstanceProvider {

    public final InstanceProvider<AppCore> appProvider;

    public final InstanceProvider<AdVersion> versionProvider;

    public final InstanceProvider<AdConfig> configProvider;

    public final InstanceProvider<AdStore> storeProvider;

    public final InstanceProvider<StateHolder> stateProvider;

    public FiveArgFactory(InstanceProvider<AppCore> appProvider, InstanceProvider<AdVersion> versionProvider, InstanceProvider<AdConfig> configProvider, InstanceProvider<AdStore> storeProvider, InstanceProvider<StateHolder> stateProvider) {
        this.appProvider = appProvider;
        this.versionProvider = versionProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        AppCore app = appProvider.get();
        AdVersion version = versionProvider.get();
        AdConfig config = configProvider.get();
        AdStore store = storeProvider.get();
        StateHolder state = stateProvider.get();
        // Values reach the constructor in the same order they were resolved. Reordering the gets
        // above changes when each provider runs but not which argument slot it fills.
        return new VersionedModule(
                app,
                version,
                config,
                store,
                state
        );
    }
}
