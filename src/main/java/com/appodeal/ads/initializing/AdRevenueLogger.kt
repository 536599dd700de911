package com.appodeal.ads.initializing

import android.content.Context
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

/** The app's revenue listener for AppLovin ads: logs each paid impression with its network and revenue. */
class AdRevenueLogger(private val context: Context) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        // Each line starts with the package name, and the revenue is logged as AppLovin reports
        // it.
        Log.i("AdRevenue", "${context.packageName}: ${ad.networkName} ${ad.revenue}")
    }
}
