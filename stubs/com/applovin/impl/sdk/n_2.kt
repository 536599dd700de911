/** Stand-in for AppLovin's shrunk SDK logger reached from app.compat.FormatUtils: writes to Android's log. */
package com.applovin.impl.sdk

import android.util.Log

class n_2 {
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }
}
