/** Stand-in for Appodeal's click-tracking listener: called members only. */
package com.appodeal.ads.unified

fun interface UnifiedAdCallbackClickTrackListener {
    fun onTrackError()
}
