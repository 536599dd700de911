package mini.moon.ads

import adcore.OpenAppLoadCallback
import ads.config.AdManager
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.startup.AdConfigCallback
import app.compat.CleanupRunnable
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

/** Loads an AdMob app-open ad and shows it on the current activity when the app comes to the foreground. */
open class AdmobOpenAppManager(context: Context) : DefaultLifecycleObserver {
    /**
     * Holds the application, not the given context, so no activity is kept alive.
     */
    val application = context.applicationContext as Application
    var currentActivity: Activity? = null
    var appOpenAd: AppOpenAd? = null

    /** Loads the first enabled unit of the placement key. */
    fun loadAd(key: String, callback: AdConfigCallback?) {
        // Uses only the first enabled unit. A missing config, key or enabled unit reports an error
        // without loading, or returns silently with no callback.
        val unitId = AdManager.getInstance(application).getConfig()?.units?.get(key)?.find { it.enabled }?.unitId
            ?: return callback?.onError(NullPointerException("Ad open does not config")) ?: Unit
        loadAd(unitId, OpenAppLoadCallback(callback, this))
    }

    fun loadAd(unitId: String, callback: OpenAppLoadCallback) {
        // Loads with a default request; the result goes to the callback, which was given this
        // manager.
        AppOpenAd.load(application, unitId, AdRequest.Builder().build(), callback)
    }

    /** The app came to the foreground: shows the loaded ad on the current activity. */
    override fun onStart(owner: LifecycleOwner) = CleanupRunnable(this, SHOW_AD).run()

    companion object {
        var instance: AdmobOpenAppManager? = null

        /** CleanupRunnable's branch that shows the app-open ad. */
        private const val SHOW_AD = 28
    }
}
