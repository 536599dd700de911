/*
 * Declares a named transform from P to R that can be called directly as (P) -> R.
 */
package sync

public fun interface Transform<P, R> : (P) -> R
