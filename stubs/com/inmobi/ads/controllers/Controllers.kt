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
    }
}

class e_2 {
    companion object {
        @JvmStatic fun s(controller: e_2, value: zc_2) {}
    }
}
