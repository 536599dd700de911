/** Stand-in for Yandex Mobile Ads' shrunk internals reached from app.compat.MultiAdTask: called members only, no SDK work. */
package com.yandex.mobile.ads.impl

class r5_2

class p11

class s11

class ef1

class ay0 {
    companion object {
        @JvmStatic fun d(first: r5_2, second: p11, third: s11, fourth: ef1, owner: ay0) {}
    }
}
