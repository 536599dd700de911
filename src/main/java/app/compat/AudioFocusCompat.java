package app.compat;

import android.app.job.JobInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusCompat {
    public static AudioFocusRequest.Builder newFocusRequestBuilder() {
        // 2 is AUDIOFOCUS_GAIN_TRANSIENT: focus is requested for a short time only.
        return new AudioFocusRequest.Builder(2);
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
        return;
    }

    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // Must be given the same request object that was used to gain focus.
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
        return;
    }
}
