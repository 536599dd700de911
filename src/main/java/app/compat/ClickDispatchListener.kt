/*
 * Click listener that routes by `kind`: code 0 forwards both stored objects plus the clicked view
 * to one call, and every other code invokes `first` as a function on `second`, ignoring the view.
 */
package app.compat

import android.view.View
import com.inmobi.media.c8_2
import com.inmobi.media.o8_2
import kotlin.jvm.functions.Function1
import gl.SkinItem as ListItemUiModel

class ClickDispatchListener(
    val kind: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            0 -> o8_2.a(first as o8_2, second as c8_2, view)
            else -> {
                (first as Function1<ListItemUiModel, Any?>).invoke(second as ListItemUiModel)
            }
        }
    }
}
