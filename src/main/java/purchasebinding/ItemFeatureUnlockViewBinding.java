package purchasebinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.ViewsOnlyBinding;

/** Binding of item_feature_unlock_view. */
public class ItemFeatureUnlockViewBinding extends ViewsOnlyBinding {
    public ItemFeatureUnlockViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
