package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.zzef;

/** Stand-in for Firebase Analytics: holds its (shrunk) measurement delegate. */
public final class FirebaseAnalytics {
    public final zzef a = new zzef();
}
