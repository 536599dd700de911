/*
 * Maps the layout resource ids of five purchase layouts to their data binding classes and builds
 * the right binding for an inflated view. A static table turns each R.layout id into a local code
 * from 1 to 5. getDataBinder looks the id up, checks the root view's tag and constructs the
 * matching binding class, and returns null for ids not in the table. collectDependencies supplies
 * the base adapters mapper, and getLayoutId resolves a tag back to a layout id through the same
 * table.
 */
package mini.moon.iapv4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import purchasebinding.ActivityPurchaseBinding;
import purchasebinding.DialogPurchaseBinding;
import purchasebinding.ItemFeatureUnlockViewBinding;
import purchasebinding.ItemPurchaseValueViewBinding;
import purchasebinding.UpgradePremiumSuccessDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
     * to mean "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYPURCHASE = 1;
    private static final int LAYOUT_DIALOGPURCHASE = 2;
    private static final int LAYOUT_ITEMFEATUREUNLOCKVIEW = 3;
    private static final int LAYOUT_ITEMPURCHASEVALUEVIEW = 4;
    private static final int LAYOUT_UPGRADEPREMIUMSUCCESSDIALOG = 5;

    /**
     * Keyed by R.layout id, valued by local code; filled once in the static block and read by both
     * getDataBinder overloads and by getLayoutId.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
        layoutIds.put(R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
        layoutIds.put(R.layout.item_feature_unlock_view, LAYOUT_ITEMFEATUREUNLOCKVIEW);
        layoutIds.put(R.layout.item_purchase_value_view, LAYOUT_ITEMPURCHASEVALUEVIEW);
        layoutIds.put(R.layout.upgrade_premium_success_dialog, LAYOUT_UPGRADEPREMIUMSUCCESSDIALOG);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.dialog_purchase yields 2 and reaches the LAYOUT_DIALOGPURCHASE
        // case, while an id absent from the table yields 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag names the layout the view was inflated from; without it the binding
            // cannot be checked, so a missing tag throws instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPURCHASE: {
                    // The expected tag has the form "layout/<name>_0"; any other tag on a view
                    // inflated for this id throws rather than binding the wrong class.
                    if ("layout/activity_purchase_0".equals(tag)) {
                        return new ActivityPurchaseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPURCHASE: {
                    if ("layout/dialog_purchase_0".equals(tag)) {
                        return new DialogPurchaseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFEATUREUNLOCKVIEW: {
                    if ("layout/item_feature_unlock_view_0".equals(tag)) {
                        return new ItemFeatureUnlockViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feature_unlock_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPURCHASEVALUEVIEW: {
                    if ("layout/item_purchase_value_view_0".equals(tag)) {
                        return new ItemPurchaseValueViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_purchase_value_view is invalid. Received: " + tag);
                }
                case  LAYOUT_UPGRADEPREMIUMSUCCESSDIALOG: {
                    if ("layout/upgrade_premium_success_dialog_0".equals(tag)) {
                        return new UpgradePremiumSuccessDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for upgrade_premium_success_dialog is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper has no binding for the given layout id.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array has no root view to read a tag from, so it yields null before any lookup.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and this overload has no per-layout cases, so
            // a known id with a tagged first view still ends at return null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse lookup from a root tag string to a layout id, passing this module's R.layout
        // class and the layoutIds table to LayoutTags.layoutId.
        return binding.LayoutTags.layoutId(R.layout.class, layoutIds, tag);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts of this module declare no binding variables.
        return null;
    }
}
