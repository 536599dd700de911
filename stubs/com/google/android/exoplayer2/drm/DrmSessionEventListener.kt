/** Stand-in for ExoPlayer's DRM session listener (the copy inside an ad SDK): called members only, no playback. */
package com.google.android.exoplayer2.drm

interface DrmSessionEventListener {
    class EventDispatcher {
        companion object {
            @JvmStatic fun a(dispatcher: EventDispatcher, listener: DrmSessionEventListener) {}
            @JvmStatic fun c(dispatcher: EventDispatcher?, listener: DrmSessionEventListener?) {}
        }
    }
}
