/** Stand-in for a layout library's internal deferred state applier (renamed): apply hands the value to the given action. */
package divstate

class DeferredApplier(private val action: (Any?) -> Unit = {}) {
    var pending = false
    var pendingValue: Any? = null

    fun apply(value: Any?, immediately: Boolean) = action(value)
}
