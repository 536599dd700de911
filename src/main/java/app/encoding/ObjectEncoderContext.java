/*
 * Describes a sink that records named fields by type; each add method returns a context so calls
 * can be chained.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ObjectEncoderContext {
    @NonNull
    ObjectEncoderContext addBoolean(@NonNull FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    @NonNull
    ObjectEncoderContext addLong(@NonNull FieldDescriptor fieldDescriptor, long value) throws IOException;

    @NonNull
    ObjectEncoderContext addInt(@NonNull FieldDescriptor fieldDescriptor, int value) throws IOException;

    /**
     * value may be null only here; the other add methods take primitives.
     */
    @NonNull
    ObjectEncoderContext addObject(@NonNull FieldDescriptor fieldDescriptor, @Nullable Object value) throws IOException;
}
