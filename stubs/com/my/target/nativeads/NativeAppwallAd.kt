/** Stand-in for myTarget's appwall ad: called members only, no SDK work. */
package com.my.target.nativeads

import com.my.target.e7_2
import com.my.target.m_2

class NativeAppwallAd {
    companion object {
        @JvmStatic fun a(ad: NativeAppwallAd, section: e7_2, banner: m_2) {}
    }
}
