package app.skins

import android.view.View
import androidx.appcompat.widget.Toolbar
import utils.enableAfter

class ToolbarBackListener(toolbar: Toolbar, private val fragment: SkinsFragment) :
    View.OnClickListener {

    private companion object {
        const val DEBOUNCE_TIME = 300L
    }

    override fun onClick(v: View) {
        // Taps are blocked for 300 ms, so a double tap cannot call navigateBack twice.
        v.isClickable = false

        fragment.navigateBack()
        v.enableAfter(DEBOUNCE_TIME) { v.isClickable = true }
    }
}
