/** Stand-in for Vungle's shrunk object-stream helper: a plain ObjectInputStream over the stream. */
package com.vungle.ads.internal.util

import java.io.InputStream
import java.io.ObjectInputStream

class e_2 {
    interface a_2 {
        fun provideObjectInputStream(stream: InputStream): ObjectInputStream
    }

    companion object {
        @JvmStatic fun a(stream: InputStream) = ObjectInputStream(stream)
    }
}
