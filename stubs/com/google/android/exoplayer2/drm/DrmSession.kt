/** Stand-in for ExoPlayer's DRM session (the copy inside an ad SDK): a name only. */
package com.google.android.exoplayer2.drm

interface DrmSession
