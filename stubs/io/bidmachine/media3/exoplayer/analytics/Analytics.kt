/** Stand-in for the media3 copy inside BidMachine, playback analytics: called members only, nothing is collected. */
package io.bidmachine.media3.exoplayer.analytics

class PlayerId

interface AnalyticsListener {
    class EventTime
}

class DefaultAnalyticsCollector {
    companion object {
        @JvmStatic fun q(collector: DefaultAnalyticsCollector) {}
        @JvmStatic fun F(time: AnalyticsListener.EventTime, listener: AnalyticsListener) {}
        @JvmStatic fun a0(time: AnalyticsListener.EventTime, listener: AnalyticsListener) {}
    }
}
