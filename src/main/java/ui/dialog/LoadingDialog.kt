/*
 * Shows a loading dialog that cannot be cancelled, sized from the screen width, and tracks
 * instances by dialogId in a shared map of weak references.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import java.lang.ref.WeakReference
import kotlin.math.min
import mini.moon.core.R
import util.DimensionUtils

class LoadingDialog(
    context: Context,
) : Dialog(context) {
    var dialogId: Int? = null

    override fun dismiss() {
        super.dismiss()
        // The entry is removed only when dialogId is set; with null the map is left unchanged.
        dialogId?.let { dialogs.remove(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires requestWindowFeature before setContentView, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.core_loading_dialog)
        val screenSize = Point()
        window?.windowManager?.defaultDisplay?.getSize(screenSize)
        // Set maximum width to 400dp
        val maxWidthPx = DimensionUtils.dpToPx(context, 400f)
        // For example, a 1080 px wide screen gives 918 px, which is kept unless maxWidthPx is
        // smaller.
        val width = min(screenSize.x * widthRatio, maxWidthPx)
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setLayout(width.toInt(), height)
        window?.setGravity(Gravity.CENTER)
    }

    val widthRatio = 0.85f

    companion object {
        /**
         * Shared by every instance; the weak references do not keep a dialog alive.
         */
        val dialogs = SparseArray<WeakReference<LoadingDialog>>()
    }
}
