package app.ads.core;

import util.ParseErrors;

public final class ConfigProvider implements deferred.ValueProvider {
    public final AdContext adContext;

    public ConfigProvider(AdContext adContext) {
        this.adContext = adContext;
    }

    @Override
    public final Object get() {
        // AdContext always stores Timing.Settings.DEFAULT, so every call returns that shared
        // instance.
        scheduling.Timing.Settings timingSettings = adContext.timing;
        ParseErrors.check(timingSettings);
        return timingSettings;
    }
}
