/** Stand-in for ExoPlayer's data spec (the copy inside an ad SDK): the address of the data. */
package com.google.android.exoplayer2.upstream

import android.net.Uri

class DataSpec(val uri: Uri, val key: String?)
