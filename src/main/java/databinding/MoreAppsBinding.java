package databinding;

import binding.ViewsOnlyBinding;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import mini.moon.core.R;

/** Binding of core_container_fragment: a toolbar above the container of a child screen. */
public class MoreAppsBinding extends ViewsOnlyBinding {
    public final Toolbar toolbar;

    public MoreAppsBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Found after the base constructor has tagged the root; the field is null if the layout
        // has no toolbar.
        toolbar = root.findViewById(R.id.toolbar);
    }
}
