package app.flow

import kh.d_2
import oh.e2_2
import oh.i1_2
import oh.u0_2

internal fun <V> d_2<V>.toStateFlow(): u0_2<String, V> = u0_2(e2_2.a, this)

/**
 * Returns the same instance when descriptor.b() is true; otherwise wraps it in i1_2.
 */
fun <T> d_2<T>.toNullable(): d_2<T> = if (!descriptor.b()) i1_2(this) else this
