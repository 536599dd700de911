package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Google's User Messaging Platform: consent is not required unless the stored IAB TCF values say GDPR applies; the privacy form closes at once. */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Shows nothing; dismisses at once without error.
        listener.onConsentFormDismissed(null);
    }
}
