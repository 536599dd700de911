/*
 * Deletes a named preferences file and completes a future with a value, each in one call.
 */
package app.compat;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class PrefsFutureCompat {
    public static void deletePrefs(Context context, String name) {
        context.deleteSharedPreferences(name);
        return;
    }

    public static void completeFuture(CompletableFuture completableFuture, Object value) {
        // If the future is already done, this call leaves its value unchanged.
        completableFuture.complete(value);
        return;
    }
}
