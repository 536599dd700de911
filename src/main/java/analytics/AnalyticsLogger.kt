package analytics

import android.content.Context
import android.os.Bundle
import crash.CrashReporter
import ti.Analytics

/** Logs the app's screens, events and errors through its analytics. */
object AnalyticsLogger {
    fun logEvent(context: Context, name: String, params: Map<String, String?>?) {
        val bundle = Bundle()
        // Null params give an empty bundle, and null values are stored as null strings.
        params?.forEach { (key, value) -> bundle.putString(key, value) }
        Analytics.get(context).logger().logEvent(bundle, name)
    }

    /** Logs an error event, with the error's message among its parameters. */
    fun logEvent(context: Context, name: String, error: Throwable, params: Map<String, String?>?) {
        // The "error" key replaces any caller param of that name. A null message is stored as
        // null.
        logEvent(context, name, (params ?: emptyMap()) + ("error" to error.message))
    }

    fun logScreen(context: Context, name: String) {
        logEvent(context, "screen_view", mapOf("screen_name" to name))
    }

    /** Records the error as a non-fatal crash and logs its event. */
    fun logError(reporter: CrashReporter, name: String, error: Throwable, params: Map<String, String?>?) {
        reporter.recordException(error)
        // Throws if MiniApplication.onCreate has not yet set appContext.
        logEvent(app.MiniApplication.appContext!!, name, error, params)
    }
}
