/*
 * Shows a confirm-exit dialog whose native ad is loaded through AdsManager under configKey; cancel
 * only closes the dialog, confirm closes it and finishes the activity.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import mini.moon.ads.AdsManager
import mini.moon.ads.NativeAdView
import mini.moon.ads.R

/** Asks whether to leave the app, with the native ad of configKey; yes finishes the activity. */
class NativeAdDialog(private val activity: Activity) : Dialog(activity) {
    /**
     * Must be set before the dialog is first shown, since onCreate reads it.
     */
    var configKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature has to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.app_confirm_exit_dialog)
        // Runs after setContentView so the nativeAdView exists to load into.
        AdsManager.getInstance(activity).showNativeAd(activity, configKey, findViewById<NativeAdView>(R.id.nativeAdView))
        findViewById<android.view.View>(R.id.textCancel).setOnClickListener { dismiss() }
        findViewById<android.view.View>(R.id.textConfirm).setOnClickListener {
            // Dismissing first keeps the dialog's window from outliving the finishing activity.
            dismiss()
            activity.finish()
        }
    }
}
