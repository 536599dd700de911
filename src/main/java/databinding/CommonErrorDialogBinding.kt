/*
 * Holds the views of the common error dialog; three come from its creator and the title is found
 * in the root at construction.
 */
package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import mini.moon.common.R

/** The views of the common error dialog (layout common_error_dialog_fragment). */
class CommonErrorDialogBinding(
    private val rootView: LinearLayout,
    val btnPrimary: MaterialButton,
    val ivIcon: AppCompatImageView,
    val tvMessage: TextView
) : ViewBinding {
    /**
     * Looked up once, in the constructor, unlike the views passed in.
     */
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)

    /**
     * The dialog's root is the LinearLayout passed in.
     */
    override fun getRoot(): View = rootView
}
