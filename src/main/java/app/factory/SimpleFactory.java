/*
 * Returns a new SimpleModule on each get. SingletonHolder keeps one shared factory instance,
 * created when the holder class is first loaded.
 */
package app.factory;

import app.inject.InstanceProvider;

public final class SimpleFactory implements InstanceProvider {

    @Override
    public final Object get() {
        return new SimpleModule();
    }

    public static final class SingletonHolder {

        public static final SimpleFactory instance = new SimpleFactory();
    }
}
