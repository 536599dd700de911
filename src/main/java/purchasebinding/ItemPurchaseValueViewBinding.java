/*
 * Holds the three text views of one plan row, looked up once from the row's root so that binding a
 * plan sets text without searching again.
 */
package purchasebinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import binding.ViewsOnlyBinding;
import mini.moon.iapv4.R;

/** Binding of item_purchase_value_view: a plan's title, its price line and its best-value mark. */
public class ItemPurchaseValueViewBinding extends ViewsOnlyBinding {
    public final TextView tvValueTime;
    public final TextView tvValuePrice;
    public final TextView tvBestValue;

    public ItemPurchaseValueViewBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup gives null if root lacks that id.
        tvValueTime = root.findViewById(R.id.tv_value_time);
        tvValuePrice = root.findViewById(R.id.tv_value_price);
        tvBestValue = root.findViewById(R.id.tv_best_value);
    }
}
