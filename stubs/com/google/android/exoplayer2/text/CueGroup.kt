/** Stand-in for ExoPlayer's cue group (the copy inside an ad SDK): nothing is played, so a bundle gives an empty group. */
package com.google.android.exoplayer2.text

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable

class CueGroup : Bundleable {
    companion object {
        /**
         * Ignores the bundle; ExoPlayer rebuilds the cues from it.
         */
        @JvmStatic fun a(bundle: Bundle) = CueGroup()
    }
}
