/*
 * Declares a named function type from P to R that can be called directly, because it extends (P)
 * -> R.
 */
package sync

public fun interface Converter<P, R> : (P) -> R
