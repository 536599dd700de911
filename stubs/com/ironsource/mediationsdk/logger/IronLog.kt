/** Stand-in for IronSource's SDK log levels: writes to Android's log. */
package com.ironsource.mediationsdk.logger

class IronLog {
    fun verbose(message: String) {
        android.util.Log.v("IronLog", message)
    }
}
