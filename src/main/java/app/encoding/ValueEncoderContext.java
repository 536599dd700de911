/*
 * Describes a sink for single unnamed values, chainable through the returned context, where the
 * string may be null.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueEncoderContext {
    @NonNull
    ValueEncoderContext writeString(@Nullable String string) throws IOException;

    @NonNull
    ValueEncoderContext writeBoolean(boolean bool) throws IOException;
}
