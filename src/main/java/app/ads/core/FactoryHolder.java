/*
 * Declares no methods; DEFAULT is the EmptyHolder that AdContext stores and BooleanProvider index
 * 2 returns.
 */
package app.ads.core;

public interface FactoryHolder {

    EmptyHolder DEFAULT = new EmptyHolder();
}
