package app.flow

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

internal fun <V> KSerializer<V>.toMapSerializer(): KSerializer<Map<String, V>> = MapSerializer(String.serializer(), this)

/**
 * Returns the same instance when its descriptor is nullable; otherwise its nullable form.
 */
@Suppress("UNCHECKED_CAST")
fun <T> KSerializer<T>.toNullable(): KSerializer<T> = if (!descriptor.isNullable) (this as KSerializer<Any>).nullable as KSerializer<T> else this
