/*
 * Abstract holder for the home screen's views; each reference is final, annotated non-null and
 * assigned once in the constructor. HomeFragmentBinding supplies the views and the rebind logic.
 */
package ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

import mini.moon.ads.NativeAdView;

public abstract class HomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final MaterialCardView nativeAdCard;
    @NonNull
    public final AppCompatTextView searchInput;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final NativeAdView nativeAdView;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final RecyclerView itemsList;
    /**
     * A second RecyclerView, separate from itemsList and filled from a different slot by the
     * subclass.
     */
    @NonNull
    public final RecyclerView recommendedList;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView seeAllButton;

    /**
     * The adView parameter is the MaterialCardView and is stored as nativeAdCard, which is
     * separate from nativeAdView.
     */
    public HomeLayoutBinding(Object bindingComponent, View root, FrameLayout adContainer, MaterialCardView adView,
            AppCompatTextView searchInput, AppCompatImageView searchIcon, NativeAdView nativeAdView,
            BottomNavigationView bottomNavigation, RecyclerView itemsList, RecyclerView recommendedList,
            ShimmerFrameLayout shimmerLayout, Toolbar toolbar, AppCompatTextView seeAllButton) {
        // 0 is ViewDataBinding's count of observed local fields, so no field listeners are set up.
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.nativeAdCard = adView;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.nativeAdView = nativeAdView;
        this.bottomNavigation = bottomNavigation;
        this.itemsList = itemsList;
        this.recommendedList = recommendedList;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.seeAllButton = seeAllButton;
    }
}
