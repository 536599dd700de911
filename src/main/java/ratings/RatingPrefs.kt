package ratings

import android.content.Context

/** Whether the rate or the share prompt follows a success: rate until the app is rated, then share until declined. */
class RatingPrefs(context: Context) {

    // The rate dialog marks the app rated in this file.
    private val preferences = context.getSharedPreferences("RateAppSettingPref", Context.MODE_PRIVATE)

    /**
     * This key must match the one the rate dialog writes; with nothing stored the app counts as
     * not rated.
     */
    fun shouldShowRatePrompt(): Boolean = !preferences.getBoolean("PREF_HAS_RATE_APP", false)

    fun shouldShowSharePrompt(): Boolean = !preferences.getBoolean(PREF_SHARE_DISABLED, false)

    /**
     * apply() saves in the background, but reads see true at once.
     */
    fun disableSharePrompt() = preferences.edit().putBoolean(PREF_SHARE_DISABLED, true).apply()

    private companion object {
        const val PREF_SHARE_DISABLED = "PREF_SHARE_DISABLED"
    }
}
