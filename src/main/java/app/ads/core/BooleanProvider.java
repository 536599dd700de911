/*
 * Maps an index to an AdContext value: 1 gives the spaceRenderer, 2 the FactoryHolder, and every
 * other index a Boolean from flag.
 */
package app.ads.core;

import util.Preconditions;

public final class BooleanProvider implements deferred.ValueProvider {
    public final AdContext adContext;
    public final int index;

    public BooleanProvider(AdContext adContext, int index) {
        this.index = index;
        this.adContext = adContext;
    }

    /**
     * Picks visible for 0, hasError for 3 and enabled otherwise; get calls it only for indexes
     * other than 1 and 2, so index 5 yields enabled.
     */
    public final Boolean flag() {
        switch (index) {
            case 0:
                return (adContext.visible);
            case 3:
                return (adContext.hasError);
            default:
                return (adContext.enabled);
        }
    }

    @Override
    public final Object get() {
        switch (index) {
            case 1:
                ViewRenderer spacerRenderer = adContext.spaceRenderer;
                Preconditions.check(spacerRenderer);
                return spacerRenderer;
            case 2:
                FactoryHolder factoryHolder = adContext.holder;
                Preconditions.check(factoryHolder);
                return factoryHolder;
            default:
                return flag();
        }
    }
}
