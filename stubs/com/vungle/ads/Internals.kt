/** Stand-in for Vungle's shrunk internal classes reached from the app's dispatchers: called members only, no SDK work. */
package com.vungle.ads

class v1_2

class q_2 {
    companion object {
        @JvmField val b = `q_2$b`
    }
}

object `q_2$b` {
    @JvmStatic fun b(ad: q_2) {}
    @JvmStatic fun d(ad: q_2) {}
    @JvmStatic fun f(ad: q_2, error: v1_2) {}
}

class t0_2 {
    companion object {
        @JvmField val b = `t0_2$b`
    }
}

object `t0_2$b` {
    @JvmStatic fun c(ad: t0_2, error: v1_2) {}
    @JvmStatic fun d(ad: t0_2) {}
    @JvmStatic fun f(ad: t0_2) {}
}
