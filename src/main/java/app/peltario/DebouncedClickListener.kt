/*
 * Handles a click by disabling the view, asking the fragment to navigate back, then re-enabling
 * the view after 300 ms, so quick repeat taps are ignored.
 */
package app.peltario

import android.view.View
import androidx.appcompat.widget.Toolbar
import uj.ViewClickUtils

class DebouncedClickListener(
    toolbar: Toolbar,
    private val fragment: PeltaRioFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        view.isClickable = false
        fragment.navigateBack()
        ViewClickUtils.runDelayed(view, 300L) {
            view.isClickable = true
        }
    }
}
