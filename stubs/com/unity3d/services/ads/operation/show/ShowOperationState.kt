/** Stand-in for Unity Ads' show-operation state: called members only, no SDK work. */
package com.unity3d.services.ads.operation.show

import com.unity3d.ads.UnityAds

class ShowOperationState {
    companion object {
        @JvmStatic fun a(state: ShowOperationState) {}
        @JvmStatic fun d(state: ShowOperationState, completion: UnityAds.UnityAdsShowCompletionState) {}
    }
}
