/*
 * Binding for the premium-success dialog's layout; it adds no view fields and passes component and
 * root to ViewsOnlyBinding.
 */
package purchasebinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.ViewsOnlyBinding;

/** Binding of upgrade_premium_success_dialog. */
public class UpgradePremiumSuccessDialogBinding extends ViewsOnlyBinding {
    public UpgradePremiumSuccessDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
