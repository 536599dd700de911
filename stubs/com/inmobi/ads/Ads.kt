/** Stand-in for InMobi's ad types reached from the app's dispatchers: called members only, no SDK work. */
package com.inmobi.ads

import kotlin.jvm.functions.Function0

class AdMetaInfo

class InMobiBanner {
    companion object {
        @JvmStatic fun a(banner: InMobiBanner, action: Function0<*>) {}
    }
}
