/** Stand-in for the ExoPlayer copy's Renderer type: no members are called. */
package com.google.android.exoplayer2

interface Renderer
