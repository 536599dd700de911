/** Stand-in for the media3 copy inside BidMachine, media source events: called members only, no playback. */
package io.bidmachine.media3.exoplayer.source

class MediaLoadData

interface MediaSourceEventListener {
    class EventDispatcher {
        companion object {
            @JvmStatic fun d(dispatcher: EventDispatcher?, listener: MediaSourceEventListener?, data: MediaLoadData?) {}
        }
    }
}
