/*
 * RecyclerView that catches the Back key before the input method sees it and hands it to a
 * BackKeyHelper listener. onKeyPreIme starts tracking on the first key-down and calls onBack on a
 * tracked key-up that was not cancelled. Focus and visibility changes call helper.refocus so the
 * view keeps focus to receive keys.
 */
package widget.backkey

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BackKeyRecyclerView : RecyclerView {

    val helper = BackKeyHelper(this)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * Swallowing and tracking the first down event means onBack only runs for a full press;
     * repeated down events fall through to super.
     */
    final override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        val listener = helper.listener
        if (listener != null && keyCode == KeyEvent.KEYCODE_BACK) {
            val action = event.action
            val owner: View = helper.ownerView
            if (action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                val state = owner.keyDispatcherState
                state?.startTracking(event, helper)
                return true
            } else if (event.action == KeyEvent.ACTION_UP) {
                val state = owner.keyDispatcherState
                state?.handleUpEvent(event)
                // When onBack returns false, the event still goes on to super.
                if (event.isTracking && !event.isCanceled) {
                    if (helper.listener!!.onBack()) {
                        return true
                    }
                }
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    final override fun onVisibilityChanged(changedView: View, visibility: Int) {
        helper.refocus()
    }


    final override fun onWindowFocusChanged(hasWindow: Boolean) {
        super.onWindowFocusChanged(hasWindow)
        if (hasWindow) {
            helper.refocus()
        }
    }

    open fun setOnBackClickListener(listener: BackKeyHelper.OnBackClickListener?) {
        // With a listener, the view takes focus before its children, so it receives the Back key
        // instead of a child item.
        setDescendantFocusability(if (listener != null) FOCUS_BEFORE_DESCENDANTS else FOCUS_AFTER_DESCENDANTS)
        helper.listener = listener
        helper.refocus()
    }
}
