/*
 * Gives data binding a base that tracks nothing, so each subclass just finds its own views by id.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the bindings whose layouts bind no data: they only hold the root view. */
public abstract class ViewsOnlyBinding extends ViewDataBinding {
    protected ViewsOnlyBinding(DataBindingComponent component, View root) {
        // Zero local fields, so no observable is ever registered.
        super(component, root, 0);
        // Tags the root with this binding so data binding can find it again from the view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can ask for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False tells the caller the variable is not this layout's; these layouts declare none.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
