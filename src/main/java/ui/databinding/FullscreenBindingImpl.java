/*
 * Finds the fullscreen layout's views by id and hands them to FullscreenBinding, with no
 * expressions to evaluate. The dirtyFlags bit 0x1 is set at construction and by invalidateAll,
 * each followed by a rebind request. executeBindings only clears it, so hasPendingBindings reports
 * true just between those points.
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

import hdskins.minecraft.pe.free.R;

import gartarel.minecraft3dskinrender.skins.render.SkinGLSurfaceView;

public final class FullscreenBindingImpl extends FullscreenBinding {

  /**
   * Slot numbers for each view looked up by id; slot 0 is the root ConstraintLayout, which is not
   * listed.
   */
  @Nullable
  public static final SparseIntArray fullscreenViewIds = new SparseIntArray();

  static {
    fullscreenViewIds.put(R.id.toolbar, 1);
    fullscreenViewIds.put(R.id.flSkinGLSurface, 2);
    fullscreenViewIds.put(R.id.skinGLSurfaceView, 3);
    fullscreenViewIds.put(R.id.ad_container, 4);
  }

  /**
   * Only bit 0x1 is used; the -1 start value is overwritten in the constructor.
   */
  public long dirtyFlags = -1;

  public FullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
    // Length 5 matches slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, fullscreenViewIds));
  }

  private FullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root, Object[] bindings) {
    super(bindingComponent, root,
        (FrameLayout) bindings[4],
        (FrameLayout) bindings[2],
        (SkinGLSurfaceView) bindings[3],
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
    // Nothing is bound, so a pass just consumes the pending bit.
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
        // No variables exist, so every id is rejected with false.
        return false;
    }
}
