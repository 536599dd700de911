/** Stand-in for a shrunk class of the media3 copy inside BidMachine (media codec): called members only, no playback. */
package io.bidmachine.media3.exoplayer.mediacodec

class e_2 {
    companion object {
        @JvmStatic fun a(target: e_2) {}
    }
}
