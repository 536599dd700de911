/** Stand-in for Appodeal's analytics event models: the events and the fields the app's mapping reads. */
package com.appodeal.ads.analytics.models

import com.appodeal.ads.revenue.RevenuePrecision

enum class ApiResult(val code: String) { TRUE("TRUE"), FALSE("FALSE") }

enum class WaterfallType(val code: String) { Main("main"), Precache("precache") }

sealed interface Event

sealed interface AppEvent : Event

sealed interface PublicApiEvent : Event {
    object SdkApiInitialized : PublicApiEvent
    class SdkApiCache(val adType: String) : PublicApiEvent
    class SdkApiCanShow(val adType: String, val result: ApiResult) : PublicApiEvent
    class SdkApiHide(val adType: String) : PublicApiEvent
    class SdkApiShow(val adType: String, val result: ApiResult) : PublicApiEvent
    class SdkApiIsLoaded(val adType: String, val isLoaded: Boolean) : PublicApiEvent
}

sealed interface WaterfallResult {
    class Loaded(val ecpm: Double) : WaterfallResult
    object NoFill : WaterfallResult
    object Canceled : WaterfallResult
}

sealed class MediationEvent(val adType: String, val impressionId: String?, val mainId: String?) : Event {
    class WaterfallStart(adType: String, impressionId: String?, mainId: String?) : MediationEvent(adType, impressionId, mainId)
    class WaterfallFinish(adType: String, impressionId: String?, mainId: String?, val result: WaterfallResult) : MediationEvent(adType, impressionId, mainId)
    class WaterfallCancel(adType: String, impressionId: String?, mainId: String?, val result: WaterfallResult) : MediationEvent(adType, impressionId, mainId)
    class WaterfallRoundStart(val waterfallType: WaterfallType, adType: String, impressionId: String?, mainId: String?) : MediationEvent(adType, impressionId, mainId)
    class WaterfallRoundFinish(val waterfallType: WaterfallType, adType: String, impressionId: String?, mainId: String?, val result: WaterfallResult) : MediationEvent(adType, impressionId, mainId)
}

class AdUnitParams(
    val waterfallType: WaterfallType, val adType: String, val impressionId: String?, val mainId: String?,
    val adUnitId: String?, val adUnitName: String?, val ecpm: Double, val adNetwork: String?
)

sealed class AdUnitsEvent(val adUnitParams: AdUnitParams) : Event {
    class AdUnitStart(params: AdUnitParams) : AdUnitsEvent(params)
    class AdUnitExpired(params: AdUnitParams) : AdUnitsEvent(params)
    class AdUnitFinish(params: AdUnitParams, val result: ApiResult) : AdUnitsEvent(params)
    class AdUnitRevenue(params: AdUnitParams, val revenue: Double, val precision: RevenuePrecision?, val currency: String?, val demandSource: String?) : AdUnitsEvent(params)
}

class AdImpressionParams(
    val adType: String, val impressionId: String?, val mainId: String?, val placementId: String?,
    val adNetwork: String?, val adUnitId: String?, val adUnitName: String?, val ecpm: Double
)

sealed class AdImpressionEvent(val adImpressionParams: AdImpressionParams) : Event {
    class AdShown(params: AdImpressionParams) : AdImpressionEvent(params)
    class AdViewRender(params: AdImpressionParams) : AdImpressionEvent(params)
    class AdClicked(params: AdImpressionParams) : AdImpressionEvent(params)
    class AdClosed(params: AdImpressionParams) : AdImpressionEvent(params)
    class AdRewarded(params: AdImpressionParams) : AdImpressionEvent(params)
    class AdShowFailed(params: AdImpressionParams, val networkError: String?, val appodealSdkError: String?) : AdImpressionEvent(params)
}

sealed class SdkInternalEvent(val timestampStartMs: Long, val timestampFinishMs: Long) : Event {
    class SdkInternalCmp(start: Long, finish: Long) : SdkInternalEvent(start, finish)
    class SdkInternalConfig(start: Long, finish: Long, val isRequestSuccessful: Boolean) : SdkInternalEvent(start, finish)
    class SdkInternalInit(start: Long, finish: Long, val isRequestSuccessful: Boolean) : SdkInternalEvent(start, finish)
    class SdkInternalGet(val adType: String, start: Long, finish: Long, val isRequestSuccessful: Boolean) : SdkInternalEvent(start, finish)
    class SdkInternalPostBid(val adType: String, start: Long, finish: Long, val isRequestSuccessful: Boolean) : SdkInternalEvent(start, finish)
}
