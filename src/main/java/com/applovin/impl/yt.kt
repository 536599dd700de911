package com.applovin.impl

import adcore.InterstitialShowCallback
import android.app.Activity
import android.app.ProgressDialog
import base.InterstitialAd
import base.InterstitialAdListener
import mini.moon.ads.InterstitialManager

/** The app's load-then-show step: closes the progress dialog, then shows the loaded interstitial and runs the next step once it closes, or at once when nothing loaded. */
class yt(
    private val progressDialog: ProgressDialog?,
    private val activity: Activity,
    private val manager: InterstitialManager,
    private val key: String,
    private val runnable: Runnable
) : InterstitialAdListener {
    override fun onFailed(errorMessage: String?) {
        progressDialog?.dismiss()
        runnable.run()
    }

    override fun onLoaded(interstitialAd: InterstitialAd?) {
        progressDialog?.dismiss()
        if (interstitialAd == null || activity.isFinishing) return runnable.run()
        interstitialAd.show(activity, InterstitialShowCallback(activity, runnable, key, manager, false))
    }
}
