/** Stand-in for InMobi's shrunk ad controllers: called members only, no SDK work. */
package com.inmobi.ads.controllers

import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.zc_2

class b_2 {
    companion object {
        @JvmStatic fun b(controller: b_2, info: AdMetaInfo) {}
    }
}

class c_2 {
    companion object {
        @JvmStatic fun y(controller: c_2, info: AdMetaInfo) {}
        @JvmStatic fun z(controller: c_2?, info: AdMetaInfo?) {}
    }
}

class e_2 {
    companion object {
        @JvmStatic fun s(controller: e_2, value: zc_2) {}
        @JvmStatic fun r(controller: a_2?, target: e_2?, status: com.inmobi.ads.InMobiAdRequestStatus?) {}
        @JvmStatic fun k(controller: e_2) {}
        @JvmStatic fun n(controller: e_2?, info: AdMetaInfo?) {}
        @JvmStatic fun v(controller: e_2?, banner: com.inmobi.ads.banner.a_2?) {}
        @JvmStatic fun t(controller: e_2?, status: com.inmobi.ads.InMobiAdRequestStatus?) {}
    }
}

class a_2 {
    companion object {
        @JvmStatic fun a(context: android.content.Context?, controller: a_2?) {}
    }
}

class `a_2$k` {
    companion object {
        @JvmStatic fun b(controller: a_2?, reference: java.lang.ref.WeakReference<*>?) {}
    }
}

class d_2 {
    companion object {
        @JvmStatic fun C(controller: d_2?, info: AdMetaInfo?) {}
        @JvmStatic fun y(controller: d_2) {}
    }
}
