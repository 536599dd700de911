/*
 * Returns the AdContext timing settings after Preconditions.check; the AdContext constructor
 * always sets them to scheduling.Timing.Settings.DEFAULT.
 */
package app.ads.core;

import util.Preconditions;

public final class ConfigProvider implements deferred.ValueProvider {
    public final AdContext adContext;

    public ConfigProvider(AdContext adContext) {
        this.adContext = adContext;
    }

    @Override
    public final Object get() {
        scheduling.Timing.Settings timingSettings = adContext.timing;
        Preconditions.check(timingSettings);
        return timingSettings;
    }
}
