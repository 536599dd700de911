/*
 * Wraps creation of a MediaCodec encryption pattern and an animated progress bar update.
 */
package app.compat;

import android.media.MediaCodec;
import android.widget.ProgressBar;

public final class CryptoProgressCompat {
    /**
     * For example (1, 9) encrypts one 16-byte block, leaves nine clear, and repeats.
     */
    public static MediaCodec.CryptoInfo.Pattern createPattern(int encryptBlocks, int skipBlocks) {
        return new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks);
    }

    public static void doNothing() {
        // Nothing to do
    }

    public static void setProgressAnimated(ProgressBar bar, int progress) {
        // The true flag animates the bar from its current value to the new one.
        bar.setProgress(progress, true);
        return;
    }
}
