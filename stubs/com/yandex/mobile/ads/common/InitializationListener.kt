/** Stand-in for Yandex Mobile Ads' initialization listener. */
package com.yandex.mobile.ads.common

interface InitializationListener {
    fun onInitializationCompleted()
}
