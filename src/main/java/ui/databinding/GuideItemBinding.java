/*
 * Binds one guide step: position picks both the step caption and the image URL, and placeholder is
 * handed to the image loader. setPosition and setPlaceholder store a value, set a dirty bit and
 * request a rebind. executeBindings then reads those bits to decide which views to refresh.
 */
package ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import hdskins.minecraft.pe.free.R;

import app.binding.BindingAdapters;
import skinserver.SkinServer;

import androidx.databinding.adapters.TextViewBindingAdapter;


public final class GuideItemBinding extends ItemBinding {
    /**
     * Bit 1 marks position, bit 2 marks placeholder and bit 4 marks a full refresh; the
     * constructor and invalidateAll set 4 so the first pass updates everything.
     */
    public long dirtyFlags;

    public GuideItemBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private GuideItemBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock and the rest of the method works on
            // the copy, so a setter that runs meanwhile leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer position = this.position;
        Drawable placeholder = this.placeholder;
        String image = null;
        String string = null;
        // Mask 7 means any bit; mask 5 means position or a full refresh. Example: after only
        // setPlaceholder the flags are 2, so the image reloads with the new placeholder, while 2 &
        // 5 = 0 leaves the caption untouched.
        if ((dirtyFlags & 7L) != 0) {
            if ((dirtyFlags & 5L) != 0) {
                // The step_number string is formatted with position as its argument.
                string = this.text.getResources().getString(R.string.step_number, position);
            }
            // Image URL for this step
            image = SkinServer.serve(this.image.getResources().getString(R.string.guide_pictures_url)) + "sfm/teach/" + position + ".jpg";
        }
        // The URL is rebuilt on every pass that has any bit set, including placeholder-only
        // passes, because loadImage takes the URL and the placeholder together.
        if ((dirtyFlags & 7L) != 0) {
            // placeholder stays null until setPlaceholder is called.
            BindingAdapters.loadImage(this.image, image, placeholder);
        }
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.text, string);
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
    public final void setPlaceholder(@Nullable CircularProgressDrawable placeholder) {
        this.placeholder = placeholder;
        synchronized (this) {
            // Bit 2 limits the next pass to the image; notifyPropertyChanged tells observers of
            // this binding about the change.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 1 refreshes both the caption and the image on the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so position and placeholder can be set only through their
        // typed setters.
        return false;
    }
}
