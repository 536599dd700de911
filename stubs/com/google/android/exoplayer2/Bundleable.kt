/** Stand-in for ExoPlayer's bundleable type (the copy inside an ad SDK): something rebuilt from a Bundle. */
package com.google.android.exoplayer2

import android.os.Bundle

interface Bundleable {
    interface Creator<T : Bundleable> {
        fun fromBundle(bundle: Bundle): T
    }
}
