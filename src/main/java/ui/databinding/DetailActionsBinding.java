/*
 * Declares the typed view handles and the view-model slot for a detail screen with several action
 * buttons, a native ad card, an ad container and a toolbar. DetailActionsBindingImpl fills every
 * final view field through the constructor from the views it maps out of the inflated layout. It
 * also implements setViewModel, whose rebind drives primaryButton's visibility from the view
 * model's loading state.
 */
package ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ll.DetailViewModel;
import mini.moon.ads.NativeAdView;

public abstract class DetailActionsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final MaterialCardView adCard;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final MaterialButton installButton;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MaterialButton openMinecraftButton;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton removeAdsButton;

  @NonNull
  public final MaterialButton saveToGalleryButton;

  @NonNull
  public final AppCompatTextView saveToGalleryDescription;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Mutable and nullable; DetailActionsBindingImpl.setViewModel writes it and executeBindings
   * reads it, treating null as not loading.
   */
  public DetailViewModel viewModel;

  @NonNull
  public final MaterialButton viewSkinButton;

  /**
   * Arguments are matched by position, not by field order, so a subclass must pass each view in
   * exactly this sequence; a swapped pair of same-typed buttons would still compile and bind the
   * wrong view.
   */
  public DetailActionsBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer, MaterialButton installButton, MaterialButton openMinecraftButton,
      MaterialButton removeAdsButton, MaterialButton saveToGalleryButton,
      MaterialButton viewSkinButton, MaterialCardView adCard, NativeAdView nativeAdView,
      Toolbar toolbar, AppCompatTextView descriptionText, MaterialButton primaryButton,
      AppCompatTextView saveToGalleryDescription) {
    // The count 1 reserves one observed-field slot, the one DetailActionsBindingImpl uses for the
    // view model's isLoading LiveData.
    super(_bindingComponent, _root, 1);
    this.adContainer = adContainer;
    this.installButton = installButton;
    this.openMinecraftButton = openMinecraftButton;
    this.removeAdsButton = removeAdsButton;
    this.saveToGalleryButton = saveToGalleryButton;
    this.viewSkinButton = viewSkinButton;
    this.adCard = adCard;
    this.nativeAdView = nativeAdView;
    this.toolbar = toolbar;
    this.descriptionText = descriptionText;
    this.primaryButton = primaryButton;
    this.saveToGalleryDescription = saveToGalleryDescription;
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

}
