/*
 * Serves two bindings, chosen by the index fixed at construction. Index 0 builds a
 * SessionPresenter from app core, session store, clock repository and media loader. Any other
 * value builds a TrackedMediaRenderer from app core, config repository, tracker and media loader.
 * Both branches resolve all four providers in field order and build a new object per call.
 */
package app.factory;

import app.data.ClockRepository;
import app.data.ConfigRepository;
import app.inject.InstanceProvider;
import app.media.MediaLoader;
import app.session.SessionStore;
import app.tracking.Tracker;

public final class TwoWaySwitchFactory implements InstanceProvider {

    public final InstanceProvider firstProvider;

    public final InstanceProvider secondProvider;

    public final InstanceProvider thirdProvider;

    public final InstanceProvider fourthProvider;

    /**
     * Only 0 is matched; 1, 2 or a negative value all produce a TrackedMediaRenderer.
     */
    public final int index;

    public TwoWaySwitchFactory(InstanceProvider firstProvider, InstanceProvider secondProvider, InstanceProvider thirdProvider, InstanceProvider fourthProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                AppCore app = (AppCore) firstProvider.get();
                SessionStore session = (SessionStore) secondProvider.get();
                ClockRepository clock = (ClockRepository) thirdProvider.get();
                MediaLoader media = (MediaLoader) fourthProvider.get();
                return new SessionPresenter(
                        app,
                        session,
                        clock,
                        media
                );
            }
            default: {
                AppCore app = (AppCore) firstProvider.get();
                // The same second and third providers are cast to ConfigRepository and Tracker
                // here instead of SessionStore and ClockRepository. Providers must be wired to
                // match the index, or get throws ClassCastException.
                ConfigRepository config = (ConfigRepository) secondProvider.get();
                Tracker tracker = (Tracker) thirdProvider.get();
                MediaLoader media = (MediaLoader) fourthProvider.get();
                return new TrackedMediaRenderer(
                        app,
                        config,
                        tracker,
                        media
                );
            }
        }
    }
}
