/*
 * Navigates back on toolbar taps, ignoring further taps for 300 ms.
 */
package app.skins

import android.view.View
import androidx.appcompat.widget.Toolbar
import uj.ViewClickUtils

class ToolbarBackListener(toolbar: Toolbar, private val fragment: SkinsFragment) :
    View.OnClickListener {

    private companion object {
        const val DEBOUNCE_TIME = 300L
    }

    override fun onClick(v: View) {
        // Disabled first so quick repeat taps cannot call navigateBack twice.
        v.isClickable = false

        fragment.navigateBack()
        ViewClickUtils.runDelayed(v, DEBOUNCE_TIME) { v.isClickable = true }
    }
}
