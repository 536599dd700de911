/*
 * Builds a MediaCodec encryption pattern and sets a content-trigger job delay, each through one
 * platform call.
 */
package app.compat;

import android.app.job.JobInfo;
import android.media.MediaCodec;

public final class CryptoPatternCompat {
    public static MediaCodec.CryptoInfo.Pattern createDefaultPattern() {
        // Zero encrypt blocks and zero skip blocks mean no pattern is applied.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long delayMillis) {
        builder.setTriggerContentUpdateDelay(delayMillis);
        return;
    }
}
