package mini.moon.ads

import android.app.Application

/** The app-open manager for Google Ad Manager (AdX) units. */
class AdxOpenAppManager(application: Application) : AdmobOpenAppManager(application) {
    companion object {
        /**
         * A separate slot from AdmobOpenAppManager.instance; setting one leaves the other
         * untouched.
         */
        var instance: AdxOpenAppManager? = null
    }
}
