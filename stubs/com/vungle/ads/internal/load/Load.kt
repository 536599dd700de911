/** Stand-in for Vungle's shrunk ad-loading classes: called members only, no SDK work. */
package com.vungle.ads.internal.load

class a_2

class c_2 {
    companion object {
        @JvmStatic fun a(loader: c_2, result: a_2) {}
    }
}

class `e_2$b` {
    companion object {
        @JvmStatic fun b(first: java.io.File?, second: java.io.File?, third: java.io.File?) {}
        @JvmStatic fun a(callback: com.vungle.ads.internal.downloader.a_2.a_3?, request: com.vungle.ads.internal.downloader.c_2?, file: java.io.File?) {}
    }
}
