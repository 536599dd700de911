/** Stand-in for the media3 copy inside BidMachine, a shrunk MediaDrm expiration listener: it ignores the events. */
package io.bidmachine.media3.exoplayer.drm

import android.media.MediaDrm

class h_2 : MediaDrm.OnExpirationUpdateListener {
    override fun onExpirationUpdate(md: MediaDrm, sessionId: ByteArray, expirationTime: Long) {}
}
