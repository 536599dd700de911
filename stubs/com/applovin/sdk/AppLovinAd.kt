/** Stand-in for AppLovin's ad interface: called members only. */
package com.applovin.sdk

interface AppLovinAd
