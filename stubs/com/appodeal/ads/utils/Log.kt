/** Stand-in for Appodeal's internal log: errors go to the Android log. */
package com.appodeal.ads.utils

object Log {
    fun log(throwable: Throwable) {
        android.util.Log.w("Appodeal", throwable)
    }
}
