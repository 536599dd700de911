/** Stand-in for Unity Ads' show-operation state: called members only, no SDK work. */
package com.unity3d.services.ads.operation.show

import com.unity3d.ads.UnityAds

class ShowOperationState {
    companion object {
        @JvmStatic fun a(state: ShowOperationState) {}
        @JvmStatic fun b(state: ShowOperationState?, message: String?) {}
        @JvmStatic fun c(state: ShowOperationState?, error: UnityAds.UnityAdsShowError?, message: String?) {}
        @JvmStatic fun d(state: ShowOperationState, completion: UnityAds.UnityAdsShowCompletionState) {}
    }
}

object ShowModuleDecoratorTimeout {
    @JvmStatic fun a(state: ShowOperationState?, error: UnityAds.UnityAdsShowError?, message: String?) {}
}
