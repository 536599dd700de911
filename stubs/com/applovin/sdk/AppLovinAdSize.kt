/** Stand-in for the AppLovin SDK's ad sizes. */
package com.applovin.sdk

class AppLovinAdSize(val width: Int, val height: Int)
