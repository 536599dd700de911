/*
 * Reports trending-skin fetch failures under on_get_trending_skins_error; HomeViewModel passes it
 * to onError.
 */
package home

import analytics.AnalyticsLogger
import crash.CrashReporter

internal object TrendingErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AnalyticsLogger.logError(
            CrashReporter.instance!!,
            "on_get_trending_skins_error",
            throwable,
            null
        )
    }
}
