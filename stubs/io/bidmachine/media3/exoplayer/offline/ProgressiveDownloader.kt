/** Stand-in for the media3 copy inside BidMachine, progressive downloader: nothing is downloaded. */
package io.bidmachine.media3.exoplayer.offline

class ProgressiveDownloader {
    companion object {
        @JvmStatic fun a(downloader: ProgressiveDownloader, requestLength: Long, bytesCached: Long, newBytesCached: Long) {}
    }
}
