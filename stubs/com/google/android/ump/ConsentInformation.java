package com.google.android.ump;

import android.content.Context;
import android.preference.PreferenceManager;

/** Stand-in for UMP's consent information: GDPR applies when the stored IABTCF_gdprApplies is 1. */
public final class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    private final boolean gdprApplies;

    ConsentInformation(Context context) {
        gdprApplies = PreferenceManager.getDefaultSharedPreferences(context).getInt("IABTCF_gdprApplies", 0) == 1;
    }

    /**
     * Never UNKNOWN here, unlike the real UMP, which gives UNKNOWN until consent info is updated.
     */
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return gdprApplies ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public boolean isConsentFormAvailable() {
        return gdprApplies;
    }
}
