/** Stand-in for the ExoPlayer copy's shrunk MediaDrm listeners: they ignore the events (nothing is played). */
package com.google.android.exoplayer2.drm

import android.media.MediaDrm

class k_2 : MediaDrm.OnKeyStatusChangeListener {
    override fun onKeyStatusChange(md: MediaDrm, sessionId: ByteArray, keyInformation: MutableList<MediaDrm.KeyStatus>, hasNewUsableKey: Boolean) {}
}

class m_2 : MediaDrm.OnExpirationUpdateListener {
    override fun onExpirationUpdate(md: MediaDrm, sessionId: ByteArray, expirationTime: Long) {}
}
