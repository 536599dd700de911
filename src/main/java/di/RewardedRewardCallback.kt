package di

/** Hears the reward of a rewarded ad being earned. */
interface RewardedRewardCallback {
    /**
     * state tells whether the ad was still showing or had finished when the reward came.
     */
    fun onRewarded(state: AdState)
}
