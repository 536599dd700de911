/*
 * Finds the utility menu's native ad view, list and close button once, when the binding is built,
 * and keeps them in final fields.
 */
package databinding;

import binding.ViewsOnlyBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mini.moon.ads.NativeAdView;
import mini.moon.core.R;

/** Binding of base_utility_fragment: the utility menu, its native ad and its close button. */
public class UtilityBinding extends ViewsOnlyBinding {
    public final NativeAdView nativeAdView;
    public final RecyclerView recyclerView;
    public final ImageView ivClose;

    public UtilityBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById gives null when the layout has no view with that id, so these fields can be
        // null.
        nativeAdView = root.findViewById(R.id.nativeAdView);
        recyclerView = root.findViewById(R.id.recyclerView);
        ivClose = root.findViewById(R.id.ivClose);
    }
}
