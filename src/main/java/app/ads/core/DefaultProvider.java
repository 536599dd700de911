/*
 * Empty ProviderHolder implementation; ProviderHolder.DEFAULT keeps a shared instance.
 */
package app.ads.core;

public final class DefaultProvider implements ProviderHolder {

}
