/*
 * Declares the element-by-element encoding side of a structure or collection opened by
 * Encoder.beginStructure or beginCollection. Each typed encode*Element call writes one value at a
 * descriptor's element index, and endStructure closes the structure. Nested values go through the
 * serializable-element methods with their own serializer.
 */
package serialization

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

public interface CompositeEncoder {

    public fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)

    /**
     * Parameter order differs here: index and value come before the descriptor.
     */
    public fun encodeStringElement(index: Int, value: String, descriptor: SerialDescriptor)

    public fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    public fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    /**
     * Returns an Encoder for the inline element's underlying value instead of writing a value
     * directly.
     */
    public fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder

    public fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    /**
     * Lets a caller ask whether an element that still holds its default value should be written at
     * all.
     */
    public fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean

    /**
     * As with strings, index and value precede the descriptor in this signature.
     */
    public fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor)

    public fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T)

    public fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    public fun endStructure(descriptor: SerialDescriptor)

    public fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)

    public fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)

    /**
     * Takes an untyped serializer and an Any? value, so a null element value can be passed.
     */
    public fun encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<*>, value: Any?)
}
