/*
 * Checks whether the active network reports internet access, and opens links and store pages in
 * other apps through ACTION_VIEW intents.
 */
package network

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri

/** Network state, and links opened outside the app. */
object NetworkUtils {
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        // A null context or a missing connectivity service counts as not connected, and so does no
        // active network, which yields no capabilities.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Opens the app's store page, in the store app or else in the browser. */
    @JvmStatic
    fun openStore(context: Context, packageName: String) {
        try {
            // The market link opens the store app; if no app handles it, the
            // ActivityNotFoundException falls back to the web page, and a failure there reaches
            // the caller.
            openLink(context, "market://details?id=$packageName")
        } catch (e: ActivityNotFoundException) {
            openLink(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    @JvmStatic
    fun openLink(context: Context, link: String) {
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
