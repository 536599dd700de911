/*
 * Loads and shows an AppLovin MAX rewarded ad for one ad unit and relays its events to the load,
 * display and reward callbacks stored on this instance. loadAd must run and succeed before showAd
 * can show anything. Each call replaces the callbacks from the previous one, and the listener
 * methods read whichever are current. A started display ends with onFinished after either
 * onDismissed or onShowFailed.
 */
package ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.initializing.AdRevenueLogger;

import di.AdState;
import di.DisplayListener;
import di.InterstitialProvider;
import di.LoadListener;
import di.RewardedRewardCallback;

import mini.moon.ads.AdHolder;
import mini.moon.ads.RewardedManager;

public final class RewardedAdAdapter implements InterstitialProvider, MaxRewardedAdListener {
    public final String adUnitId;
    public MaxRewardedAd rewardedAd;
    public LoadListener loadCallback;
    public DisplayListener showCallback;
    public RewardedRewardCallback rewardCallback;

    public RewardedAdAdapter(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public InterstitialProvider loadAd(Activity activity, RewardedManager.AdRef callback) {
        // The callback is stored even with no ad unit id; in that case nothing is requested and it
        // is never called.
        loadCallback = callback;

        if (adUnitId != null) {
            rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
            rewardedAd.setListener(this);
            rewardedAd.loadAd();
        }

        return this;
    }

    @Override
    public void showAd(Activity activity, AdHolder displayCallback, AdHolder rewardCallback) {
        // Callbacks are stored before the readiness check so the reward and hide events from this
        // show reach them.
        showCallback = displayCallback;
        this.rewardCallback = rewardCallback;
        final MaxRewardedAd rewardedAd = this.rewardedAd;

        // Fails at once, without calling onFinished, when there is no ad unit id, no load was
        // made, the last load failed, or the ad is not ready yet.
        if (adUnitId != null && rewardedAd != null && rewardedAd.isReady()) {
            rewardedAd.setRevenueListener(new AdRevenueLogger(activity));
            rewardedAd.showAd();
        } else {
            displayCallback.onShowFailed("Reward was not init");
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        if (loadCallback != null) {
            loadCallback.onLoaded(this);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Dropping the ad makes any later showAd take the failure path until loadAd runs again.
        rewardedAd = null;
        if (loadCallback != null) {
            loadCallback.onLoadFailed(error.getMessage());
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (showCallback != null) {
            showCallback.onShowFailed(error.getMessage());
            showCallback.onFinished();
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Rewarded ad was displayed and user should receive the reward
        if (rewardCallback != null) {
            final String label = reward.getLabel();
            final int amount = reward.getAmount();
            // Neither the label nor the amount is passed on.
            rewardCallback.onRewarded(AdState.FINISHED);
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // Ad clicked
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Rewarded ad is hidden
        if (showCallback != null) {
            showCallback.onDismissed();
            showCallback.onFinished();
        }
    }


}
