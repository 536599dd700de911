/** Stand-in for Vungle's shrunk merged-lambda runnables that the BidMachine analytics tracker posts: they cannot reach its private steps, so they do nothing. */
package com.vungle.ads

class a0_2(target: Any?, kind: Int) : Runnable {
    override fun run() {}
}

class k_2(target: Any?, kind: Int) : Runnable {
    override fun run() {}
}

class v0_2(kind: Int, target: Any?, arg: Any?) : Runnable {
    override fun run() {}
}
