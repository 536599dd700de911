/*
 * Resolves an index to an AdContext value: 0 factory, 1 provider and 2 renderState, each passed to
 * Preconditions.check, while 3 gives paused and any other index gives closed as a Boolean.
 */
package app.ads.core;

import util.Preconditions;

public final class ObjectProvider implements deferred.ValueProvider {
    public final AdContext adContext;
    public final int index;

    public ObjectProvider(AdContext adContext, int index) {
        this.index = index;
        this.adContext = adContext;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                ViewFactory factory = adContext.factory;
                Preconditions.check(factory);
                return factory;
            case 1:
                ProviderHolder providerHolder = adContext.provider;
                Preconditions.check(providerHolder);
                return providerHolder;
            case 2:
                render.RenderState renderState = adContext.renderState;
                Preconditions.check(renderState);
                return renderState;
            default:
                // Example: index 3 yields paused, while index 7 or -1 yields closed.
                return (index != 3 ? adContext.closed : adContext.paused);
        }
    }
}
