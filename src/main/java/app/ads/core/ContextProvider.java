/*
 * Resolves an index to a value from adContext, which is typed Object because indexes 0 to 5 cast
 * it to AdContext and any other index casts it to CoreDependencies. A mismatched type throws
 * ClassCastException.
 */
package app.ads.core;

import util.Preconditions;

public final class ContextProvider implements deferred.ValueProvider {
    public final Object adContext;
    public final int index;

    public ContextProvider(Object adContext, int index) {
        this.index = index;
        this.adContext = adContext;
    }

    /**
     * Gives ready for 3 and expanded for 4; every other index, including 5 from get, gives
     * fullscreen.
     */
    public final Boolean flag() {
        switch (index) {
            case 3:
                return ((AdContext) adContext).ready;
            case 4:
                return ((AdContext) adContext).expanded;
            default:
                return ((AdContext) adContext).fullscreen;
        }
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                // Unchecked, and always null for contexts built by the AdContext constructor.
                return ((AdContext) adContext).nativeAdView;
            case 1:
                AdLoader loader = ((AdContext) adContext).loader;
                Preconditions.check(loader);
                return loader;
            case 2:
                storage.IAdStorage adStorage = ((AdContext) adContext).adStorage;
                Preconditions.check(adStorage);
                return adStorage;
            case 3:
                return flag();
            case 4:
                return flag();
            case 5:
                return flag();
            default:
                // Builds a new DataHolder on each call, casting the data source value reached
                // through componentProvider's dataModule to data.DataSource.
                CoreDependencies dependencies = (CoreDependencies) adContext;
                return new data.DataHolder((data.DataSource) dependencies.componentProvider.get().dataModule().dataSource.getValue());
        }
    }
}
