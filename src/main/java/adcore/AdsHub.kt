package adcore

import ads.config.AdManager
import android.app.Application
import mini.moon.ads.AdmobOpenAppManager
import mini.moon.ads.AdxOpenAppManager

/** The app-wide ad parts that live as long as the application: the config and the app-open managers. */
class AdsHub(application: Application) {
    /**
     * Building a hub also sets both managers' static instances, so a second hub would replace
     * them.
     */
    val configManager: AdManager = AdManager.getInstance(application)
    val admobOpenAppManager = AdmobOpenAppManager(application).also { AdmobOpenAppManager.instance = it }
    val adxOpenAppManager = AdxOpenAppManager(application).also { AdxOpenAppManager.instance = it }

    companion object {
        var instance: AdsHub? = null
    }
}
