/** Stand-in for ExoPlayer's analytics collector (the ExoPlayer copy inside the ad SDKs): it collects nothing. */
package com.google.android.exoplayer2.analytics

import com.google.android.exoplayer2.util.Clock

class DefaultAnalyticsCollector(val clock: Clock)
