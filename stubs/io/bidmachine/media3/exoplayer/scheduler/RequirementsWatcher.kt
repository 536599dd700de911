/** Stand-in for the media3 copy inside BidMachine, requirements watcher: called members only, nothing is watched. */
package io.bidmachine.media3.exoplayer.scheduler

class RequirementsWatcher {
    class c_2 {
        companion object {
            @JvmStatic fun b(target: c_2) {}
        }
    }
}
