/** Stand-in for a layout library's internal view-group helpers (renamed). */
package viewutil

import android.view.View
import android.view.ViewGroup

object ViewGroups {
    @JvmStatic fun children(group: ViewGroup): List<View> = List(group.childCount) { group.getChildAt(it) }
}
