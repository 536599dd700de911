/*
 * Static wrappers for channel, job, receiver, media and text calls; each forwards its arguments to
 * a single platform method and keeps no state.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.widget.TextView;

import app.receiver.EventReceiver;

public final class NotificationChannelMiscCompat {
    public static void setSoundNull(NotificationChannel channel) {
        // A null sound and null audio attributes make the channel silent.
        channel.setSound(null, null);
        return;
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean storageNotLow) {
        // When the flag is true, the job waits until device storage is not low.
        builder.setRequiresStorageNotLow(storageNotLow);
        return;
    }

    public static void registerReceiverCompat(Context context, EventReceiver receiver, IntentFilter filter) {
        // Only this app can send it broadcasts.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        return;
    }

    public static void seekToExact(MediaPlayer mediaPlayer, long msec) {
        // Seeks to the exact frame, not a sync frame.
        mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
        return;
    }

    /**
     * The settings string uses CSS font-variation-settings syntax, an axis tag with a value, and
     * the font must support that axis.
     */
    public static void setFontVariation(TextView view, String settings) {
        view.setFontVariationSettings(settings);
        return;
    }

    public static void hideBadge(NotificationChannel channel) {
        // Channel settings such as the badge take effect only before the channel is created; after
        // that the user's choices prevail.
        channel.setShowBadge(false);
    }
}
