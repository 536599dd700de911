/** Stand-in for Bidon's visibility tracker: its pre-draw step tracks nothing and lets the frame draw. */
package org.bidon.sdk.utils.visibilitytracker

class VisibilityTracker {
    companion object {
        @JvmStatic fun a(tracker: VisibilityTracker) = true
    }
}
