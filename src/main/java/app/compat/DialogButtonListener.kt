/*
 * Dialog button listener that dispatches on `kind`: code 0 forwards the geolocation callback, its
 * string and the click to one call, code 1 opens the promo link from an Activity, and any other
 * code handles the rating dialog's not-now button.
 */
package app.compat

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.webkit.GeolocationPermissions
import androidx.appcompat.widget.m_2
import com.inmobi.media.ib_2
import network.NetworkUtils
import promo.AppPromoInfo
import rating.RateAppDialogFragment
import ti.Analytics

class DialogButtonListener(
    val kind: Int,
    val target: Any,
    val arg: Any
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (kind) {
            0 -> ib_2.h.b(target as GeolocationPermissions.Callback, arg as String, dialogInterface, which)
            1 -> NetworkUtils.openLink(target as Activity, (arg as AppPromoInfo).link)
            else -> {
                val dialogFragment = target as RateAppDialogFragment
                val score = arg as String
                val context: Context? = dialogFragment.context

                val map = hashMapOf(Pair("rating", score))
                // The event, with the chosen rating as its only parameter, is logged only while
                // the fragment has a context; the dialog is dismissed in either case.
                if (context != null) {
                    val analytics: Analytics = m_2.s(context)
                    val bundle = Bundle()
                    for ((key, value) in map) {
                        bundle.putString(key, value)
                    }
                    analytics.logger().logEvent(bundle, "click_rate_not_now")
                }
                val dialog: Dialog? = dialogFragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
        }
    }
}
