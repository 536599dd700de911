/** Stand-in for InMobi's unified-id service: no ids are fetched. */
package com.inmobi.unifiedId

interface InMobiUnifiedIdInterface

object InMobiUnifiedIdService {
    @JvmStatic fun b(callback: InMobiUnifiedIdInterface) {}
    @JvmStatic fun a(model: InMobiUserDataModel) {}
}

class InMobiUserDataModel
