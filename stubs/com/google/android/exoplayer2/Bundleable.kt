/** Stand-in for the ExoPlayer copy's Bundleable: called members only (nothing is played). */
package com.google.android.exoplayer2

import android.os.Bundle

interface Bundleable {
    interface Creator<T : Bundleable> {
        fun fromBundle(bundle: Bundle): T
    }
}
