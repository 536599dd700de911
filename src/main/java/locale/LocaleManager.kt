package locale

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Keeps the language chosen for the app and applies it to the app's screens. */
class LocaleManager(private val application: Application) {
    /**
     * A private file of its own, so the stored code survives restarts.
     */
    private val preferences = application.getSharedPreferences("locale_manager", Context.MODE_PRIVATE)

    /** The language code in use: the one chosen, else the device's. */
    var language: String
        get() = preferences.getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language
        set(value) = preferences.edit().putString(KEY_LANGUAGE, value).apply()

    /** A context whose resources are in the app's language. */
    fun localize(context: Context): Context {
        // Copied, so the configuration of the caller's context stays untouched.
        val configuration = Configuration(context.resources.configuration)
        // With nothing stored, this is the device's language.
        configuration.setLocale(Locale(language))
        return context.createConfigurationContext(configuration)
    }

    fun applyLanguageForActivity(context: Context): Context = localize(context)

    companion object {
        private const val KEY_LANGUAGE = "language"

        /** Applies the language to the activity's own resources, for versions that can't wrap its context. */
        @Suppress("DEPRECATION")
        fun applyLocale(activity: Activity, language: String) {
            val locale = Locale(language)
            // Also changes the JVM default, which the language getter falls back to when nothing
            // is stored.
            Locale.setDefault(locale)
            // Changes the resources' own configuration in place, unlike localize, which copies it.
            val configuration = activity.resources.configuration
            configuration.setLocale(locale)
            activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
        }
    }
}
