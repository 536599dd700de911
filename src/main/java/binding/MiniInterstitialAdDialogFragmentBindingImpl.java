/*
 * Builds the binding of the interstitial dialog layout by passing only the root view to its base,
 * which finds the fragment container; the binding component is ignored.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import databinding.MiniInterstitialAdDialogFragmentBinding;

/** Binding of mini_interstitial_ad_dialog_fragment, as data binding builds it. */
public class MiniInterstitialAdDialogFragmentBindingImpl extends MiniInterstitialAdDialogFragmentBinding {
    public MiniInterstitialAdDialogFragmentBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
