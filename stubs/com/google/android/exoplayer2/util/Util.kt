/** Stand-in for ExoPlayer's Util (the copy inside an ad SDK): its shrunk callback relay does nothing (the arguments are the caller's own types). */
package com.google.android.exoplayer2.util

object Util {
    @JvmStatic fun a(callback: Any, value: Any) {}
    @JvmStatic fun e(future: concurrent.PendingFuture?, result: concurrent.ResultFuture?, transform: concurrent.FutureTransform?) {}
}
