package app.data.repo

import android.content.Context

/** Remembers the first-run steps the user has gone through: the language chosen and the introduction seen. */
class MarketingRepo(context: Context) {
    /**
     * One private preferences file holds both flags. Each reads false until it is marked, so a
     * fresh install starts at the first run.
     */
    private val preferences = context.getSharedPreferences("marketing_repo", Context.MODE_PRIVATE)

    fun isIntroductionSeen(): Boolean = preferences.getBoolean(KEY_INTRODUCTION_SEEN, false)

    /**
     * apply() writes in the background. This class has no way to set a flag back to false.
     */
    fun markShown() = preferences.edit().putBoolean(KEY_INTRODUCTION_SEEN, true).apply()

    fun isLanguageSelected(): Boolean = preferences.getBoolean(KEY_LANGUAGE_SELECTED, false)

    fun markLanguageSelected() = preferences.edit().putBoolean(KEY_LANGUAGE_SELECTED, true).apply()

    private companion object {
        const val KEY_INTRODUCTION_SEEN = "introduction_seen"
        const val KEY_LANGUAGE_SELECTED = "language_selected"
    }
}
