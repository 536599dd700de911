/** Stand-in for an ad SDK's internal timer (renamed): firing does nothing, as no SDK work is timed. */
package adtimer

class AdTimer {
    companion object {
        @JvmStatic fun fire(timer: AdTimer) {}
    }
}
