/** Stand-in for the media3 copy inside BidMachine, track selection: a random selection that selects nothing. */
package io.bidmachine.media3.exoplayer.trackselection

interface ExoTrackSelection {
    class Definition
}

class RandomTrackSelection : ExoTrackSelection {
    class Factory {
        companion object {
            @JvmStatic fun a(factory: Factory, definition: ExoTrackSelection.Definition): ExoTrackSelection = RandomTrackSelection()
        }
    }
}

class TrackSelectionUtil {
    fun interface AdaptiveTrackSelectionFactory {
        fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection
    }
}
