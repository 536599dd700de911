/*
 * Translates MAX banner view callbacks for the base listener: a successful load reports the owning
 * factory, load and display failures report a text message carrying the MAX error code, and the
 * other events are ignored.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final BannerAdFactory owner;
    public final base.BannerAdListener listener;

    public BannerAdListener(BannerAdFactory owner, base.BannerAdListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        ad.getNetworkName();
        listener.onLoaded(owner);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // An error code of 5 gives the message "Load failed 5"; display failures use the prefix
        // "Displayed failed " instead.
        listener.onFailed("Load failed " + error.getCode());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        listener.onFailed("Displayed failed " + error.getCode());
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }
}
