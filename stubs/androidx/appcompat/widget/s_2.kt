/** Stand-in for AppCompat's shrunk popup window: a plain PopupWindow. */
package androidx.appcompat.widget

import android.widget.PopupWindow

open class s_2 : PopupWindow()
