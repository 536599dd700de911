/*
 * A data binding for a skin card. The constructor maps the layout's views into a six-slot array,
 * passes them to SkinCardBinding, clears their tags and marks everything dirty. setSkin stores the
 * model, sets bit 0x1 and asks for a rebind. executeBindings then clears the flags and writes the
 * skin's name into the subtitle.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hdskins.minecraft.pe.free.R;
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel;

/** Binding of skin_item, a card of the skins grid: the skin's name under its thumbnail. */
public final class SkinItemBinding2 extends SkinCardBinding {
  /**
   * Maps the card, container and thumbnail ids to slots 0 to 2 of the array that mapBindings
   * fills.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.cardView, 0);
    viewIds.put(R.id.rlContainer, 1);
    viewIds.put(R.id.ivThumbnail, 2);
  }

  /**
   * Starts at -1, with all bits set, so a binding counts as pending before anything is set. The
   * constructor's invalidateAll then replaces it with 0x2.
   */
  private long dirtyFlags = -1;

  public SkinItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private SkinItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 to 5 are the tagged title, subtitle and divider.
    super(bindingComponent, root, (CardView) bindings[0], (AppCompatImageView) bindings[2],
        (RelativeLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
        (View) bindings[5]);
    // The tags are only needed while mapBindings finds the tagged views, so they are cleared once
    // the views are in their fields.
    titleText.setTag(null);
    subtitleText.setTag(null);
    divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSkin(@Nullable SkinUiModel skin) {
    this.skin = skin;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Only the subtitle is written here. A null skin writes null text.
    TextViewBindingAdapter.setText(subtitleText, skin == null ? null : skin.getName());
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields or variable ids are handled, so field changes and setVariable calls all
    // return false. The skin can only be set through setSkin.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
