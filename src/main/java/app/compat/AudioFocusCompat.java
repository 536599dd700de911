/*
 * Thin static wrappers over platform calls: building a transient audio focus request, abandoning
 * such a request, and setting a job's battery-not-low constraint.
 */
package app.compat;

import android.app.job.JobInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusCompat {
    public static AudioFocusRequest.Builder newFocusRequestBuilder() {
        // Focus is requested for a short time only.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * When the flag is true, the job waits to run until the battery is not low.
     */
    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
        return;
    }

    /**
     * Pass the same request object that was used to gain focus, since the manager matches that
     * request.
     */
    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
        return;
    }
}
