/*
 * Pre-draw listener whose return value decides whether the pending frame draws: code 0 and codes
 * above 1 delegate, while code 1 lowers a text view's max lines until its text fits.
 */
package app.compat

import android.text.Layout
import android.view.ViewTreeObserver
import com.inmobi.media.j3_2
import org.bidon.sdk.utils.visibilitytracker.VisibilityTracker
import textfit.FittingTextView
import textfit.MaxLinesFitter

class PreDrawDispatcher(
    val target: Any,
    val kind: Int
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        return when (kind) {
            0 -> j3_2.a(target as j3_2)
            1 -> {
                val fitter = target as MaxLinesFitter
                var proceed = true
                if (fitter.isFitEnabled) {
                    val textView: FittingTextView = fitter.textView
                    val layout: Layout? = textView.layout
                    if (layout != null) {
                        // Drop lines from the end while the last one still overflows the visible height
                        var line: Int = layout.lineCount.coerceAtMost(textView.height / textView.lineHeight + 1)
                        while (line > 0 &&
                            layout.getLineBottom(line - 1) -
                            (textView.height - textView.paddingTop - textView.paddingBottom) > 3
                        ) {
                            line--
                        }
                        val maxLines = line.coerceAtLeast(0)
                        if (maxLines != textView.getMaxLines()) {
                            textView.setMaxLines(maxLines)
                            // Returning false skips this frame so the view is laid out again with
                            // the new limit; once the limit stops changing, the listener is
                            // removed and fitting ends.
                            proceed = false
                        } else {
                            val listener = fitter.preDrawListener
                            if (listener != null) {
                                textView.getViewTreeObserver().removeOnPreDrawListener(listener)
                                fitter.preDrawListener = null
                            }
                        }
                    }
                }
                proceed
            }

            else -> VisibilityTracker.a(target as VisibilityTracker)
        }
    }
}
