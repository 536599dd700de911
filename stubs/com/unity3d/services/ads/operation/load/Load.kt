/** Stand-in for Unity Ads' load operation and its timeout: called members only, no SDK work. */
package com.unity3d.services.ads.operation.load

class LoadOperationState {
    companion object {
        @JvmStatic fun b(state: LoadOperationState?, error: com.unity3d.ads.UnityAds.UnityAdsLoadError?, message: String?) {}
    }
}

object LoadModuleDecoratorTimeout {
    @JvmStatic fun a(state: LoadOperationState) {}
}
