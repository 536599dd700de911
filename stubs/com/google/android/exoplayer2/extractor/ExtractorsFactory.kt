/** Stand-in for ExoPlayer's extractors factory (the copy inside an ad SDK). */
package com.google.android.exoplayer2.extractor

interface ExtractorsFactory
