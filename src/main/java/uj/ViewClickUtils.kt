package uj

import android.os.SystemClock
import android.view.View

/** Click helpers: a listener that ignores repeated taps, and work run on a view after a delay. */
object ViewClickUtils {
    private const val CLICK_INTERVAL = 500L

    /** Runs [onClick] for a tap unless the previous one was less than half a second before. */
    @JvmStatic
    fun setSingleClickListener(view: View, onClick: (View) -> Unit) {
        // Starts one interval back, so the very first tap always passes.
        var lastClick = -CLICK_INTERVAL
        view.setOnClickListener {
            // elapsedRealtime ignores wall-clock changes.
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= CLICK_INTERVAL) {
                lastClick = now
                onClick(it)
            }
        }
    }

    @JvmStatic
    fun runDelayed(view: View?, delay: Long, block: (View?) -> Unit) {
        // A null view runs nothing.
        view?.postDelayed({ block(view) }, delay)
    }
}

fun View.setSingleClickListener(onClick: (View) -> Unit) = ViewClickUtils.setSingleClickListener(this, onClick)
