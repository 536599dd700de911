/** Stand-in for myTarget's shrunk internal callback types named by the app's dispatchers: called members only, no SDK work. */
package com.my.target

class e0_2 {
    class e_2 {
        interface a_2 {
            fun a()
        }
    }

    companion object {
        @JvmStatic fun g(target: e0_2) {}
    }
}

class j7_2 {
    companion object {
        @JvmStatic fun a(target: j7_2, enabled: Boolean) {}
    }
}

class s4_2 {
    fun b() {}

    interface b_2 {
        fun b()
    }
}

class t9_2 {
    companion object {
        @JvmStatic fun a(target: t9_2, view: w9, banner: m_2) {}
    }
}

class u0_2 {
    interface a_2 {
        fun a(enabled: Boolean)
    }
}

class z0_2 {
    interface a_2 {
        fun c()
    }
}

class v0_2 {
    fun a() {}
}

class u6_2 : q_2()

class w9 : q_2()
