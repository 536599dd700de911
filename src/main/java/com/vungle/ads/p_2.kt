package com.vungle.ads

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

/** The app's posted tasks; kind 13 is the native preload timeout, which gives up a load that has not answered. */
class p_2(private val kind: Int, private val target: Any?, private val arg: Any?) : Runnable {
    override fun run() {
        // Logs only while the flag is still false and sets it, so this fires once; other kinds do
        // nothing.
        if (kind == 13 && (target as AtomicBoolean).compareAndSet(false, true)) {
            Log.w("AdsManager", "Native ad load timed out")
        }
    }
}
