/*
 * Abstract holder for a screen with a toolbar, a RecyclerView and an ad container, each assigned
 * once in the constructor; GuideFragmentBinding supplies them.
 */
package ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Toolbar toolbar;

    public ListLayoutBinding(Object bindingComponent, View root, FrameLayout frame, RecyclerView list, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        // The frame parameter is stored as adContainer.
        this.adContainer = frame;
        this.list = list;
        this.toolbar = toolbar;
    }
}
