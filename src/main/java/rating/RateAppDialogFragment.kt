/*
 * Builds the rate dialog from its fragment arguments: a five-star bar preset to five, a title and
 * two buttons. Each button hands the bar's rating, as a whole-number string, to a listener from
 * app.compat that does the rest. Create it through newInstance so the arguments exist.
 */
package rating

import android.app.Dialog
import android.os.Bundle
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.compat.DialogButtonListener
import app.compat.DialogClickListener
import mini.moon.core.R

/**
 * The rate-the-app dialog: stars, Rate now (marks the app rated and opens its store page) and Not now.
 * The two buttons run the rate branches of app.compat.DialogClickListener and DialogButtonListener.
 */
class RateAppDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val ratingBar = RatingBar(requireContext()).apply { numStars = 5; stepSize = 1f; rating = 5f }
        // A non-null title argument wins; otherwise the app name is formatted into the default
        // title.
        val title = args.getString(ARG_TITLE) ?: getString(R.string.rate_app_title_app_name, args.getString(ARG_APP_NAME))
        // The rating is read inside each click handler, so a change the user makes after the
        // dialog opens counts; with stepSize 1 it is whole, so four stars give "4".
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setView(ratingBar)
            .setPositiveButton(R.string.rate_now) { dialog, which ->
                DialogClickListener(1, this, ratingBar.rating.toInt().toString()).onClick(dialog, which)
            }
            .setNegativeButton(R.string.common_not_now) { dialog, which ->
                DialogButtonListener(2, this, ratingBar.rating.toInt().toString()).onClick(dialog, which)
            }
            .create()
    }

    companion object {
        private const val ARG_SUPPORT_EMAIL = "arg_support_email"
        private const val ARG_APP_NAME = "arg_app_name"
        private const val ARG_TITLE = "arg_title"

        fun newInstance(supportEmail: String, appName: String, title: String?) = RateAppDialogFragment().apply {
            arguments = bundleOf(ARG_SUPPORT_EMAIL to supportEmail, ARG_APP_NAME to appName, ARG_TITLE to title)
        }
    }
}
