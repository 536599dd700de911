/** Stand-in for myTarget's shrunk internal classes reached from the app's dispatchers: called members only, no SDK work. */
package com.my.target

import android.content.Context
import android.view.View

class g8_2 {
    companion object {
        @JvmStatic fun a(target: g8_2) {}
    }
}

class o2_2 {
    interface b_2 {
        fun a(section: q_2, banner: m_2)
    }

    companion object {
        @JvmStatic fun b(target: o2_2) {}
    }
}

class t4_2 {
    fun q() {}
}

class w2_2 {
    fun a() {}

    companion object {
        @JvmStatic fun a(target: w2_2) {}
    }
}

class w8_2 {
    fun b() {}
}

class a7_2 {
    fun b() {}
}

class b5_2 {
    companion object {
        @JvmStatic fun a(target: b5_2, context: Context) {}
    }
}

class r5_2 {
    companion object {
        @JvmStatic fun a(target: r5_2, context: Context) {}
    }
}

class w5_2 {
    class e_2 {
        fun a() {}
    }

    class d_2 {
        companion object {
            @JvmStatic fun a(target: d_2, value: String) {}
        }
    }
}

class y3_2

class j4 {
    companion object {
        @JvmStatic fun b(target: j4, item: y3_2, view: View) {}
    }
}

open class q_2

class c3_2 : q_2()

class e7_2 : q_2()

class m_2

class v_2 {
    interface a_2 {
        fun a()
    }
}

class l_2 {
    interface b_2 {
        fun a()
    }
}

class b7_2 {
    interface b_2 {
        fun a()
    }
}

class r0_2 {
    interface a_2 {
        fun a(section: q_2, banner: m_2)
    }
}

class u7_2 {
    interface a_2 {
        fun a(section: q_2, banner: m_2)
    }
}

class y5_2 {
    class b_2 {
        interface a_2 {
            fun a()
        }
    }

    companion object {
        @JvmStatic fun g(target: y5_2) {}
    }
}

class y6_2

class n7_2 {
    companion object {
        @JvmStatic fun a(target: n7_2?, value: y6_2?, context: android.content.Context?) {}
    }
}

class z2_2 {
    companion object {
        @JvmStatic fun e(target: z2_2?, value: r5_2?, context: android.content.Context?) {}
    }
}

class p6_2 {
    companion object {
        @JvmStatic fun a(url: String?, banner: com.my.target.nativeads.banners.NativePromoBanner?, context: android.content.Context?) {}
    }
}

class r2_2 {
    companion object {
        @JvmStatic fun e(target: r2_2?, value: r5_2?, context: android.content.Context?) {}
    }
}
