/** Stand-in for the ExoPlayer copy's track selection: the listener, a shrunk relay that does nothing and parameters read back as defaults (nothing is played). */
package com.google.android.exoplayer2.trackselection

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Renderer

class TrackSelector {
    interface InvalidationListener {
        fun onTrackSelectionsInvalidated()
        fun onRendererCapabilitiesChanged(renderer: Renderer)
    }
}

class r_2 {
    companion object {
        @JvmStatic fun a(listener: TrackSelector.InvalidationListener, renderer: Renderer) {}
    }
}

class DefaultTrackSelector {
    class Parameters : Bundleable {
        companion object {
            /**
             * Ignores the bundle; ExoPlayer restores the parameters from it.
             */
            @JvmStatic fun a(bundle: Bundle): Bundleable = Parameters()
        }
    }

    class SelectionOverride : Bundleable {
        companion object {
            @JvmStatic fun a(bundle: Bundle): Bundleable = SelectionOverride()
        }
    }
}
