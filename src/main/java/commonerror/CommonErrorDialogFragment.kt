/*
 * Shows a non-cancellable error dialog filled from the CommonError stored in the fragment
 * arguments under "arg_common_error". onCreateView inflates the layout and binds its required
 * views. onStart sizes the window. onViewCreated sets the texts and icon, wires the button and
 * logs a view event. The binding lives only from onCreateView to onDestroyView, so the !! uses in
 * onViewCreated rely on that lifecycle order. The button posts a fragment result under
 * "common_error_request_key" before the dialog is dismissed.
 */
package commonerror

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.m_2
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import databinding.CommonErrorDialogBinding
import util.DimensionUtils
import kotlin.math.min
import mini.moon.common.R
import mini.moon.common.error.CommonError
import network.NetworkUtils
import views.ViewFinder

class CommonErrorDialogFragment : DialogFragment() {

    var binding: CommonErrorDialogBinding? = null
    /**
     * The error is read once, on first access, and is null when the arguments are missing or hold
     * nothing under that key; in that case no text or icon is set.
     */
    val errorLazy = lazy { arguments?.getParcelable<CommonError>("arg_common_error") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.common_error_dialog_fragment, container, false)
        // missingId follows each lookup in turn, so the exception below names the first required
        // view that was not found.
        var missingId = R.id.btnPrimary
        val btnPrimary = ViewFinder.find(missingId, view) as MaterialButton?
        if (btnPrimary != null) {
            missingId = R.id.ivIcon
            val ivIcon = ViewFinder.find(missingId, view) as AppCompatImageView?
            if (ivIcon != null) {
                missingId = R.id.tvMessage
                val tvMessage = ViewFinder.find(missingId, view) as TextView?
                if (tvMessage != null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // type throws ClassCastException.
                    val root = view as LinearLayout
                    binding = CommonErrorDialogBinding(root, btnPrimary, ivIcon, tvMessage)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        context?.let { ctx ->
            dialog?.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val size = Point()
                window.windowManager.defaultDisplay.getSize(size)
                // The width is 95% of the screen width, capped at DimensionUtils.dpToPx(ctx,
                // 400f). For example, on a 1080 px wide screen where that call returns 1200,
                // min(1026, 1200) gives 1026 px.
                window.setLayout(min(size.x * 0.95f, DimensionUtils.dpToPx(ctx, 400f)).toInt(), WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps do not close the dialog, so the button's dismiss is the
        // exit wired here.
        isCancelable = false

        // message, title and image are each optional; a null field leaves whatever the layout
        // already shows, and the image value goes through toInt before use as a resource.
        errorLazy.value?.run { message?.let { messageRes -> binding!!.tvMessage.setText(messageRes) } }
        errorLazy.value?.run { title?.let { titleRes -> binding!!.tvTitle.setText(titleRes) } }
        errorLazy.value?.run { image?.let { imageRes -> binding!!.ivIcon.setImageResource(imageRes.toInt()) } }
        // The result reports the tap to the activity. dismissAllowingStateLoss avoids an exception
        // if the state was already saved.
        binding!!.btnPrimary.setOnClickListener {
            parentFragmentManager.setFragmentResult("common_error_request_key", Bundle())
            dismissAllowingStateLoss()
        }

        // The message is read back from the TextView, so the event carries the text actually
        // shown, including the layout default when no message was set.
        val params = hashMapOf(
            "message" to binding!!.tvMessage.text.toString(),
            "is_network_connected" to NetworkUtils.isNetworkConnected(context).toString()
        )
        // The event is logged only while a context is attached, and each map entry becomes a
        // string extra on "view_common_error".
        context?.let { ctx ->
            m_2.s(ctx).logger().logEvent(Bundle().apply {
                params.forEach { putString(it.key, it.value) }
            }, "view_common_error")
        }
    }
}
