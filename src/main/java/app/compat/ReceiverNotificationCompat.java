/*
 * Wraps notification builder creation, two app-only receiver registrations, an options output
 * reset and text auto-sizing setup.
 */
package app.compat;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.widget.TextView;

public final class ReceiverNotificationCompat {
    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        // channelId should name a channel that already exists, or newer Android versions will not
        // show the notification.
        return new Notification.Builder(context, channelId);
    }

    /**
     * Only this app can send it broadcasts.
     */
    public static Intent registerReceiverNotExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static Intent registerNullReceiver(Context context, IntentFilter filter) {
        // A null receiver registers nothing but still returns the current sticky Intent matching
        // the filter, or null if there is none.
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
        return;
    }

    public static void setAutoSizeDefaults(TextView view) {
        // Uniform auto-sizing scales the text to fit the view using default minimum, maximum and
        // step sizes.
        view.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        return;
    }
}
