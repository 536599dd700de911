/*
 * Registers a broadcast receiver that only this app can reach, and clears the bitmap config
 * reported in decode options.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

public final class ReceiverCompat {
    public static void registerReceiver(Context context, BroadcastReceiver myReceiver, IntentFilter intentFilter) {
        // The returned sticky Intent is dropped.
        context.registerReceiver(myReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        return;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        // outConfig is an output field, so clearing it discards the config a previous decode
        // reported.
        options.outConfig = null;
        return;
    }
}
