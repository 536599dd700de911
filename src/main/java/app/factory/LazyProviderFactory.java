/*
 * Builds a BundleConfig from a deferred CoreModule and two boolean flags. The core module provider
 * is not called here; it is passed on as a LazyValue, wrapped in a CachedProvider unless it
 * already is one. Both flags are read at once on every get.
 */
package app.factory;

import java.util.Objects;

import app.cache.CachedProvider;
import app.core.CoreModule;
import app.deferred.LazyValue;
import app.inject.InstanceProvider;

public final class LazyProviderFactory implements InstanceProvider {
    public final InstanceProvider<CoreModule> delegateProvider;
    public final InstanceProvider<Boolean> flagProvider;
    public final InstanceProvider<Boolean> otherFlagProvider;

    public LazyProviderFactory(InstanceProvider<CoreModule> delegateProvider, InstanceProvider<Boolean> flagProvider, InstanceProvider<Boolean> otherFlagProvider) {
        this.delegateProvider = delegateProvider;
        this.flagProvider = flagProvider;
        this.otherFlagProvider = otherFlagProvider;
    }

    @Override
    public final Object get() {
        Object cache = CachedProvider.EMPTY;
        // A null delegate fails the instanceof test below and then fails requireNonNull, so get
        // throws NullPointerException rather than building a config.
        InstanceProvider<CoreModule> delegate = this.delegateProvider;
        // reuse the delegate if it is already lazy, otherwise wrap it
        LazyValue lazy = !(delegate instanceof LazyValue) ? new CachedProvider<>(Objects.requireNonNull(delegate)) : (LazyValue) delegate;
        // Both flags are unboxed to primitives, so a null from either flag provider throws
        // NullPointerException.
        boolean flag = this.flagProvider.get();
        boolean otherFlag = this.otherFlagProvider.get();
        return new BundleConfig(
                lazy,
                flag,
                otherFlag
        );
    }
}
