package consent

/** Reads the IAB TCF bit strings, where the character at position n - 1 is '1' when purpose or vendor n is granted. */
object ConsentChecks {
    /**
     * index is 1-based, so purpose 3 reads bits[2]. A string too short counts as not granted, and
     * index 0 throws.
     */
    fun hasAttribute(index: Int, bits: String): Boolean = bits.length >= index && bits[index - 1] == '1'

    /** Each purpose has consent, and the vendor has consent. */
    fun hasConsentFor(purposeConsents: String, purposes: List<Int>, hasVendorConsent: Boolean): Boolean =
        purposes.all { hasAttribute(it, purposeConsents) } && hasVendorConsent

    /** Each purpose has consent with the vendor's consent, or legitimate interest with the vendor's legitimate interest. */
    fun hasConsentOrLegitimateInterestFor(
        purposeConsents: String,
        purposeLegitimateInterests: String,
        hasVendorConsent: Boolean,
        purposes: List<Int>,
        hasVendorLegitimateInterest: Boolean
    ): Boolean = purposes.all {
        (hasAttribute(it, purposeConsents) && hasVendorConsent) ||
            (hasAttribute(it, purposeLegitimateInterests) && hasVendorLegitimateInterest)
    }
}
