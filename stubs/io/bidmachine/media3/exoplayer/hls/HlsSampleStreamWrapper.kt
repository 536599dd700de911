/** Stand-in for the media3 copy inside BidMachine, HLS stream wrapper: called members only, no playback. */
package io.bidmachine.media3.exoplayer.hls

class HlsSampleStreamWrapper {
    companion object {
        @JvmStatic fun a(wrapper: HlsSampleStreamWrapper) {}
    }
}
