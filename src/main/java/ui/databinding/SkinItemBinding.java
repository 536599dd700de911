/*
 * Declares typed handles for a skin list row (image, title, subtitle, divider) and two inputs, a
 * SkinItem and a placeholder drawable, whose setters SkinItemBindingImpl implements.
 */
package ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import gl.SkinItem;

public abstract class SkinItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull 
  public final View divider;
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  public SkinItem skin;

  /**
   * Typed as any Drawable, but the declared setter accepts only a CircularProgressDrawable.
   */
  public Drawable placeholder;

  /**
   * The two text views share a type, so titleText and subtitleText must be passed in this order.
   */
  public SkinItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatTextView titleText,
        AppCompatTextView subtitleText, View divider) {
    super(_bindingComponent, _root, 0);
      this.imageView = imageView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.divider = divider;
  }

  public abstract void setPlaceholder(@Nullable CircularProgressDrawable drawable);

  public abstract void setSkin(@Nullable SkinItem skin);
}
