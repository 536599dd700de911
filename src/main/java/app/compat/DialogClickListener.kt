/*
 * Counterpart for the rating dialog's rate-now button: code 0 forwards the geolocation callback
 * and click to one call, and every other code logs the click with its rating, records that the
 * user rated, opens the store page for this package and closes the dialog.
 */
package app.compat

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.webkit.GeolocationPermissions
import androidx.appcompat.widget.m_2
import com.inmobi.media.ib_2
import network.NetworkUtils
import rating.RateAppDialogFragment
import ti.Analytics

class DialogClickListener(
    val kind: Int,
    val target: Any,
    val text: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (kind) {
            0 -> ib_2.h.a(target as GeolocationPermissions.Callback, text, dialogInterface, which)
            else -> {
                val dialogFragment = target as RateAppDialogFragment
                val context: Context? = dialogFragment.context
                // The single-entry map is copied into a Bundle as strings, so the logged event
                // carries only the rating parameter.
                val map = hashMapOf(Pair("rating", text))
                if (context != null) {
                    val analytics: Analytics = m_2.s(context)
                    val bundle = Bundle()
                    for ((key, value) in map) {
                        bundle.putString(key, value)
                    }
                    analytics.logger().logEvent(bundle, "click_rate_now")
                }

                val packageContext: Context? = dialogFragment.context
                val packName: String? = packageContext?.packageName
                val prefsContext: Context? = dialogFragment.context
                // When the fragment is detached its context is null, so nothing is logged or
                // stored and the store does not open, but the dialog is still dismissed below.
                if (prefsContext != null) {
                    // The rated flag is written before the store page
                    // opens, so it is kept even if opening the page fails.
                    prefsContext.getSharedPreferences("RateAppSettingPref", Context.MODE_PRIVATE).edit().putBoolean(
                        "PREF_HAS_RATE_APP",
                        true
                    ).apply()
                    NetworkUtils.openStore(prefsContext, packName.orEmpty())
                }
                val dialog: Dialog? = dialogFragment.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
        }
    }
}
