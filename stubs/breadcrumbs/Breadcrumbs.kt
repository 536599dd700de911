/** Stand-in for a crash reporter's breadcrumb source and analytics event loggers (renamed). */
package breadcrumbs

import analyticsapi.AnalyticsConnector
import breadcrumbhandlers.BreadcrumbHandler
import java.util.concurrent.TimeUnit

class AnalyticsEventLogger(val connector: AnalyticsConnector)

class BlockingEventLogger(val logger: AnalyticsEventLogger, val timeUnit: TimeUnit)

class BreadcrumbSource {
    val handlers = ArrayList<BreadcrumbHandler>()

    fun addHandler(handler: BreadcrumbHandler) {
        handlers.add(handler)
    }
}
