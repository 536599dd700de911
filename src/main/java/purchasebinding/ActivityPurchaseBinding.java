package purchasebinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.ViewsOnlyBinding;

/** Binding of activity_purchase. */
public class ActivityPurchaseBinding extends ViewsOnlyBinding {
    public ActivityPurchaseBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
