package app.compat;

import android.media.MediaFormat;

public final class MediaFormatCompat {
    public static int getHeight(MediaFormat mediaFormat) {
        // Returns -1 when the format has no height key.
        return mediaFormat.getInteger("height", -1);
    }

    public static int getSampleRate(MediaFormat mediaFormat) {
        // Returns -1 when the format has no sample-rate key.
        return mediaFormat.getInteger("sample-rate", -1);
    }
}
