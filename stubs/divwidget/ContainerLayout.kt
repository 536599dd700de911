/** Stand-in for a layout library's internal container view (renamed): a plain frame. */
package divwidget

import android.content.Context
import android.widget.FrameLayout

class ContainerLayout(context: Context) : FrameLayout(context)
