package com.applovin.impl

import android.app.Activity
import android.app.ProgressDialog
import mini.moon.ads.InterstitialManager

/** The app's load-then-show step: closes the progress dialog once the interstitial loaded or was given up; [runnable] is the next step after it closes. */
class yt(
    private val progressDialog: ProgressDialog?,
    @Suppress("UNUSED_PARAMETER") activity: Activity,
    @Suppress("UNUSED_PARAMETER") manager: InterstitialManager,
    @Suppress("UNUSED_PARAMETER") key: String,
    val runnable: Runnable
) : Runnable {
    override fun run() {
        // run only closes the dialog, and a null dialog is skipped; runnable is left for callers
        // to run.
        progressDialog?.dismiss()
    }
}
