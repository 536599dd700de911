/*
 * Binding for the download_view layout, which has several root views and no bound variables. The
 * constructor maps six views, hands them to LoadingLayoutBinding, marks itself dirty and schedules
 * one rebind. executeBindings then only clears dirtyFlags, because there is nothing to write into
 * the views.
 */
package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.library.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DownloadViewBinding extends LoadingLayoutBinding {
    /**
     * Nonzero means a rebind is pending; 1 is the only bit this class sets after construction.
     */
    public long dirtyFlags;

    public static DownloadViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, hdskins.minecraft.pe.free.R.layout.download_view, parent, attachToParent);
    }

    public DownloadViewBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View[] views) {
        // mapBindings collects six views from all the roots in views; the slot indices used below
        // must stay within this count.
        this(component, views, mapBindings(component, views, 6, null, null));
    }

    private DownloadViewBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View[] views,
            Object[] bindings) {
        // The slots come from the layout: 4 is the group, 5 the icon, 1 the progress indicator,
        // and 3, 0 and 2 the three text views; views[0] serves as the root.
        super(component, views[0], (Group) bindings[4], (AppCompatImageView) bindings[5],
                (LinearProgressIndicator) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[0], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.group.setTag(null);
        this.icon.setTag(null);
        this.progressIndicator.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        // Tagging each root with this binding under R.id.dataBinding lets the data binding library
        // find the binding from any of the roots.
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
        // Written under the same lock that every reader of dirtyFlags takes, before requestRebind
        // schedules executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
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
