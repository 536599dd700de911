/** Stand-in for the media3 copy inside BidMachine, player controls: called members only, no controls are shown. */
package io.bidmachine.media3.ui

class LegacyPlayerControlView {
    fun hide() {}

    companion object {
        @JvmStatic fun a(view: LegacyPlayerControlView) {}
    }
}

class PlayerControlView {
    companion object {
        @JvmStatic fun a(view: PlayerControlView) {}
    }
}

class k_2 {
    companion object {
        @JvmStatic fun h(target: k_2) {}
        @JvmStatic fun m(target: k_2) {}
    }
}
