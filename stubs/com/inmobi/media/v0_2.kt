/** Stand-in for InMobi's shrunk app-set-id receiver: keeps the last id. */
package com.inmobi.media

import com.google.android.gms.appset.AppSetIdInfo

object v0_2 {
    var appSetId: String? = null

    @JvmStatic fun a(info: AppSetIdInfo) {
        appSetId = info.id
    }
}
