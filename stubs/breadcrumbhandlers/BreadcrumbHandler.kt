/** Stand-in for a crash reporter's breadcrumb handler (renamed). */
package breadcrumbhandlers

fun interface BreadcrumbHandler {
    fun handleBreadcrumb(breadcrumb: String)
}
