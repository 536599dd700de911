package com.google.android.gms.measurement.internal;

/** Stand-in for Google's shrunk measurement event interceptor type. */
public interface zzgr {
}
