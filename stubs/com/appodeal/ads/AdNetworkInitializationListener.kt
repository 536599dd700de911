/** Stand-in for Appodeal's ad network initialization listener. */
package com.appodeal.ads

interface AdNetworkInitializationListener
