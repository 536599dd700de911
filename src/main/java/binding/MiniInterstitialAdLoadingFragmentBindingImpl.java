/*
 * Builds the loading-screen binding: the component and root go to ViewsOnlyBinding, which holds
 * the root and binds no data.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of mini_interstitial_ad_loading_fragment. */
public class MiniInterstitialAdLoadingFragmentBindingImpl extends ViewsOnlyBinding {
    public MiniInterstitialAdLoadingFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
