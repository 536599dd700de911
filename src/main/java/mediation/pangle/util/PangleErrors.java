package mediation.pangle.util;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

/** Pangle adapter error codes. */
public final class PangleErrors {

  /** Creates an AdError indicating a Pangle adapter error code. */
  public static @NonNull AdError adapterError(int code, @NonNull String message) {
    // The domain string marks these as adapter errors, separate from the SDK domain used by
    // sdkError.
    return new AdError(code, message, "com.google.ads.mediation.pangle");
  }

  /** Creates an AdError indicating a Pangle SDK error code. */
  public static @NonNull AdError sdkError(int code, @NonNull String message) {
    // Same code and message shape as adapterError, but tagged as a Pangle SDK error.
    return new AdError(code, message, "com.pangle.ads");
  }
}
