/** Stand-in for ExoPlayer's track output (the copy inside an ad SDK). */
package com.google.android.exoplayer2.extractor

interface TrackOutput
