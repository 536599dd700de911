/*
 * Empty FactoryHolder implementation; FactoryHolder.DEFAULT keeps a shared instance.
 */
package app.ads.core;

public final class EmptyHolder implements FactoryHolder {

}
