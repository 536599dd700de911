/*
 * Exposes one AdContext value per index: 0 clickHandler, 1 adUnits and 2 retryPolicy, each passed
 * to Preconditions.check, then 3 muted and any other index loaded, autoboxed to Boolean.
 */
package app.ads.core;

import java.util.List;

import util.Preconditions;

public final class AdProvider implements deferred.ValueProvider {
    public final AdContext adContext;
    public final int index;

    public AdProvider(AdContext adContext, int index) {
        this.index = index;
        this.adContext = adContext;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                ClickHandler clickHandler = adContext.clickHandler;
                Preconditions.check(clickHandler);
                return clickHandler;
            case 1:
                List list = adContext.adUnits;
                Preconditions.check(list);
                return list;
            case 2:
                scheduling.RetryPolicy retryPolicy = adContext.retryPolicy;
                Preconditions.check(retryPolicy);
                return retryPolicy;
            default:
                // Example: index 3 yields muted, while index 4 or -1 falls through to loaded.
                return (index != 3 ? adContext.loaded : adContext.muted);
        }
    }
}
