/** Stand-in for AppLovin's shrunk SDK classes reached from the app's dispatchers: called members only, no SDK work. */
package com.applovin.impl.sdk

import com.applovin.sdk.AppLovinSdk

class i_2 {
    companion object {
        @JvmStatic fun a(target: i_2, value: String) {}
    }
}

class j_2 {
    companion object {
        @JvmStatic fun j(target: j_2, listener: AppLovinSdk.SdkInitializationListener) {}
    }
}
