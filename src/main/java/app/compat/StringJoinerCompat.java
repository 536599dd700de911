/*
 * Builds a bracketed, comma-separated StringJoiner and deletes one fixed preferences file.
 */
package app.compat;

import android.content.Context;

import java.util.StringJoiner;

public final class StringJoinerCompat {
    public static StringJoiner newJoiner() {
        // Joining a and b gives "[a, b]", and with no elements the result is "[]".
        return new StringJoiner(", ", "[", "]");
    }

    public static void deleteVungleSharedPreferences(Context context) {
        context.deleteSharedPreferences("com.vungle.sdk");
        return;
    }

}
