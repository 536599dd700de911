/*
 * Handles taps on home menu items, with the item's type picking the action. Actions include
 * opening the gallery, the more-apps screen or link, a web URL or another app, or showing a skin
 * list behind an interstitial ad. After the action, every tap is logged as a click_home_menu_item
 * analytics event with the type label, the title and, when present, the data. The handler keeps no
 * state of its own and reads the fragment's context, config and navigation methods on each call.
 */
package home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import app.moreapps.MoreAppsFragment
import gl.SkinItem
import hdskins.minecraft.pe.free.R
import mini.moon.ads.AdsManager
import mini.moon.core.presentation.ui.common.IntentActivity
import analytics.AnalyticsLogger
import utils.ShareUtils
import app.launch.MessageUtils
import ads.config.AdManager
import app.model.MenuItemType

class HomeMenuClickHandler(private val fragment: HomeFragment) : (SkinItem) -> Unit {
    override fun invoke(item: SkinItem) {
        val type = item.type
        val data = item.data
        when (type) {
            MenuItemType.FUNCTION -> {
                // Function items dispatch on their data string; any other non-null value shows an
                // interstitial first.
                if (data == "Gallery") {
                    try {
                        val context = fragment.context
                        if (context != null) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.type = "image/*"
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                    } catch (e: ActivityNotFoundException) {
                        // With no image viewer installed, the user gets a message and the
                        // exception is logged.
                        MessageUtils.showMessage(fragment, fragment.getString(R.string.gallery_app_not_found))
                        AnalyticsLogger.logEvent(fragment.requireContext(), "gallery_app_not_found", e, null)
                    }
                } else if (data == "more_apps") {
                    if (fragment.appConfig.isInternalMoreApps()) {
                        fragment.startActivity(
                            IntentActivity.newIntent(fragment.requireContext(), MoreAppsFragment::class.java)
                        )
                        // Only the internal-screen path increments the ad manager counter; the
                        // external link does not.
                        AdManager.getInstance(fragment.requireContext()).increment()
                    } else {
                        ShareUtils.openUrl(fragment.requireContext(), fragment.appConfig.moreAppsLink())
                    }
                } else if (data != null) {
                    val activity = fragment.requireActivity()
                    // The skin list title falls back to the data string when the item has no
                    // title.
                    val onAdFinished = Runnable { fragment.openSkins(item.title ?: data, data) }
                    // Skins open only from the runnable handed to showInterstitialAd, so the list
                    // appears when that ad call invokes it.
                    AdsManager.getInstance(activity).showInterstitialAd(activity, onAdFinished, "full_skins", false)
                }
            }
            MenuItemType.WEB -> {
                if (data != null) {
                    val context = fragment.requireContext()
                    // Any failure to start the view, not only a missing handler, ends in a short
                    // toast.
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
                    } catch (e: Exception) {
                        Toast.makeText(context, "No apps can perform this action.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            MenuItemType.APP -> {
                if (data != null) {
                    ShareUtils.openApp(fragment.requireContext(), data)
                }
            }
            else -> {}
        }

        // Logging runs for every type, including the empty else branch, after the action has been
        // started.
        val context: Context? = fragment.requireContext()
        val params = hashMapOf<String, String?>(Pair("type", type.label), Pair("name", item.title))
        // Data is added only when non-null, while the title goes in even if null, since putString
        // accepts a null value.
        if (data != null) {
            params["data"] = data
        }
        if (context != null) {
            val analytics = androidx.appcompat.widget.m_2.s(context)
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
            analytics.logger().logEvent(bundle, "click_home_menu_item")
        }
    }
}
