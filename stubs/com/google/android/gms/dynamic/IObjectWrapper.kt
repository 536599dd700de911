/** Stand-in for Play services' object wrapper binder interface: wraps the binder it is given. */
package com.google.android.gms.dynamic

import android.os.IBinder
import android.os.IInterface

interface IObjectWrapper : IInterface {
    abstract class Stub {
        companion object {
            @JvmStatic fun asInterface(binder: IBinder?): IObjectWrapper? = binder?.let { b -> object : IObjectWrapper { override fun asBinder() = b } }
        }
    }
}
