/*
 * Builds the post-purchase confirmation as an AlertDialog inside a DialogFragment, so the fragment
 * manager restores it after a configuration change.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import mini.moon.iapv4.R

/** The one-time dialog after a purchase: the account is premium now. */
class SubscriptionDialog : DialogFragment() {
    /**
     * The null listener leaves the positive button with only the dialog's own closing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.upgrade_premium_success_title)
            .setMessage(R.string.upgrade_premium_success_message)
            .setPositiveButton(R.string.upgrade_premium_success_done, null)
            .create()
}
