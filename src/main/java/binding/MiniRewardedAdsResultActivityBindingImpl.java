package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import ai.ResultBinding;
import hdskins.minecraft.pe.free.R;
import nl.dionsegijn.konfetti.xml.KonfettiView;

/** Binding of mini_rewarded_ads_result_activity, as the ads module's mapper builds it. */
public class MiniRewardedAdsResultActivityBindingImpl extends ResultBinding {
    /** Slots of the views found by id; slot 0 is the tagged root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 6 with no gaps, so with the root mapBindings needs numBindings of at
        // least 7.
        viewsWithIds.put(R.id.imgBackground, 1);
        viewsWithIds.put(R.id.btnClose, 2);
        viewsWithIds.put(R.id.konfettiView, 3);
        viewsWithIds.put(R.id.guideline, 4);
        viewsWithIds.put(R.id.tvTitle, 5);
        viewsWithIds.put(R.id.btnAction, 6);
    }

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public MiniRewardedAdsResultActivityBindingImpl(DataBindingComponent component, View root, MaterialButton btnAction,
            ConstraintLayout rootLayout, AppCompatImageView imgBackground, KonfettiView konfettiView, TextView tvTitle) {
        // Only rootLayout is stored; this class keeps none of the other views passed in.
        super(root);
        this.rootLayout = rootLayout;
    }

    /** Finds the layout's views for the mapper, which is outside ViewDataBinding's subclasses. */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // The null component and the null include table mean that this layout has no included
        // layouts.
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }
}
