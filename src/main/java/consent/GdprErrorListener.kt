/*
 * Handles the dismissal of a consent form. It logs any form error, then resolves the current
 * consent status, logs an event named after that status and runs onComplete. onComplete runs
 * whether or not the form reported an error.
 */
package consent

import ti.Analytics
import analytics.AnalyticsLogger
import android.app.Activity
import android.os.Bundle
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class GdprErrorListener(val activity: Activity, val onComplete: Runnable) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            AnalyticsLogger.logEvent(activity, "on_gdpr_error", mapOf("error" to String.format(
                    "%s: %s",
                    formError.errorCode,
                    formError.message
                ))
            )
        }
        val status = GdprConsentHelper.resolveConsentStatus(activity)
        val eventName: String
        // The when covers every ConsentStatus value, so adding an enum value stops compilation
        // here until it is mapped.
        eventName = when (status) {
            ConsentStatus.ALL -> "on_gdpr_all"
            ConsentStatus.NONE -> "on_gdpr_none"
            ConsentStatus.NON_PERSONALIZED -> "on_gdpr_non_personalized"
            ConsentStatus.NOT_REQUIRED -> "on_gdpr_not_required"
        }
        // The status event carries no parameters; only its name tells the statuses apart.
        Analytics.get(activity).logger().logEvent(Bundle(), eventName)
        onComplete.run()
    }
}
