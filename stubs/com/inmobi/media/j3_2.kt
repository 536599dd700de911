/** Stand-in for an InMobi shrunk view helper reached from app.compat.PreDrawDispatcher: its pre-draw step lets the frame draw. */
package com.inmobi.media

class j3_2 {
    companion object {
        @JvmStatic fun a(target: j3_2) = true
    }
}
