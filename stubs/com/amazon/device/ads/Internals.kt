/** Stand-in for Amazon's ad request, metrics and OM SDK classes: called members only, no SDK work. */
package com.amazon.device.ads

import android.content.Context

class DTBAdRequest {
    companion object {
        @JvmStatic fun c(request: DTBAdRequest) {}
    }
}

class DTBMetricsProcessor {
    companion object {
        @JvmStatic fun b(processor: DTBMetricsProcessor) {}
    }
}

object DtbOmSdkSessionManager {
    @JvmStatic fun f(context: Context) {}
}
