package com.google.android.gms.measurement.internal;

/** Stand-in for Google's shrunk measurement event listener type. */
public interface zzgs {
}
