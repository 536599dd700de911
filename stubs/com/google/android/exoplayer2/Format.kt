/** Stand-in for ExoPlayer's media format (the copy inside an ad SDK). */
package com.google.android.exoplayer2

class Format
