/*
 * Holds typed handles for a list screen, namely toolbar, shimmer placeholder, RecyclerView,
 * empty-state view and ad container, with no bound variables; ListBindingImpl supplies the views.
 */
package ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import mini.moon.common.emptystate.EmptyStateView;

public abstract class ListBinding extends ViewDataBinding {

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The FrameLayout parameter named root is stored as adContainer; ListBindingImpl passes it the
   * view mapped from ad_container, not the layout root.
   */
  public ListBinding(Object _bindingComponent, View _root,
      FrameLayout root, EmptyStateView emptyStateView, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.adContainer = root;
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
    this.shimmerFrameLayout = shimmerLayout;
    this.toolbar = toolbar;
  }

}
