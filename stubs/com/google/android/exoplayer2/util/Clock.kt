/** Stand-in for ExoPlayer's clock (the ExoPlayer copy inside the ad SDKs). */
package com.google.android.exoplayer2.util

interface Clock
