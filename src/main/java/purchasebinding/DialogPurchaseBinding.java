/*
 * Binding for the purchase dialog's layout; it looks up no views, keeping only what
 * ViewsOnlyBinding holds.
 */
package purchasebinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.ViewsOnlyBinding;

/** Binding of dialog_purchase. */
public class DialogPurchaseBinding extends ViewsOnlyBinding {
    public DialogPurchaseBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
