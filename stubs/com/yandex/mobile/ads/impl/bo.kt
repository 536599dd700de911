/** Stand-in for a Yandex shrunk internal check: whether a feature is on. */
package com.yandex.mobile.ads.impl

interface bo {
    fun d(): Boolean
}
