package ti

import android.content.Context
import android.os.Bundle
import android.util.Log

/** The app's analytics, reached as Analytics.get(context). No analytics service runs here: events go to the log. */
object Analytics {
    private val logger = EventLogger()

    /**
     * context is ignored; every call returns the same object.
     */
    @JvmStatic
    fun get(context: Context): Analytics = this

    fun logger(): EventLogger = logger

    /** Logs events with their parameters. */
    class EventLogger {
        fun logEvent(params: Bundle, name: String) {
            // getString gives null for non-string values, so those log as null.
            Log.i("Analytics", "$name ${params.keySet().associateWith { params.getString(it) }}")
        }
    }
}
