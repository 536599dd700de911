/*
 * Serves three bindings, chosen by the index given at construction: 0 builds a SessionConfig, 1 a
 * DeferredModule, and any other value a PagerController. Branch 0 resolves all six providers at
 * once. Branches 1 and 2 pass some providers on unresolved, so the object they build decides when,
 * or whether, those values are produced. The raw providers are cast per branch, so the ones passed
 * in must fit the index or get throws ClassCastException.
 */
package app.factory;

import app.ads.core.AdManager;
import app.ads.core.ClickHandler;
import app.data.SettingsRepository;
import app.inject.InstanceProvider;
import app.media.MediaLoader;
import app.trigger.TriggerEvents;
import app.trigger.TriggerHandler;

public final class SwitchFactory implements InstanceProvider {

    public final InstanceProvider firstProvider;

    public final InstanceProvider secondProvider;

    public final InstanceProvider thirdProvider;

    public final InstanceProvider fourthProvider;

    public final InstanceProvider fifthProvider;

    public final InstanceProvider sixthProvider;

    /**
     * Any value other than 0 or 1 selects the PagerController branch.
     */
    public final int index;

    public SwitchFactory(InstanceProvider firstProvider, InstanceProvider secondProvider, InstanceProvider thirdProvider, InstanceProvider fourthProvider, InstanceProvider fifthProvider, InstanceProvider sixthProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                AdManager ad = (AdManager) firstProvider.get();
                ClickHandler clickHandler = (ClickHandler) secondProvider.get();
                BundleConfig bundle = (BundleConfig) thirdProvider.get();
                // The three flags are unboxed, so a null from any of the last three providers
                // throws NullPointerException.
                boolean fourth = (Boolean) fourthProvider.get();
                boolean fifth = (Boolean) fifthProvider.get();
                boolean sixth = (Boolean) sixthProvider.get();
                return new SessionConfig(
                        ad,
                        clickHandler,
                        bundle,
                        fourth,
                        fifth,
                        sixth
                );
            }
            // The second and fifth providers are handed over as providers, not called here. Only
            // the first, third, fourth and sixth are resolved, in that order.
            case 1: {
                AppCore app = (AppCore) firstProvider.get();
                TriggerEvents event = (TriggerEvents) thirdProvider.get();
                TriggerHandler trigger = (TriggerHandler) fourthProvider.get();
                MediaLoader media = (MediaLoader) sixthProvider.get();
                return new DeferredModule(
                        app,
                        secondProvider,
                        event,
                        trigger,
                        fifthProvider,
                        media
                );
            }
            // Here only the third provider is passed unresolved. The other five are resolved in
            // field order before the PagerController is built.
            default: {
                AppCore app = (AppCore) firstProvider.get();
                SettingsRepository settings = (SettingsRepository) secondProvider.get();
                TriggerHandler trigger = (TriggerHandler) fourthProvider.get();
                SessionConfig session = (SessionConfig) fifthProvider.get();
                SimpleModule simple = (SimpleModule) sixthProvider.get();
                return new PagerController(
                        app,
                        settings,
                        thirdProvider,
                        trigger,
                        session,
                        simple
                );
            }
        }
    }
}
