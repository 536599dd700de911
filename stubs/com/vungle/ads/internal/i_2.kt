/** Stand-in for a Vungle shrunk merged-lambda runnable that the BidMachine analytics tracker posts: it does nothing. */
package com.vungle.ads.internal

class i_2(kind: Int, target: Any?, arg: Any?) : Runnable {
    override fun run() {}
}
