/** Stand-in for a crash reporter's deferred analytics bridge and its receiver (renamed). */
package analyticsbridge

import breadcrumbhandlers.BreadcrumbHandler
import breadcrumbs.BlockingEventLogger
import breadcrumbs.BreadcrumbSource

class AnalyticsDeferred {
    @JvmField val pendingHandlers = ArrayList<BreadcrumbHandler>()
    @JvmField var breadcrumbSource: BreadcrumbSource? = null
    @JvmField var eventLogger: BlockingEventLogger? = null
}

class AnalyticsReceiver {
    @JvmField var breadcrumbSource: BreadcrumbSource? = null
    @JvmField var eventLogger: BlockingEventLogger? = null
}
