package utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import network.NetworkUtils

/** Sharing the app and opening links outside it. */
object ShareUtils {
    /** Offers [text] with the app's store link to the apps that share text. */
    fun share(context: Context, text: String) {
        val link = "https://play.google.com/store/apps/details?id=${context.packageName}"
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$text\n$link")
        // NEW_TASK lets a non-activity context start the chooser.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the installed app, else its store page. */
    fun openApp(context: Context, packageName: String) {
        // Null when the package isn't installed or has no launcher activity; then the store page
        // opens.
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) else NetworkUtils.openStore(context, packageName)
    }

    fun openUrl(context: Context, url: String) {
        try {
            NetworkUtils.openLink(context, url)
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException turns into this toast.
            Toast.makeText(context, "No apps can perform this action.", Toast.LENGTH_SHORT).show()
        }
    }
}
