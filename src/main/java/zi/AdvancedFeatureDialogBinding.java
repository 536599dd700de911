/*
 * A view binding for the advanced feature dialog. inflate inflates the layout, and the private
 * constructor looks up the close and icon images, the title, message and price texts and the
 * action and secondary buttons. These are kept as final fields beside the root.
 */
package zi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import mini.moon.common.R;

/** Binding of advanced_feature_dialog: the upsell of one advanced feature. */
public class AdvancedFeatureDialogBinding implements ViewBinding {
    private final View root;
    public final ImageView ivClose;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final TextView tvPrice;
    public final MaterialButton btnAction;
    public final MaterialButton btnSecondary;

    /**
     * The constructor is private, so inflate is the only way in. Each lookup runs once, and a
     * field is null if its id is absent from the layout.
     */
    private AdvancedFeatureDialogBinding(View root) {
        this.root = root;
        ivClose = root.findViewById(R.id.ivClose);
        ivIcon = root.findViewById(R.id.ivIcon);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvMessage = root.findViewById(R.id.tvMessage);
        tvPrice = root.findViewById(R.id.tvPrice);
        btnAction = root.findViewById(R.id.btnAction);
        btnSecondary = root.findViewById(R.id.btnSecondary);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, LayoutInflater.inflate returns the parent instead of the new
     * layout. In that case the root and every lookup start from the parent.
     */
    public static AdvancedFeatureDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AdvancedFeatureDialogBinding(inflater.inflate(R.layout.advanced_feature_dialog, parent, attachToParent));
    }
}
