/*
 * Writes surrounding text and selection bounds into an EditorInfo, either as extras under fixed
 * androidx keys or, on API 30 and later, through the framework setter.
 */
package app.zentatra;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;

@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoCompat {
    public static void setSurroundingText(@NonNull EditorInfo eInfo, CharSequence sIn, int initialSelStart,
                                   int initialSelEnd) {
        // Extras are created when absent; values already stored under the same keys are
        // overwritten.
        if (eInfo.extras == null) {
            eInfo.extras = new Bundle();
        }
        // Copies the text so later edits to the caller's sequence do not reach the extras; null is
        // stored as null.
        final CharSequence sub = sIn != null ? new SpannableStringBuilder(sIn) : null;
        eInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", sub);
        eInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", initialSelStart);
        eInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", initialSelEnd);
    }

    public static final class Api30Impl {
        public static void setSurroundingSubText(@NonNull EditorInfo eInfo, CharSequence sIn) {
            eInfo.setInitialSurroundingSubText(sIn, /* baseOffsetInSurroundingText = */0);
        }
    }
    public static final String[] EMPTY_ARRAY = new String[0];
}
