/*
 * Abstract base for the guide_item layout binding. It holds the image and text views plus the
 * position and placeholder values that a subclass reads while binding. Callers set those values
 * through the abstract setters, which in GuideItemBinding also schedule a rebind.
 */
package ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public abstract class ItemBinding extends ViewDataBinding {
    public static final int bindingFlags = 0;
    @NonNull
    public final AppCompatImageView image;
    /**
     * Written by setPosition and read during executeBindings; the views never read it directly.
     */
    public Integer position;
    public Drawable placeholder;
    @NonNull
    public final AppCompatTextView text;

    public ItemBinding(Object bindingComponent, View root, AppCompatImageView image, AppCompatTextView text) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.text = text;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, hdskins.minecraft.pe.free.R.layout.guide_item, parent, attachToParent);
    }

    public abstract void setPlaceholder(@Nullable CircularProgressDrawable placeholder);

    public abstract void setPosition(@Nullable Integer position);
}
