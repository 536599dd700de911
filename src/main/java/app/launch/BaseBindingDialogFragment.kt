/*
 * Base dialog fragment that inflates a data-binding layout, sizes its window and passes the view
 * model's loading and error events to DialogHost. The binding lives from onCreateView to
 * onDestroyView. onStart resizes the window each time the dialog starts, and onViewCreated runs
 * the subclass hook before attaching observers tied to the view lifecycle.
 */
package app.launch

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import util.dpToPx
import kotlin.math.min

abstract class BaseBindingDialogFragment<B : ViewDataBinding, V : BaseViewModel> :
    DialogFragment(), DialogHost {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! in onCreateView relies on the
     * assignment just before it.
     */
    protected var binding: B? = null

    /** Layout resource ID - must be provided by subclass */
    @get:LayoutRes
    abstract val layoutRes: Int

    /** ViewModel instance - can be activity-scoped or fragment-scoped depending on subclass */
    abstract val viewModel: V


    /** Width ratio for dialog (0.0 to 1.0). Override to customize. */
    open fun getWidthRatio(): Float = 0.8F


    /**
     * Forwards unchanged to the DialogHost defaults, as showDialogText does.
     */
    override fun showDialogRes(
        titleRes: Int,
        message: Int,
        buttonRes: Int,
        onClickListener: () -> Unit,
        secondButtonRes: Int?,
        secondClickListener: () -> Unit,
        thirdButtonRes: Int?,
        thirdClickListener: () -> Unit,
        cancelable: Boolean
    ) = super.showDialogRes(
        titleRes, message, buttonRes,
        onClickListener, secondButtonRes, secondClickListener,
        thirdButtonRes, thirdClickListener, cancelable
    )


    override fun showDialogText(
        titleText: String?,
        messageText: String,
        buttonText: String,
        onClickListener: () -> Unit,
        secondButtonText: String?,
        secondClickListener: () -> Unit,
        thirdButtonText: String?,
        thirdClickListener: () -> Unit,
        cancelable: Boolean
    ) = super.showDialogText(
        titleText, messageText, buttonText,
        onClickListener, secondButtonText, secondClickListener,
        thirdButtonText, thirdClickListener, cancelable
    )


    override val activityContext: Context get() = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the fragment's context with no parent and without attaching, and the
        // dialog then hosts the returned root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, null, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * The width is the screen width times getWidthRatio, capped at 400dp converted by dpToPx. On a
     * 1080px-wide screen with the default 0.8 that gives 864px, unless 400dp comes to fewer
     * pixels. The height wraps the content, and the window is centred on a transparent background
     * so only the layout draws.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val displaySize = Point()
            windowManager.defaultDisplay.getSize(displaySize)
            val dialogWidth = (displaySize.x * getWidthRatio()).toInt()
            val maxDialogWidth = requireContext().dpToPx(400F)
            val finalWidth = min(dialogWidth, maxDialogWidth.toInt())

            setLayout(finalWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * onViewReady runs first so subclass views and listeners are ready before the observers
     * attach. Both observers use viewLifecycleOwner, so they stop with the view and a recreated
     * view starts with fresh ones.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 1. Gọi UI click listeners
        onViewReady()

        // 2. Tự động bắt sự kiện viewModel phát ra (tránh lặp code)
        viewModel.loadingEvent.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            showErrorMessage(error.message)
        }
    }

    /** Lifecycle hook called after view is created */
    open fun onViewReady() {
    }

}
