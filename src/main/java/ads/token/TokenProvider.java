package ads.token;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

/** Provides a token. */
@KeepForSdk
public interface TokenProvider {
  /** Returns a task that resolves to the token. */
  @KeepForSdk
  @NonNull
  Task<String> getTokenTask();

  /**
   * Synchronous form of getTokenTask; the result may be null.
   */
  @KeepForSdk
  @Nullable
  String getToken();

  @KeepForSdk
  void deleteToken();
}
