/*
 * Holds one feature row's text view, looked up once from the row's root when the binding is made.
 */
package purchasebinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import binding.ViewsOnlyBinding;
import mini.moon.iapv4.R;

/** Binding of item_feature_unlock_view: one feature that premium unlocks. */
public class ItemFeatureUnlockViewBinding extends ViewsOnlyBinding {
    public final TextView tvUnlock;

    public ItemFeatureUnlockViewBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Null if root lacks tv_unlock.
        tvUnlock = root.findViewById(R.id.tv_unlock);
    }
}
