/** Stand-in for myTracker's shrunk internal classes reached from the app's dispatchers: called members only, no tracking. */
package com.my.tracker.obfuscated

class a_2 {
    companion object {
        @JvmStatic fun a(target: a_2) {}
    }
}

class b0_2 {
    fun a() {}
}

class c_2 {
    companion object {
        @JvmStatic fun b(target: c_2) {}
    }
}

class d0_2 {
    companion object {
        @JvmStatic fun a(target: d0_2) {}
    }
}

class p_2 {
    class a_2

    interface c_2 {
        fun a(list: List<*>)
    }

    companion object {
        @JvmStatic fun l(target: p_2) {}
        @JvmStatic fun C(target: p_2?, value: a_2?, list: List<*>?) {}
    }
}

class u_2 {
    fun b(list: List<*>) {}
}

class w_2 {
    companion object {
        @JvmStatic fun c(target: w_2) {}
    }
}

class w0_2 {
    companion object {
        @JvmStatic fun c(target: w0_2) {}
    }
}
