/** Stand-in for Vungle's shrunk asset downloader classes: names only. */
package com.vungle.ads.internal.downloader

class a_2 {
    interface a_3
}

class c_2
