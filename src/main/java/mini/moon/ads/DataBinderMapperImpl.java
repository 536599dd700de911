/*
 * Maps this module's layout resource ids to Android data binding classes. A static table turns
 * each known layout id into an index from 1 to 6. getDataBinder looks that index up, checks that
 * the root view's tag names the matching layout variant, and then constructs the binding.
 * collectDependencies adds the mappers of two other modules to be used alongside this one.
 * getLayoutId resolves a tag back to a layout id through the same table.
 */
package mini.moon.ads;

import binding.MiniRewardedAdsResultActivityBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id, and its values 1 to 6 choose the case in getDataBinder.
     * SparseIntArray returns 0 for an id it does not hold, and the initial capacity of 6 matches
     * the six entries put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.mini_full_screen_native_ad_fragment, 1);
        layoutIds.put(R.layout.mini_interstitial_ad_dialog_fragment, 2);
        layoutIds.put(R.layout.mini_interstitial_ad_loading_fragment, 3);
        layoutIds.put(R.layout.mini_rewarded_ads_main_fragment, 4);
        layoutIds.put(R.layout.mini_rewarded_ads_result_activity, 5);
        layoutIds.put(R.layout.mini_rewarded_ads_suggestion_dialog_fragment, 6);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two dependency mappers added.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new mini.moon.iapv4.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.mini_rewarded_ads_main_fragment yields 4, while a layout missing
        // from the table yields 0 and this method returns null.
        int index = layoutIds.get(layoutId);
        if (index <= 0) {
            return null;
        }
        // For a known layout, an untagged view is a hard error rather than a null result.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (index) {
            case 1:
                // Each case accepts only the exact _0 tag of its layout; any other tag on a known
                // layout throws instead of returning null.
                if ("layout/mini_full_screen_native_ad_fragment_0".equals(tag)) {
                    return new binding.MiniFullScreenNativeAdFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mini_full_screen_native_ad_fragment is invalid. Received: " + tag);
            case 2:
                if ("layout/mini_interstitial_ad_dialog_fragment_0".equals(tag)) {
                    return new binding.MiniInterstitialAdDialogFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mini_interstitial_ad_dialog_fragment is invalid. Received: " + tag);
            case 3:
                if ("layout/mini_interstitial_ad_loading_fragment_0".equals(tag)) {
                    return new binding.MiniInterstitialAdLoadingFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mini_interstitial_ad_loading_fragment is invalid. Received: " + tag);
            case 4:
                if ("layout/mini_rewarded_ads_main_fragment_0".equals(tag)) {
                    return new binding.MiniRewardedAdsMainFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mini_rewarded_ads_main_fragment is invalid. Received: " + tag);
            case 5:
                if ("layout/mini_rewarded_ads_result_activity_0".equals(tag)) {
                    // Case 5 builds its binding inline: mapBindings gathers the 7 views of this
                    // layout into an array, and each slot is cast to the view type it holds, with
                    // the root ConstraintLayout at index 0.
                    Object[] bindings = MiniRewardedAdsResultActivityBindingImpl.mapBindings(view, 7, MiniRewardedAdsResultActivityBindingImpl.viewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[6];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    // the guideline and the second image are only checked for their type
                    Guideline guideline = (Guideline) bindings[4];
                    AppCompatImageView firstImage = (AppCompatImageView) bindings[1];
                    AppCompatImageView secondImage = (AppCompatImageView) bindings[2];
                    KonfettiView konfettiView = (KonfettiView) bindings[3];
                    TextView textView = (TextView) bindings[5];
                    MiniRewardedAdsResultActivityBindingImpl resultBinding = new MiniRewardedAdsResultActivityBindingImpl(component, view, button, layout, firstImage, konfettiView, textView);
                    // dirtyFlags is first set to all ones, then set to 1 under the binding's own
                    // lock, and only after that is invalidateAll called.
                    resultBinding.dirtyFlags = -1L;
                    // The layout tag on rootLayout is cleared once mapping is done, and the
                    // binding is stored on the view under the dataBinding id.
                    resultBinding.rootLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, resultBinding);
                    synchronized (resultBinding) {
                        resultBinding.dirtyFlags = 1L;
                    }
                    resultBinding.invalidateAll();
                    return resultBinding;
                }
                throw new IllegalArgumentException("The tag for mini_rewarded_ads_result_activity is invalid. Received: " + tag);
            case 6:
                if ("layout/mini_rewarded_ads_suggestion_dialog_fragment_0".equals(tag)) {
                    return new binding.MiniRewardedAdsSuggestionDialogFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mini_rewarded_ads_suggestion_dialog_fragment is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    /**
     * This method only validates: for a known layout the first view must carry a tag, but no
     * binding is built from a view array, so the result is always null, and an empty array returns
     * null at once.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Delegates to LayoutTags, passing this module's R.layout class and the id table.
     */
    @Override
    public int getLayoutId(String tag) {
        return binding.LayoutTags.layoutId(R.layout.class, layoutIds, tag);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts of this module declare no binding variables.
        return null;
    }
}
