/** Stand-in for the media3 copy inside BidMachine, server-side ad insertion source: called members only, no playback. */
package io.bidmachine.media3.exoplayer.source.ads

import io.bidmachine.media3.common.Timeline

class ServerSideAdInsertionMediaSource {
    companion object {
        @JvmStatic fun a(source: ServerSideAdInsertionMediaSource?, states: com.google.common.collect.f_2?, timeline: Timeline?) {}
    }
}
