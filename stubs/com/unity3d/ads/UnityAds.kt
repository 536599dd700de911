/** Stand-in for Unity Ads' public types reached from the app's dispatchers: names only. */
package com.unity3d.ads

class UnityAds {
    enum class UnityAdsShowCompletionState
}

interface IUnityAdsTokenListener
