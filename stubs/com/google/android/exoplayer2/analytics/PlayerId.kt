/** Stand-in for ExoPlayer's player id (the copy inside an ad SDK). */
package com.google.android.exoplayer2.analytics

class PlayerId
