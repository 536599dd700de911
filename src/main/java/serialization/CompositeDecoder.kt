/*
 * Declares the element-by-element decoding side of a structure. After a Decoder's beginStructure
 * returns this interface, fields are read by descriptor and element index with the typed
 * decode*Element methods. endStructure finishes the structure. Nested values go through the
 * serializable-element methods, which take a deserializer plus any previously decoded value.
 */
package serialization

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

public interface CompositeDecoder {

    public fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean

    public fun endStructure(descriptor: SerialDescriptor)

    /**
     * Returns a Decoder rather than a value, so the inline element's underlying value is then read
     * with single-value decode calls.
     */
    public fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder

    public fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double

    /**
     * Yields the index of the element to read next, which is then passed as index to the element
     * methods.
     */
    public fun decodeElementIndex(descriptor: SerialDescriptor): Int

    public fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long

    public fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float

    /**
     * The kotlinx SerializersModule used to look up serializers for contextual or polymorphic
     * elements.
     */
    public val serializersModule: SerializersModule

    public fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char

    public fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte

    /**
     * Nullable variant: the deserializer, previousValue and the result all admit null.
     */
    public fun <T> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T?
    public fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    public fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short

    public fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int

    /**
     * Takes a SerializationStrategy and returns Any?, so callers must cast the result themselves.
     */
    public fun decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: SerializationStrategy<*>, previousValue: Any?): Any?
}
