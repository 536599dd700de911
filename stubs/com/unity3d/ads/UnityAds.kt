/** Stand-in for Unity Ads' public types reached from the app's dispatchers: names only. */
package com.unity3d.ads

class UnityAds {
    enum class UnityAdsShowCompletionState
    enum class UnityAdsLoadError
    enum class UnityAdsShowError
}

interface IUnityAdsTokenListener
