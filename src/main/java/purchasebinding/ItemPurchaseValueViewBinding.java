package purchasebinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.ViewsOnlyBinding;

/** Binding of item_purchase_value_view. */
public class ItemPurchaseValueViewBinding extends ViewsOnlyBinding {
    public ItemPurchaseValueViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
