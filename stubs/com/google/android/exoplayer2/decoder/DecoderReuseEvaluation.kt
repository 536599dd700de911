/** Stand-in for ExoPlayer's decoder reuse evaluation (the copy inside an ad SDK): a name only. */
package com.google.android.exoplayer2.decoder

class DecoderReuseEvaluation
