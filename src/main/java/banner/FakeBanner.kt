package banner

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

/** Fills a premium user's banner slot with an empty view of banner height, so the layout does not shift. */
@Suppress("UNUSED_PARAMETER")
fun FragmentActivity.showFakeBanner(container: FrameLayout, key: String) {
    container.removeAllViews()
    // 50 dp in pixels: at density 2.0 the view is 100 px tall.
    container.addView(View(this), FrameLayout.LayoutParams.MATCH_PARENT, (50 * resources.displayMetrics.density).toInt())
    container.visibility = View.VISIBLE
}
