/*
 * Holds one shared constant, created once with a fixed integer argument.
 */
package app.ads.core;

public interface Constants {

    com.applovin.impl.sdk.ad.m_2 DEFAULT_CONFIG = new com.applovin.impl.sdk.ad.m_2(23);
}
