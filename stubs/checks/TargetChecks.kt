/** Stand-in for a runtime's null check: throws on a null value. */
package checks

object TargetChecks {
    @JvmStatic fun check(value: Any?) { if (value == null) throw NullPointerException() }
}
