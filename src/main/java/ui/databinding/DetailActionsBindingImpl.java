/*
 * Binds the detail layout, whose only live expression shows or hides primaryButton from the view
 * model's isLoading LiveData. Changes arrive as bits in dirtyFlags, set by setViewModel, by the
 * LiveData observer through onFieldChange, or by invalidateAll, and each then requests a rebind.
 * executeBindings later takes the bits under the instance lock, re-registers the observer on the
 * current LiveData and applies the value.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import hdskins.minecraft.pe.free.R;

import ll.DetailViewModel;
import mini.moon.ads.NativeAdView;
import app.binding.BindingAdapters;

public final class DetailActionsBindingImpl extends DetailActionsBinding {

  /**
   * Layout ids to slot numbers for views found by id; slot 0 (the root) and slot 1 (primaryButton)
   * are absent because they carry binding tags instead.
   */
  @Nullable
  public static final SparseIntArray detailActionsViewIds = new SparseIntArray();

  static {
    detailActionsViewIds.put(R.id.toolbar, 2);
    detailActionsViewIds.put(mini.moon.ads.R.id.cvNativeAd, 3);
    detailActionsViewIds.put(R.id.nativeAdView, 4);
    detailActionsViewIds.put(R.id.tvInstallDescription, 5);
    detailActionsViewIds.put(R.id.btnInstall, 6);
    detailActionsViewIds.put(R.id.tvDescription, 7);
    detailActionsViewIds.put(R.id.btnOpenMinecraft, 8);
    detailActionsViewIds.put(R.id.tvSaveToGallery, 9);
    detailActionsViewIds.put(R.id.btnSaveToGallery, 10);
    detailActionsViewIds.put(R.id.tvSaveToGalleryDescription, 11);
    detailActionsViewIds.put(R.id.btnViewSkin, 12);
    detailActionsViewIds.put(R.id.btnRemoveAds, 13);
    detailActionsViewIds.put(R.id.ad_container, 14);
  }

  /**
   * Bit 0x1 means isLoading changed, 0x2 means a new view model, 0x4 means rebind everything; the
   * initial -1 is replaced in the constructor.
   */
  public long dirtyFlags = -1;

  public DetailActionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
    // Array length 15 covers slots 0 through 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, detailActionsViewIds));
  }

  private DetailActionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root, Object[] bindings) {
    super(bindingComponent, root,
        (FrameLayout) bindings[14],
        (MaterialButton) bindings[6],
        (MaterialButton) bindings[8],
        (MaterialButton) bindings[13],
        (MaterialButton) bindings[10],
        (MaterialButton) bindings[12],
        (MaterialCardView) bindings[3],
        (NativeAdView) bindings[4],
        (Toolbar) bindings[2],
        (AppCompatTextView) bindings[7],
        (MaterialButton) bindings[1],
        (AppCompatTextView) bindings[11]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the binding tags that mapBindings used to find the root and primaryButton.
    this.primaryButton.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Starting at 0x4 makes the first pass evaluate everything, even before any view model is
      // set.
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
  public final void setViewModel(@Nullable DetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // OR-ing in 0x2 keeps bits already pending, so one later pass covers them all.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object _oldValue, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((LiveData<Boolean>) _oldValue, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading,
      int fieldId) {
    switch (fieldId) {
      // Field id 0 means the whole value changed; only then is 0x1 raised and true returned, which
      // makes the binding schedule a rebind.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
        // Snapshot and clear in one locked step, so a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    DetailViewModel viewModel = this.viewModel;
    boolean viewModelIsLoadingValue = false;

        // Any of the three bits reaches this path; for example setViewModel alone gives 0x2, and
        // 0x2 & 0x7 is nonzero, so the loading value is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                Boolean viewModelIsLoadingGet = null;
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                // Moves the observer in slot 0 to the current LiveData; with a null view model the
                // argument is null and any earlier observer is dropped.
                this.updateLiveDataRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.getValue();
                }

                // A null view model, null LiveData or null value all leave the flag false.
                if (viewModelIsLoadingGet != null) {
                    viewModelIsLoadingValue = viewModelIsLoadingGet;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.primaryButton, viewModelIsLoadingValue);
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
        // Always false, so generic variable setting stores nothing here; the view model must come
        // through setViewModel.
        return false;
    }
}
