/** Stand-in for Kotlin's shrunk Intrinsics stack-trace helper that app.compat.FormatUtils calls: leaves the trace as it is. */
package kotlin.jvm.internal

class n_2 {
    companion object {
        @JvmStatic fun j(className: String, error: Throwable) {}
    }
}
