/*
 * The get method always returns the shared data.DataDefaults.INSTANCE, whatever the context.
 */
package app.ads.core;

public final class ConstantProvider implements deferred.ValueProvider {
    @Override
    public final Object get() {
        return data.DataDefaults.INSTANCE;
    }
}
