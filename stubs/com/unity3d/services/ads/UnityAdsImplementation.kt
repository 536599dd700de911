/** Stand-in for Unity Ads' implementation class: no token is fetched. */
package com.unity3d.services.ads

import com.unity3d.ads.IUnityAdsTokenListener

object UnityAdsImplementation {
    @JvmStatic fun a(listener: IUnityAdsTokenListener) {}
}
