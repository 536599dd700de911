/*
 * Decides which ConsentStatus applies from three sources: a premium flag, the UMP privacy-options
 * requirement and the IAB TCF strings in the default shared preferences. resolveConsentStatus
 * tries the cases from broadest to narrowest. checkAllPurposesAndVendors rereads the preference
 * strings on every call and hands them to ConsentChecks. isGdprDisabled combines an ad config flag
 * with a remote config switch.
 */
package consent

import android.content.Context
import android.preference.PreferenceManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import mini.moon.ads.AdsHolder
import app.remoteconfig.LazyRemoteConfig
import app.remoteconfig.RemoteConfig

object GdprConsentHelper {
    val settingsLazy: Lazy<RemoteConfig> = lazy { LazyRemoteConfig() }

    fun isGdprDisabled(): Boolean {
        // adConfig must already be set, because the !! throws on null. Either the ad config flag
        // or the remote flag alone disables GDPR.
        return (!AdsHolder.adConfig!!.isEnabledGDPR || settingsLazy.value.getBoolean("gdpr_is_disabled"))
    }

    fun resolveConsentStatus(context: Context): ConsentStatus {
        // A premium account, or any UMP requirement status other than REQUIRED, returns before any
        // TCF string is read.
        return if (context.getSharedPreferences("AppBillingHelper", 0).getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)
            || UserMessagingPlatform.getConsentInformation(context)
                .privacyOptionsRequirementStatus !== ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        ) {
            ConsentStatus.NOT_REQUIRED
        } else if (checkAllPurposesAndVendors(
                context,
                listOf(1, 3, 4),
                listOf(2, 7, 9, 10)
            )
        ) {
            ConsentStatus.ALL
        } else if (checkAllPurposesAndVendors(
                context,
                listOf(1),
                listOf(2, 7, 9, 10)
            )
        ) {
            ConsentStatus.NON_PERSONALIZED
        } else {
            ConsentStatus.NONE
        }
    }

    // Reads the stored IAB TCF strings and checks the given purposes for consent and legitimate interest
    private fun checkAllPurposesAndVendors(
        context: Context,
        consentPurposes: List<Int>,
        legitimateInterestPurposes: List<Int>
    ): Boolean {
        // Missing keys default to empty strings, so absent TCF data reaches ConsentChecks as ""
        // rather than null.
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val purposeConsents = prefs.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendorConsents = prefs.getString("IABTCF_VendorConsents", "") ?: ""
        val vendorLegitimateInterests = prefs.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposeLegitimateInterests = prefs.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
        // The same vendor id is checked in both the vendor consent string and the vendor
        // legitimate-interest string.
        val hasVendorConsent = ConsentChecks.hasAttribute(755, vendorConsents)
        val hasVendorLegitimateInterest = ConsentChecks.hasAttribute(755, vendorLegitimateInterests)
        return ConsentChecks.hasConsentFor(purposeConsents, consentPurposes, hasVendorConsent) &&
            ConsentChecks.hasConsentOrLegitimateInterestFor(
                purposeConsents,
                purposeLegitimateInterests,
                hasVendorConsent,
                legitimateInterestPurposes,
                hasVendorLegitimateInterest
            )
    }
}
