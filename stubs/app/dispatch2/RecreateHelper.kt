/** Stand-in for androidx's activity recreator internals: no reflective relaunch, so callers recreate plainly. */
package app.dispatch2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object RecreateHelper {
    /**
     * Always null here, whereas androidx looks these relaunch and stop methods up by reflection,
     * so callers take the plain recreate path.
     */
    val requestRelaunchMethod: Method? = null
    val performStopTwoArgs: Method? = null
    val performStopThreeArgs: Method? = null
    val tokenField: Field get() = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }
    val mainThreadField: Field get() = Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Every callback is empty, unlike androidx, whose callbacks track the recreated activity's
     * lifecycle.
     */
    class RecreateCallbacks(val activity: Activity) : Application.ActivityLifecycleCallbacks {
        var token: Any? = null
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}

class TokenUpdateRunnable(val callbacks: RecreateHelper.RecreateCallbacks, val token: Any) : Runnable {
    override fun run() { callbacks.token = token }
}

class UnregisterCallbacksRunnable(val application: Application, val callbacks: Application.ActivityLifecycleCallbacks) : Runnable {
    override fun run() = application.unregisterActivityLifecycleCallbacks(callbacks)
}
