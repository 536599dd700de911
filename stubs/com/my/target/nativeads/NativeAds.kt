/** Stand-in for myTarget's native ads: nothing is shown. */
package com.my.target.nativeads

import com.my.target.m_2
import com.my.target.u6_2

class NativeAd {
    companion object {
        @JvmStatic fun a(ad: NativeAd, view: u6_2, banner: m_2) {}
    }
}

class NativeBannerAd {
    companion object {
        @JvmStatic fun a(ad: NativeBannerAd, view: u6_2, banner: m_2) {}
    }
}
