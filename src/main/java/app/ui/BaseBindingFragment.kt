/*
 * Provides a dialog fragment base that inflates a data-binding layout, keeps the binding only
 * while the view exists, and sizes the dialog window. Subclasses supply the layout id and get
 * onViewReady once the view is created. The lifecycle overrides are final, so subclasses cannot
 * change this order.
 */
package app.ui

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import kotlin.math.min

abstract class BaseBindingFragment<T : ViewDataBinding> : DialogFragment() {
    var binding: T? = null

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with no parent, so the container's layout params are not applied
        // here. The window is sized later in onStart.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Subclasses must not touch binding after this point, because it is null until the next
        // onCreateView.
        binding = null
    }

    final override fun onStart() {
        super.onStart()
        val context = context ?: return
        // Without a dialog, for example when the fragment is embedded, the window styling is
        // skipped.
        val window: Window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val size = Point()
        // Example: a 1080px-wide screen at density 2.75 gives min(1026, 1100), which is 1026px.
        window.windowManager.defaultDisplay.getSize(size)
        // 95% of the screen width, capped at 400dp.
        window.setLayout(
            min(size.x * 0.95f, 400 * context.resources.displayMetrics.density).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is not null here.
        onViewReady()
    }

    abstract fun getLayoutId(): Int

    abstract fun onViewReady()
}
