/*
 * Maps the list layout's views into slots by id and passes them to ListBinding; there are no bound
 * expressions. dirtyFlags holds one bit, 0x1, set at construction and by invalidateAll before a
 * rebind request and cleared by executeBindings. hasPendingBindings checks nothing else.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import hdskins.minecraft.pe.free.R;

import mini.moon.common.emptystate.EmptyStateView;

public final class ListBindingImpl extends ListBinding {

  /**
   * The view with id rcvItems becomes recyclerView; slot 0, the root ConstraintLayout, is not
   * listed.
   */
  @Nullable
  public static final SparseIntArray listViewIds = new SparseIntArray();

  static {
    listViewIds.put(R.id.toolbar, 1);
    listViewIds.put(R.id.shimmerFrameLayout, 2);
    listViewIds.put(R.id.rcvItems, 3);
    listViewIds.put(R.id.emptyStateView, 4);
    listViewIds.put(R.id.ad_container, 5);
  }

  /**
   * Only bit 0x1 is used; the -1 start value is overwritten in the constructor.
   */
  public long dirtyFlags = -1;

  public ListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                        @NonNull View root) {
    // Length 6 covers slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, listViewIds));
  }

  private ListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                         @NonNull View root, Object[] bindings) {
    // Each cast must match the view type declared in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root,
        (FrameLayout) bindings[5],
        (EmptyStateView) bindings[4],
        (RecyclerView) bindings[3],
        (ShimmerFrameLayout) bindings[2],
        (Toolbar) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object _oldValue, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    // With no expressions, a pass only resets the pending bit.
    synchronized (this) {
      this.dirtyFlags = 0;
      return;
    }
  }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Always false: no variable ids are accepted.
        return false;
    }
}
