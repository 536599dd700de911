/** Stand-in for the media3 copy inside BidMachine, ads media source: called members only, no playback. */
package io.bidmachine.media3.exoplayer.source.ads

import io.bidmachine.media3.common.AdPlaybackState

class AdsMediaSource {
    class c_2 {
        companion object {
            @JvmStatic fun a(target: c_2, state: AdPlaybackState) {}
        }
    }
}
