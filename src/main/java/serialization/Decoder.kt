/*
 * Declares single-value decoding, the counterpart of Encoder. Primitives, strings and enums are
 * read directly. beginStructure opens a CompositeDecoder for reading element by element, and
 * decodeInline yields a Decoder for an inline value's content.
 */
package serialization

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

public interface Decoder {

    public fun decodeBoolean(): Boolean

    public fun decodeInline(descriptor: SerialDescriptor): Decoder

    public fun decodeLong(): Long

    public fun decodeDouble(): Double

    public fun decodeString(): String

    public val serializersModule: SerializersModule

    /**
     * Returns the enum's element index within enumDescriptor, not the constant itself.
     */
    public fun decodeEnum(enumDescriptor: SerialDescriptor): Int

    public fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T

    public fun decodeInt(): Int

    public fun decodeShort(): Short

    public fun decodeByte(): Byte

    public fun decodeChar(): Char

    public fun decodeFloat(): Float

    public fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder

    /**
     * Reports whether a non-null value follows, which is checked before reading a nullable value.
     */
    public fun decodeNotNullMark(): Boolean
}
