/*
 * Builds an AppLovin MAX banner view for one ad unit and sizes it to full width at a fixed
 * dimension height. It attaches a BannerAdListener that reports this factory as the loaded ad,
 * plus an AdRevenueLogger, and then starts loading.
 */
package ads;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.appodeal.ads.initializing.AdRevenueLogger;

import ads.config.Position;

import base.BannerAd;

import mini.moon.ads.R;

public final class BannerAdFactory implements BannerAd {
    public final String adUnitId;

    public BannerAdFactory(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public View load(Activity activity, ViewGroup containerView, base.BannerAdListener listener, boolean isDebug, Position adPosition) {
        // Stays null when no ad unit id was given, so the caller gets null and no request is made.
        MaxAdView adView = null;

        if (adUnitId != null) {
            adView = new MaxAdView(adUnitId, activity);

            final Resources resources = activity.getResources();
            final int height = resources.getDimensionPixelSize(R.dimen.banner_height);
            // Full width at the fixed banner_height; isDebug and adPosition never change
            // the size.
            final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            adView.setLayoutParams(lp);

            adView.setListener(new BannerAdListener(this, listener));
            adView.setRevenueListener(new AdRevenueLogger(activity));
            adView.loadAd();
        }

        // The view is not added to containerView here.
        return adView;
    }
}
