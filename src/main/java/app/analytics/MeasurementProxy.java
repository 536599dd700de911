/*
 * Adapts a zzef instance to the zzhy interface by forwarding each call to a delegate method with a
 * different name. Arguments pass through in the same order, unchanged. The class holds no state
 * besides the delegate and adds no checks, so every return value, null and exception comes
 * straight from the delegate. The pairing of interface and delegate names is fixed only by these
 * method bodies, so a maintainer must check each mapping rather than assume the letters line up.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzhy;

import java.util.List;
import java.util.Map;

public final class MeasurementProxy implements zzhy {
    /**
     * The only state; it is set once in the constructor and every call below goes through it.
     */
    public final zzef delegate;

    public MeasurementProxy(zzef delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String name) {
        return delegate.zza(name);
    }

    @Override
    public final long zzb() {
        return delegate.zzb();
    }

    /**
     * zzg maps to zzi, not to a method of the same name; the index is passed as given, with no
     * bounds check here.
     */
    @Override
    @Nullable
    public final Object zzg(int index) {
        return delegate.zzi(index);
    }

    @Override
    @Nullable
    public final String zzh() {
        return delegate.zzm();
    }

    @Override
    @Nullable
    public final String zzi() {
        return delegate.zzn();
    }

    @Override
    @Nullable
    public final String zzj() {
        return delegate.zzo();
    }

    @Override
    @Nullable
    public final String zzk() {
        return delegate.zzp();
    }

    /**
     * zzm maps to zzq; both strings may be null and are passed on as they are.
     */
    @Override
    public final List<Bundle> zzm(@Nullable String name, @Nullable String value) {
        return delegate.zzq(name, value);
    }

    @Override
    public final Map<String, Object> zzo(@Nullable String name, @Nullable String value, boolean flag) {
        return delegate.zzr(name, value, flag);
    }

    @Override
    public final void zzp(String name) {
        delegate.zzv(name);
    }

    @Override
    public final void zzq(String name, @Nullable String value, @Nullable Bundle bundle) {
        delegate.zzw(name, value, bundle);
    }

    @Override
    public final void zzr(String name) {
        delegate.zzx(name);
    }

    @Override
    public final void zzs(String name, String value, Bundle bundle) {
        delegate.zzz(name, value, bundle);
    }

    /**
     * Takes the same arguments as zzs plus a long, but goes to zzA rather than zzz, keeping the
     * long last.
     */
    @Override
    public final void zzt(String name, String value, Bundle bundle, long longValue) {
        delegate.zzA(name, value, bundle, longValue);
    }

    /**
     * zzu and zzx both take a zzgs callback but go to different delegate methods, zzC and zzP, so
     * swapping them would route the callback to the wrong delegate call.
     */
    @Override
    public final void zzu(zzgs callback) {
        delegate.zzC(callback);
    }

    @Override
    public final void zzv(Bundle bundle) {
        delegate.zzE(bundle);
    }

    /**
     * Handler calls go to zzK, a separate method from either callback path above.
     */
    @Override
    public final void zzw(zzgr handler) {
        delegate.zzK(handler);
    }

    @Override
    public final void zzx(zzgs callback) {
        delegate.zzP(callback);
    }
}
