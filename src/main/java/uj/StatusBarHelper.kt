package uj

import android.app.Activity
import androidx.core.view.WindowCompat

/** Sets whether the status bar draws dark icons for a light background. */
object StatusBarHelper {
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        // true gives dark icons for a light background; false gives light icons.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}
