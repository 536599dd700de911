/** Stand-in for Play services measurement's shrunk varint-size helper: the bytes a varint of the value takes. */
package com.google.android.gms.internal.measurement

object zzjm {
    @JvmStatic fun zzA(value: Int): Int {
        var bytes = 1
        var rest = value ushr 7
        while (rest != 0) { bytes++; rest = rest ushr 7 }
        return bytes
    }
}
