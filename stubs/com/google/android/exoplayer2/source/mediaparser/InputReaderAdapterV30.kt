/** Stand-in for the ExoPlayer copy's MediaParser input adapter: an empty input (nothing is played). */
package com.google.android.exoplayer2.source.mediaparser

import android.media.MediaParser

class InputReaderAdapterV30 : MediaParser.SeekableInputReader {
    /**
     * Always reports end of input; ExoPlayer's adapter reads from its data source.
     */
    override fun read(buffer: ByteArray, offset: Int, readLength: Int) = -1
    override fun getPosition() = 0L
    override fun getLength() = 0L
    override fun seekToPosition(position: Long) {}
}
