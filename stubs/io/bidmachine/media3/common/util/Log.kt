/** Stand-in for the media3 copy inside BidMachine, its log helper: writes to Android's log. */
package io.bidmachine.media3.common.util

object Log {
    @JvmStatic fun w(tag: String?, message: String) {
        android.util.Log.w(tag, message)
    }
}
