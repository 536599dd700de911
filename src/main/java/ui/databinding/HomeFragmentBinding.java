/*
 * Binding for the home screen: toolbar, search field, bottom navigation, native ad views, a
 * recommended list with its shimmer layout, and a main item list. VIEW_ID_MAP locates the views by
 * id, and the constructor passes eleven of them to HomeLayoutBinding. The binding has no
 * variables, so the rebind cycle only clears dirtyFlags.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

import hdskins.minecraft.pe.free.R;

import mini.moon.ads.NativeAdView;

public final class HomeFragmentBinding extends HomeLayoutBinding {
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        // Slots 1 to 14 are assigned by view id and slot 0 is the root, which is why mapBindings
        // is given 15. The ad card id comes from the ads library's resources; the others come from
        // the app's own.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(R.id.clSearchInput, 2);
        VIEW_ID_MAP.put(R.id.edtSearchInput, 3);
        VIEW_ID_MAP.put(R.id.ivSearch, 4);
        VIEW_ID_MAP.put(R.id.navigationView, 5);
        VIEW_ID_MAP.put(mini.moon.ads.R.id.cvNativeAd, 6);
        VIEW_ID_MAP.put(R.id.nativeAdView, 7);
        VIEW_ID_MAP.put(R.id.tvRecommended, 8);
        VIEW_ID_MAP.put(R.id.tvSeeAllRecommendedSkins, 9);
        VIEW_ID_MAP.put(R.id.shimmerFrameLayout, 10);
        VIEW_ID_MAP.put(R.id.rcvRecommendedSkins, 11);
        VIEW_ID_MAP.put(R.id.tvMenu, 12);
        VIEW_ID_MAP.put(R.id.rcvItems, 13);
        VIEW_ID_MAP.put(R.id.ad_container, 14);
    }

    public HomeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 15, null, VIEW_ID_MAP));
    }

    private HomeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root,
            Object[] bindings) {
        // Arguments follow the order of HomeLayoutBinding's constructor, not slot order: slot 14
        // goes first as adContainer and slot 1 goes near the end as toolbar. Each cast throws
        // ClassCastException if the layout changes that view's type.
        super(component, root, (FrameLayout) bindings[14], (MaterialCardView) bindings[6],
                (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4], (NativeAdView) bindings[7],
                (BottomNavigationView) bindings[5], (RecyclerView) bindings[13], (RecyclerView) bindings[11],
                (ShimmerFrameLayout) bindings[10], (Toolbar) bindings[1], (AppCompatTextView) bindings[9]);
        // -1 marks everything dirty during construction and is replaced by 1 before the first
        // rebind is requested.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns false for every id because this binding has no variables to set.
        return false;
    }
}
