package com.appodeal.ads.adapters.iab.unified

import android.view.View
import app.feature.dialog.AdvancedFeatureDialog
import billing.subscription.SubscriptionHost

/** The advanced-feature dialog's remove-ads button: the opening screen's plans, then the dialog closes. */
class FeatureDialogRemoveAdsListener(private val dialog: AdvancedFeatureDialog, private val mode: Int) : View.OnClickListener {
    /**
     * A parent that is not a SubscriptionHost shows no plans, but the dialog still closes.
     */
    override fun onClick(view: View) {
        (dialog.parentFragment as? SubscriptionHost)?.let { SubscriptionHost.show(it) }
        dialog.dismiss()
    }
}
