/** Stand-in for the media3 copy inside BidMachine, DASH source: called members only, no playback. */
package io.bidmachine.media3.exoplayer.dash

class DashMediaSource {
    companion object {
        @JvmStatic fun b(source: DashMediaSource) {}
    }
}
