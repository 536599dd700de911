package app.ads.core;

import java.util.concurrent.ExecutorService;

import util.Preconditions;

/**
 * The type of instance must match index: CoreDependencies when index is 0, deferred.ValueProvider otherwise, or
 * the cast throws ClassCastException.
 */
public final class SwitchProvider implements deferred.ValueProvider {
    public final int index;
    public final Object instance;

    public SwitchProvider(Object instance, int index) {
        this.index = index;
        this.instance = instance;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                ExecutorService executorService = ((CoreDependencies) instance).executorService;
                Preconditions.check(executorService);
                return executorService;
            default:
                // Null check on the provided flag.
                ((Boolean) ((deferred.ValueProvider) instance).get()).getClass();
                // Builds a new component on every call; the flag's value never changes what is
                // returned.
                return new components.DefaultComponent();
        }
    }
}
