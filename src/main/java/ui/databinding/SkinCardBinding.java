/*
 * Declares typed handles for a skin card (card, thumbnail, overlay, title, subtitle, divider) plus
 * a skin model slot. A static inflate builds the skin_item layout through DataBindingUtil, and
 * setSkin is left to subclasses.
 */
package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mini.tools.minecrafthdskins.presentation.model.SkinUiModel;

public abstract class SkinCardBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final CardView cardView;
  
  @NonNull
    public final View divider;

    @NonNull 
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Mutable and nullable; setSkin is the declared way to supply it.
   */
  public SkinUiModel skin;

  public SkinCardBinding(Object _bindingComponent, View _root,
      CardView cardView, AppCompatImageView thumbnail, RelativeLayout overlay,
        AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
    // No observed-field slots.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.overlay = overlay;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.divider = divider;
  }

  /**
   * DataBindingUtil.inflate returns the binding for skin_item, and the generic result is typed
   * here as SkinCardBinding; attachToParent decides whether the new root is added to parent.
   */
  public static SkinCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, hdskins.minecraft.pe.free.R.layout.skin_item, parent, attachToParent);
  }

  public abstract void setSkin(@Nullable SkinUiModel skin);

}
