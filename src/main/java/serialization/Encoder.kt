/*
 * Declares single-value encoding, mirroring Decoder. Primitives and strings are written directly,
 * while beginStructure and beginCollection open a CompositeEncoder. encodeNull writes a null and
 * encodeNotNullMark signals that a non-null value follows. EncoderHelpers combines these calls to
 * encode a value that may be null with either kind of serializer.
 */
package serialization

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

public interface Encoder {

    public fun encodeBoolean(value: Boolean)

    public fun encodeLong(value: Long)

    public fun encodeDouble(value: Double)

    public fun encodeInline(descriptor: SerialDescriptor): Encoder

    /**
     * The element count is passed before any element is written.
     */
    public fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder

    public fun encodeChar(value: Char)

    public fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T)

    public fun encodeFloat(value: Float)

    public val serializersModule: SerializersModule

    public fun encodeInt(value: Int)

    public fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

    public fun encodeShort(value: Short)

    public fun encodeString(value: String)

    public fun encodeNull()

    public fun encodeNotNullMark()

    public fun encodeByte(value: Byte)

    public fun encodeElement(descriptor: SerialDescriptor, index: Int)

    public object EncoderHelpers {

        // For a non-nullable serializer, null becomes encodeNull, and any other value is preceded
        // by encodeNotNullMark. For example, 5 with a non-null Int serializer gives
        // encodeNotNullMark and then encodeSerializableValue(5).
        public fun <T> encodeNullableSerializableValue(
            encoder: Encoder,
            serializer: SerializationStrategy<T>,
            value: T?
        ) {
            // A descriptor that accepts null lets the serializer write the value as it is, null included.
            if (serializer.descriptor.isNullable) {
                // The cast only widens the type parameter to T?, which matches a descriptor that
                // accepts null.
                @Suppress("UNCHECKED_CAST")
                encoder.encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
                return
            }

            // This serializer cannot take null, so the encoder writes the null itself instead of
            // passing it on.
            if (value == null) {
                encoder.encodeNull()
            } else {
                // The mark precedes the value so that a reader can tell it apart from an encoded
                // null.
                encoder.encodeNotNullMark()
                encoder.encodeSerializableValue(serializer, value)
            }
        }
    }

}
