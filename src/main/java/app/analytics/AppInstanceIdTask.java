/*
 * Wraps one FirebaseAnalytics instance as a Callable. An executor can then run the lookup on it
 * and hand back the result, which may be null, later.
 */
package app.analytics;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {
    public final FirebaseAnalytics analytics;

    public AppInstanceIdTask(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        return this.analytics.a.zzl();
    }
}
