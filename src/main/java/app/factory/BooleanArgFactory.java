/*
 * Builds a fresh SessionBinder on every get call. It resolves its four providers in order: app
 * core, config repository, session store, then the enabled flag. Nothing is cached here, so
 * whether the parts are shared depends on the providers passed in.
 */
package app.factory;

import app.data.ConfigRepository;
import app.inject.InstanceProvider;
import app.session.SessionStore;

public final class BooleanArgFactory implements InstanceProvider {

    public final InstanceProvider<AppCore> appProvider;

    public final InstanceProvider<ConfigRepository> configProvider;

    public final InstanceProvider<SessionStore> sessionProvider;

    public final InstanceProvider<Boolean> enabledProvider;

    public BooleanArgFactory(InstanceProvider<AppCore> appProvider, InstanceProvider<ConfigRepository> configProvider, InstanceProvider<SessionStore> sessionProvider, InstanceProvider<Boolean> enabledProvider) {
        this.appProvider = appProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final Object get() {
        AppCore app = appProvider.get();
        ConfigRepository config = configProvider.get();
        SessionStore session = sessionProvider.get();
        // Unboxing the provided Boolean throws NullPointerException if that provider returns null,
        // before any SessionBinder is built.
        boolean enabled = enabledProvider.get();
        return new SessionBinder(
                app,
                config,
                session,
                enabled
        );
    }
}
