package crash

import android.util.Log

/** Records the app's non-fatal errors. No crash service runs here: they go to the log. */
class CrashReporter {
    fun recordException(error: Throwable) {
        Log.e("CrashReporter", error.message, error)
    }

    companion object {
        /**
         * Null until something sets it, so callers must check it.
         */
        var instance: CrashReporter? = null
    }
}
