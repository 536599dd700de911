/** Stand-in for AppLovin's shrunk SDK classes reached from the app's dispatchers: called members only, no SDK work. */
package com.applovin.impl.sdk

import com.applovin.sdk.AppLovinSdk

class i_2 {
    companion object {
        @JvmStatic fun a(target: i_2, value: String) {}
        @JvmStatic fun d(target: i_2?, activity: android.app.Activity?) {}
    }
}

class j_2 {
    companion object {
        @JvmStatic fun j(target: j_2, listener: AppLovinSdk.SdkInitializationListener) {}
        @JvmStatic fun b(target: j_2?, value: String?) {}
        @JvmStatic fun r(target: j_2) {}
    }
}

class b_2 {
    companion object {
        @JvmStatic fun a(target: b_2) {}
    }
}

class k_2 {
    companion object {
        @JvmStatic fun b(target: k_2) {}
    }
}

class m_2 {
    companion object {
        @JvmStatic fun b(target: m_2?, value: Long?, extra: Any?) {}
    }
}
