package com.google.android.ump;

/** Stand-in for UMP's consent form: only its dismissal callback. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
