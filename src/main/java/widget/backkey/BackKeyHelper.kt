package widget.backkey

import android.view.View

class BackKeyHelper(val ownerView: View) {
    var listener: OnBackClickListener? = null

    interface OnBackClickListener {
        /**
         * Return true if the event has been handled.
         *
         * @return if the event has been handled.
         */
        fun onBack(): Boolean
    }

    /**
     * Does nothing without a listener or window focus; otherwise makes the owner focusable and
     * focuses it while shown.
     */
    fun refocus() {
        val owner = ownerView
        if (listener != null && owner.hasWindowFocus()) {
            owner.isFocusable = true
            owner.isFocusableInTouchMode = true
            if (owner.isShown) {
                owner.requestFocus()
            } else if (owner.hasFocus()) {
                val root = owner.rootView
                root?.requestFocus(View.FOCUS_UP)
            }
        }
    }
}
