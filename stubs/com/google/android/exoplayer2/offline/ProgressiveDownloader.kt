/** Stand-in for ExoPlayer's progressive downloader: nothing is downloaded. */
package com.google.android.exoplayer2.offline

class ProgressiveDownloader {
    companion object {
        @JvmStatic fun a(downloader: ProgressiveDownloader, requestLength: Long, bytesCached: Long, newBytesCached: Long) {}
    }
}
