/*
 * Each getter returns zero, null or a new empty list or map, and each other method discards its
 * arguments.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzgr;
import com.google.android.gms.measurement.internal.zzgs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Google's shrunk measurement client: nothing is measured or sent, no id or value is known. */
public class zzef {
    public int zza(String name) { return 0; }
    public long zzb() { return 0L; }
    public Object zzi(int index) { return null; }
    public String zzl() { return null; }
    public String zzm() { return null; }
    public String zzn() { return null; }
    public String zzo() { return null; }
    public String zzp() { return null; }
    public List<Bundle> zzq(String name, String value) { return new ArrayList<>(); }
    public Map<String, Object> zzr(String name, String value, boolean flag) { return new HashMap<>(); }
    public void zzv(String name) {}
    public void zzw(String name, String value, Bundle bundle) {}
    public void zzx(String name) {}
    public void zzz(String name, String value, Bundle bundle) {}
    public void zzA(String name, String value, Bundle bundle, long longValue) {}
    public void zzC(zzgs callback) {}
    public void zzE(Bundle bundle) {}
    public void zzK(zzgr handler) {}
    public void zzP(zzgs callback) {}
}
