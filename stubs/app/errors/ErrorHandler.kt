/** Stand-in for a shrunk SDK error callback that app.compat.FormatUtils implements. */
package app.errors

interface ErrorHandler {
    fun onError(e: Exception)
    fun onFailure(e: Exception)
}
