/** Stand-in for IronSource's SDK logger: writes to Android's log. */
package com.ironsource.sdk.utils

import android.util.Log

object Logger {
    @JvmStatic fun i(tag: String?, message: String) {
        Log.i(tag, message)
    }
}
