/*
 * Exposes consent-status resolution as a function value, delegating each call to GdprConsentHelper
 * with the held context.
 */
package consent

import android.content.Context

class ConsentStatusSupplier(val context: Context) : () -> ConsentStatus {
    override fun invoke(): ConsentStatus {
        return GdprConsentHelper.resolveConsentStatus(context)
    }
}
