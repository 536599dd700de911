/** Stand-in for an ad mediation SDK's revenue helper (renamed): converts a Google Mobile Ads paid value. */
package revenue

import com.google.android.gms.ads.AdValue

object AdValues {
    @JvmStatic fun convert(value: AdValue) = org.bidon.sdk.ads.AdValue(value.valueMicros / 1_000_000.0, value.currencyCode)
}
