/** Stand-in for an SDK's provider null check. */
package util

object Preconditions {
    @JvmStatic
    fun check(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-null provider")
    }
}
