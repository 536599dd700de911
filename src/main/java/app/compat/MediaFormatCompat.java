/*
 * Reads height and sample rate from a MediaFormat, returning -1 when the key is absent.
 */
package app.compat;

import android.media.MediaFormat;

public final class MediaFormatCompat {
    public static int getHeight(MediaFormat mediaFormat) {
        // The two-argument getInteger returns the default instead of throwing on a missing key.
        return mediaFormat.getInteger(MediaFormat.KEY_HEIGHT, -1);
    }

    public static int getSampleRate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE, -1);
    }
}
