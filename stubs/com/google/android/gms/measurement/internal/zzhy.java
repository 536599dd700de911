package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Stand-in for Google's shrunk measurement interface: the calls its proxy forwards. */
public interface zzhy {
    int zza(String name);
    long zzb();
    Object zzg(int index);
    String zzh();
    String zzi();
    String zzj();
    String zzk();
    List<Bundle> zzm(String name, String value);
    Map<String, Object> zzo(String name, String value, boolean flag);
    void zzp(String name);
    void zzq(String name, String value, Bundle bundle);
    void zzr(String name);
    void zzs(String name, String value, Bundle bundle);
    void zzt(String name, String value, Bundle bundle, long longValue);
    void zzu(zzgs callback);
    void zzv(Bundle bundle);
    void zzw(zzgr handler);
    void zzx(zzgs callback);
}
