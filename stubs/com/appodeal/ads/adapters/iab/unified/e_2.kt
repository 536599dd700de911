/** Stand-in for Appodeal's shrunk IAB unified ad class: called members only, no SDK work. */
package com.appodeal.ads.adapters.iab.unified

class e_2 {
    fun a() {}
}
