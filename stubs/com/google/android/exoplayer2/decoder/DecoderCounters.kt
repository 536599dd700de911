/** Stand-in for ExoPlayer's decoder counters (the copy inside an ad SDK). */
package com.google.android.exoplayer2.decoder

class DecoderCounters
