/** Stand-in for Yandex Mobile Ads' shrunk internal classes reached from the app's dispatchers: called members only, no SDK work. */
package com.yandex.mobile.ads.impl

import android.view.View

class ku {
    class a_2

    class g_2
}

class c8_2 {
    companion object {
        @JvmStatic fun b(target: c8_2, item: ku.a_2, view: View) {}
    }
}

class gs0 {
    companion object {
        @JvmStatic fun c(target: gs0, item: ku.g_2, view: View) {}
    }
}
