/*
 * Binding for a screen with a toolbar, a RecyclerView and an ad container, located by view id
 * through VIEW_ID_MAP. It has no variables, so after the first rebind executeBindings only clears
 * the dirty flag.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hdskins.minecraft.pe.free.R;

public final class GuideFragmentBinding extends ListLayoutBinding {
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and the highest
        // slot, 3, is why mapBindings gets an array size of 4.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(R.id.rcvItems, 2);
        VIEW_ID_MAP.put(R.id.ad_container, 3);
    }

    public GuideFragmentBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, null, VIEW_ID_MAP));
    }

    private GuideFragmentBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root,
            Object[] bindings) {
        // Slots 3, 2 and 1 become the ad container, list and toolbar of ListLayoutBinding; if the
        // layout changes a view's type, these casts throw ClassCastException.
        super(component, root, (FrameLayout) bindings[3], (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links root back to this binding.
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }
}
