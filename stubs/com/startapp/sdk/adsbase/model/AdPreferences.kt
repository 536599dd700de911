/** Stand-in for the Start.io SDK's ad request settings. */
package com.startapp.sdk.adsbase.model

open class AdPreferences {
    var isTestMode = false
        private set

    fun setTestMode(testMode: Boolean): AdPreferences = apply { isTestMode = testMode }
}
