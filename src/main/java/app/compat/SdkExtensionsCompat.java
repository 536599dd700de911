/*
 * Reads the SDK extension level for Android 11 and advances a MediaParser over a seekable reader.
 */
package app.compat;

import android.media.MediaParser;
import android.os.Build;
import android.os.ext.SdkExtensions;

import java.io.IOException;

public final class SdkExtensionsCompat {
    public static int getExtensionVersion30() {
        // The result is the extension level for that release.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static void advanceSeekable(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        // A seekable reader lets the parser jump within the input; reader I/O errors propagate as
        // IOException.
        mediaParser.advance(seekableInputReader);
    }
}
