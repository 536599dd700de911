/** Stand-in for a shrunk AppLovin ad class: maps nothing, as no ad data exists. */
package com.applovin.impl.sdk.ad

import com.applovin.impl.tl
import functions.Mapper

class b_2 {
    companion object {
        @JvmStatic fun M(mapper: Mapper, value: tl): Any? = null
        @JvmStatic fun z(target: b_2, value: tl): Any? = null
    }
}
