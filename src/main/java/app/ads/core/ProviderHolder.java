/*
 * Declares no methods; DEFAULT is the DefaultProvider that AdContext stores and ObjectProvider
 * index 1 returns.
 */
package app.ads.core;

public interface ProviderHolder {

    DefaultProvider DEFAULT = new DefaultProvider();
}
