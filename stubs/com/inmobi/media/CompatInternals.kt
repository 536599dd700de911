/** Stand-in for InMobi's shrunk internals reached from app.compat and app.tasks: called members only, no SDK work. */
package com.inmobi.media

import kotlin.jvm.internal.Ref

class sa_2 {
    companion object {
        @JvmStatic fun a(flag: Ref.BooleanRef, owner: sa_2, result: Int) {}
    }
}

class j1_2

object m_2 {
    @JvmStatic fun b(duration: Int, target: j1_2) {}
}
