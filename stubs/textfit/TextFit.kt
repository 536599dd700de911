/** Stand-in for an SDK's text-fitting view and its max-lines fitter, whose pre-draw step app.compat.PreDrawDispatcher runs. */
package textfit

import android.content.Context
import android.view.ViewTreeObserver
import android.widget.TextView

class FittingTextView(context: Context) : TextView(context)

class MaxLinesFitter(val textView: FittingTextView) {
    var isFitEnabled = true
    var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
}
