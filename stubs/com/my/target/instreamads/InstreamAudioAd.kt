/** Stand-in for myTarget's instream audio ad: called members only, no SDK work. */
package com.my.target.instreamads

import com.my.target.c3_2
import com.my.target.m_2

class InstreamAudioAd {
    companion object {
        @JvmStatic fun a(ad: InstreamAudioAd, section: c3_2, banner: m_2) {}
    }
}
