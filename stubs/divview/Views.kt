/** Stand-in for a layout library's internal views (renamed): a layout whose children are released through a visitor, and a visibility dispatcher. */
package divview

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import divmodel.VisibleItem
import java.util.WeakHashMap

class ReleasableLayout(context: Context, val releaseViewVisitor: (View) -> Unit = {}) : FrameLayout(context)

class VisibilityDispatcher(val notifier: Notifier) {
    val visibleViews = WeakHashMap<View, VisibleItem>()
    var isDispatchScheduled = false

    fun interface Notifier {
        fun onVisibleViewsChanged(views: Map<View, VisibleItem>)
    }
}
