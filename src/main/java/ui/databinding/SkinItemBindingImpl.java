/*
 * Binds a skin list row: setSkin and setPlaceholder store their values, raise a bit in dirtyFlags
 * and request a rebind. executeBindings then loads the icon with the placeholder, toggles
 * titleText by the premium flag and writes the name into subtitleText. Separate bits let a
 * placeholder-only change reload the image without touching the texts.
 */
package ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import gl.SkinItem;
import hdskins.minecraft.pe.free.R;
import app.binding.BindingAdapters;

public final class SkinItemBindingImpl extends SkinItemBinding {

  /**
   * Only the divider is found by id (viewBackground, slot 4); slots 0 to 3 are the root card and
   * the three bound views, found by their binding tags.
   */
  @Nullable
  public static final SparseIntArray skinItemViewIds = new SparseIntArray();

  static {
    skinItemViewIds.put(R.id.viewBackground, 4);
  }

  /**
   * Bit 0x1 means a new skin, 0x2 a new placeholder, 0x4 a full rebind.
   */
  public long dirtyFlags = -1;

  public SkinItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, skinItemViewIds));
  }

  private SkinItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2], (View) bindings[4]);

    imageView.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x4L;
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
	public final void setPlaceholder(@Nullable CircularProgressDrawable placeholder) {
		this.placeholder = placeholder;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public final void setSkin(@Nullable SkinItem skin) {
		this.skin = skin;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    SkinItem skin = this.skin;
    Drawable placeholder = this.placeholder;
    String skinIcon = null;
    boolean skinPremium = false;
    String skinName;

        if ((dirtyFlags & 0x7L) != 0) {
        // Name and premium are read only when a new skin or a full rebind is pending; a null skin
        // yields a null name and false premium.
        if ((dirtyFlags & 0x5L) != 0 && skin != null) {
                // read skin.name
                skinName = skin.name;
                // read skin.premium
                skinPremium = skin.premium;
        } else {
                skinName = null;
        }
        if (skin != null) {
                // read skin.icon
                skinIcon = skin.icon;
        }
        } else {
            // Keeps the local definitely assigned; it is not used when no bit is set.
            skinName = null;
        }
        // The image depends on both inputs, so any bit reloads it. Example: setPlaceholder alone
        // gives 0x2, which passes the 0x7 test here but fails the 0x5 test below, so the texts
        // keep their current values.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.loadImage(this.imageView, skinIcon, placeholder);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVisible(this.titleText, skinPremium);
            TextViewBindingAdapter.setText(this.subtitleText, skinName);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Always false; inputs come only through setSkin and setPlaceholder.
        return false;
    }
}
