/*
 * Holds typed handles to the fullscreen skin viewer's toolbar, ad container, GL surface container
 * and the SkinGLSurfaceView inside it; it has no bound variables, and FullscreenBindingImpl
 * supplies the views.
 */
package ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import gartarel.minecraft3dskinrender.skins.render.SkinGLSurfaceView;

public abstract class FullscreenBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout flSkinGLSurface;

  @NonNull
  public final SkinGLSurfaceView skinGlSurfaceView;

  @NonNull
  public final Toolbar toolbar;

  public FullscreenBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer, FrameLayout glSurfaceContainer,
      SkinGLSurfaceView skinGlSurfaceView, Toolbar toolbar) {
    // Zero observed-field slots, since nothing here watches observable data.
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.flSkinGLSurface = glSurfaceContainer;
    this.skinGlSurfaceView = skinGlSurfaceView;
    this.toolbar = toolbar;
  }

}
