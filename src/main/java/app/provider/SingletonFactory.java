/*
 * Keeps one shared factory in Holder.INSTANCE, created when Holder is first used, while each get()
 * call returns a new ProvidedObject.
 */
package app.provider;

import javax.inject.Provider;

public final class SingletonFactory implements Provider {
    public static final class Holder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    @Override
    public Object get() {
        return new ProvidedObject();
    }
}
