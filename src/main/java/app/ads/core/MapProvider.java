/*
 * Resolves an index to an AdContext value: 0 the nullable nativeAd, 1 adStates, 2 eventBus, 3
 * alpha as a Float, 4 autoplay, and any other index clicked.
 */
package app.ads.core;

import java.util.Map;

import util.Preconditions;

public final class MapProvider implements deferred.ValueProvider {
    public final AdContext adContext;
    public final int index;

    public MapProvider(AdContext adContext, int index) {
        this.index = index;
        this.adContext = adContext;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return adContext.nativeAd;
            case 1:
                Map map = adContext.adStates;
                Preconditions.check(map);
                return map;
            case 2:
                events.EventSink eventSink = adContext.eventBus;
                Preconditions.check(eventSink);
                return eventSink;
            case 3:
                return Float.valueOf(adContext.alpha);
            case 4:
                // In case 4 the condition is false, so autoplay is returned; in default the index
                // is never 4, so index 5 or -1 yields clicked.
                return (index != 4 ? adContext.clicked : adContext.autoplay);
            default:
                return (index != 4 ? adContext.clicked : adContext.autoplay);
        }
    }
}
