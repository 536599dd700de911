/*
 * Builds the rewarded main screen's binding; the component and root view go to ViewsOnlyBinding
 * unchanged.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of mini_rewarded_ads_main_fragment. */
public class MiniRewardedAdsMainFragmentBindingImpl extends ViewsOnlyBinding {
    public MiniRewardedAdsMainFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
