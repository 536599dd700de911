/*
 * Declares a named no-argument producer of T that can be called directly as () -> T.
 */
package sync

public fun interface Producer<T> : () -> T
