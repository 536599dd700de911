/** Stand-in for the media3 copy inside BidMachine, DRM sessions: called members only, no playback. */
package io.bidmachine.media3.exoplayer.drm

class DefaultDrmSession {
    companion object {
        @JvmStatic fun b(state: Int, dispatcher: DrmSessionEventListener.EventDispatcher) {}
    }
}

class DefaultDrmSessionManager {
    object f_2 {
        @JvmStatic fun a(session: DefaultDrmSession) {}
    }

    class d_2 {
        companion object {
            @JvmStatic fun a(target: d_2) {}
        }
    }
}

interface DrmSessionEventListener {
    class EventDispatcher {
        companion object {
            @JvmStatic fun b(dispatcher: EventDispatcher, listener: DrmSessionEventListener) {}
            @JvmStatic fun f(dispatcher: EventDispatcher, listener: DrmSessionEventListener, state: Int) {}
        }
    }
}

/**
 * Declares no methods here, unlike media3's DrmSession, whose sessions report state, errors and
 * keys.
 */
interface DrmSession

class OfflineLicenseHelper {
    companion object {
        @JvmStatic fun d(future: concurrent.ResultFuture?, session: DrmSession?, helper: OfflineLicenseHelper?) {}
    }
}
