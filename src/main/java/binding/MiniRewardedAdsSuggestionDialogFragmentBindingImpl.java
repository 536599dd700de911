/*
 * Builds the rewarded suggestion dialog's binding by handing the component and root to
 * ViewsOnlyBinding, which keeps only the root.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of mini_rewarded_ads_suggestion_dialog_fragment. */
public class MiniRewardedAdsSuggestionDialogFragmentBindingImpl extends ViewsOnlyBinding {
    public MiniRewardedAdsSuggestionDialogFragmentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
