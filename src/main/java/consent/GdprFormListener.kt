/*
 * Chooses between two optional callbacks when the consent form is dismissed. A form error is
 * logged and then treated as success. Without an error, a resolved status of NONE counts as
 * rejection and any other status counts as acceptance. Each branch logs its own event and runs at
 * most one callback, and a null callback is skipped.
 */
package consent

import ti.Analytics
import analytics.AnalyticsLogger
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class GdprFormListener(activity: FragmentActivity, val onSuccess: Runnable?, val onRejected: Runnable?) :
    ConsentForm.OnConsentFormDismissedListener {
    val activity: Activity

    init {
        this.activity = activity
    }

    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            AnalyticsLogger.logEvent(activity, "on_gdpr_consent_form_error", mapOf("error" to String.format(
                    "%s: %s",
                    formError.errorCode,
                    formError.message
                ))
            )
            onSuccess?.run()
        } else if (GdprConsentHelper.resolveConsentStatus(activity) === ConsentStatus.NONE) {
            Analytics.get(activity).logger().logEvent(Bundle(), "on_gdpr_consent_form_rejected")
            onRejected?.run()
        } else {
            Analytics.get(activity).logger().logEvent(Bundle(), "on_gdpr_consent_form_accepted")
            onSuccess?.run()
        }
    }
}
