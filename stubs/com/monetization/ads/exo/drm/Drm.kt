/** Stand-in for Yandex's shrunk copy of ExoPlayer's DRM classes: nothing is played, so no DRM session is opened. */
package com.monetization.ads.exo.drm

import java.util.UUID

open class m_2 {
    interface c_2 {
        fun a(uuid: UUID): m_2
    }
}

class n_2(val uuid: UUID) : m_2() {
    companion object {
        @JvmStatic fun d(uuid: UUID): m_2 = n_2(uuid)
    }
}

class f_2 {
    class a_2 {
        fun a() {}
        
        companion object {
            @JvmStatic fun c(target: a_2?, session: f_2?, error: Exception?) {}
        }
    }
}
