/*
 * Declares a named no-argument supplier of T that can be called directly as () -> T.
 */
package sync

public fun interface Supplier<T> : () -> T
