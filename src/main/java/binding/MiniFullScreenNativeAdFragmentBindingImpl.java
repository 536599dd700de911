package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ai.FullScreenNativeAdBinding;

/** Binding of mini_full_screen_native_ad_fragment, as data binding builds it. */
public class MiniFullScreenNativeAdFragmentBindingImpl extends FullScreenNativeAdBinding {
    public MiniFullScreenNativeAdFragmentBindingImpl(DataBindingComponent component, View root) {
        // The component is not used, because the parent is built from the root alone.
        super(root);
    }
}
