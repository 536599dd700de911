/*
 * Declares typed view handles and a view-model slot for a skin detail screen. It covers a toolbar,
 * a DownloadView with its shimmer, a preview image, and favorite, fullscreen, guide and uninstall
 * icons with a fullscreen shimmer. It also covers a GL skin surface, a native ad card and an ad
 * container. PeltaRioBindingImpl fills the views through the constructor and implements
 * setViewModel, whose rebind pushes the view model's skin into the download view, the preview
 * visibility and the toolbar title.
 */
package ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.peltario.PeltaRioViewModel;
import gartarel.minecraft3dskinrender.skins.render.SkinGLSurfaceView;

import mini.moon.ads.NativeAdView;
import mini.tools.minecrafthdskins.presentation.widget.DownloadView;

public abstract class PeltaRioBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cvNativeAd;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout flSkinGLSurface;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final DownloadView downloadView;

  @NonNull
  public final ShimmerFrameLayout downloadShimmer;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final ShimmerFrameLayout fullscreenShimmer;

  @NonNull
  public final AppCompatImageView ivFullscreen;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final AppCompatImageView ivUninstall;

  @NonNull
  public final SkinGLSurfaceView skinGlSurfaceView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nullable and written by PeltaRioBindingImpl.setViewModel; a null model makes the bound views
   * receive null or hidden values.
   */
  public PeltaRioViewModel viewModel;

  /**
   * Parameters are positional and several share a type, such as the five image views and the two
   * shimmers, so a caller must keep this exact order or views land in the wrong fields.
   */
  public PeltaRioBinding(Object _bindingComponent, View _root,
      FrameLayout container, MaterialCardView card, DownloadView downloadView, FrameLayout glContainer,
      AppCompatImageView favoriteButton, AppCompatImageView fullscreenButton,
      AppCompatImageView guideButton, AppCompatImageView uninstallButton, AppCompatImageView previewImage,
      NativeAdView nativeAdView, ShimmerFrameLayout downloadShimmer, ShimmerFrameLayout fullscreenShimmer,
      SkinGLSurfaceView skinGlSurfaceView, Toolbar toolbar) {
    // One observed-field slot, used for the skin LiveData.
    super(_bindingComponent, _root, 1);
    this.adContainer = container;
    this.cvNativeAd = card;
    this.downloadView = downloadView;
    this.flSkinGLSurface = glContainer;
    this.ivFavorite = favoriteButton;
    this.ivFullscreen = fullscreenButton;
    this.ivGuide = guideButton;
    this.ivUninstall = uninstallButton;
    this.previewImage = previewImage;
    this.nativeAdView = nativeAdView;
    this.downloadShimmer = downloadShimmer;
    this.fullscreenShimmer = fullscreenShimmer;
    this.skinGlSurfaceView = skinGlSurfaceView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PeltaRioViewModel viewModel);

}
