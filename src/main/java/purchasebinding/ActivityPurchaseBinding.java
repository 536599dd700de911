/*
 * Looks up the purchase screen's views once, in the constructor, and keeps them in final fields
 * for the screen's code to fill and wire.
 */
package purchasebinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewsOnlyBinding;
import mini.moon.iapv4.R;

/** Binding of activity_purchase: the features, the plans, Continue and the close button. */
public class ActivityPurchaseBinding extends ViewsOnlyBinding {
    public final RecyclerView rvFeatureUnlock;
    public final RecyclerView rvPlan;
    public final Button btPlan;
    public final ImageView btClose;

    public ActivityPurchaseBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup gives null if root lacks that id, so the root passed in must come from
        // activity_purchase.
        rvFeatureUnlock = root.findViewById(R.id.rv_feature_unlock);
        rvPlan = root.findViewById(R.id.rv_plan);
        btPlan = root.findViewById(R.id.bt_plan);
        btClose = root.findViewById(R.id.bt_close);
    }
}
