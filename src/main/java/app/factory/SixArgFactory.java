/*
 * Builds a new ClickModule on each get call from six providers resolved in constructor order: app
 * core, click handler, placement source, event logger, media loader and an enabled flag. Nothing
 * is cached, so each call runs every provider again.
 */
package app.factory;

import app.ads.core.ClickHandler;
import app.inject.InstanceProvider;
import app.media.MediaLoader;
import app.placement.PlacementSource;
import app.tracking.EventLogger;

public final class SixArgFactory implements InstanceProvider {

    public final InstanceProvider<AppCore> appProvider;

    public final InstanceProvider<ClickHandler> clickHandlerProvider;

    /**
     * Named adProvider but typed as a PlacementSource provider; its value fills the third
     * ClickModule argument.
     */
    public final InstanceProvider<PlacementSource> adProvider;

    public final InstanceProvider<EventLogger> eventProvider;

    public final InstanceProvider<MediaLoader> mediaProvider;

    public final InstanceProvider<Boolean> enabledProvider;

    public SixArgFactory(InstanceProvider<AppCore> appProvider, InstanceProvider<ClickHandler> clickHandlerProvider, InstanceProvider<PlacementSource> adProvider, InstanceProvider<EventLogger> eventProvider, InstanceProvider<MediaLoader> mediaProvider, InstanceProvider<Boolean> enabledProvider) {
        this.appProvider = appProvider;
        this.clickHandlerProvider = clickHandlerProvider;
        this.adProvider = adProvider;
        this.eventProvider = eventProvider;
        this.mediaProvider = mediaProvider;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final Object get() {
        AppCore app = appProvider.get();
        ClickHandler clickHandler = clickHandlerProvider.get();
        PlacementSource ad = adProvider.get();
        EventLogger event = eventProvider.get();
        MediaLoader media = mediaProvider.get();
        // Unboxed to a primitive, so a null from this provider throws NullPointerException before
        // ClickModule is built.
        boolean enabled = enabledProvider.get();
        return new ClickModule(
                app,
                clickHandler,
                ad,
                event,
                media,
                enabled
        );
    }
}
