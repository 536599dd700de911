/** Stand-in for the AppLovin SDK's entry type: only the listener type that the app's dispatchers name. */
package com.applovin.sdk

class AppLovinSdk {
    interface SdkInitializationListener
}
