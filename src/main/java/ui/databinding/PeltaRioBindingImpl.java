/*
 * Binds the skin detail layout to a PeltaRioViewModel. The constructor maps views into 17 slots,
 * clears binding tags and requests a first full pass. setViewModel and changes to the skin
 * LiveData raise bits in dirtyFlags. executeBindings then re-registers the observer on the current
 * skin LiveData and pushes the skin's download info to the DownloadView, its name to the toolbar
 * title, and a visibility flag to the preview image.
 */
package ui.databinding;

import android.app.DownloadManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.peltario.PeltaRioViewModel;
import gartarel.minecraft3dskinrender.skins.render.SkinGLSurfaceView;

import mini.moon.ads.NativeAdView;
import mini.moon.ads.R;
import mini.tools.minecrafthdskins.data.entity.DownloadInfo;
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel;
import mini.tools.minecrafthdskins.presentation.widget.DownloadView;
import app.binding.BindingAdapters;

public final class PeltaRioBindingImpl extends PeltaRioBinding {

  /**
   * Slot numbers for views found by id; clContent and cvNativeAd resolve through mini.moon.ads.R,
   * the rest through the fully qualified R. Slots 0 to 3 (root, toolbar, downloadView,
   * previewImage) are not listed because they carry binding tags instead.
   */
  @Nullable
  public static final SparseIntArray peltaRioViewIds = new SparseIntArray();

  static {
    peltaRioViewIds.put(R.id.clContent, 4);
    peltaRioViewIds.put(R.id.cvNativeAd, 5);
    peltaRioViewIds.put(hdskins.minecraft.pe.free.R.id.nativeAdView, 6);
    peltaRioViewIds.put(hdskins.minecraft.pe.free.R.id.shimmerDownloadView, 7);
    peltaRioViewIds.put(hdskins.minecraft.pe.free.R.id.llActions, 8);
    peltaRioViewIds.put(hdskins.minecraft.pe.free.R.id.ivFavorite, 9);
    peltaRioViewIds.put(hdskins.minecraft.pe.free.R.id.shimmerFullscreen, 10);
    peltaRioViewIds.put(hdskins.minecraft.pe.free.R.id.ivFullscreen, 11);
    peltaRioViewIds.put(hdskins.minecraft.pe.free.R.id.ivGuide, 12);
    peltaRioViewIds.put(hdskins.minecraft.pe.free.R.id.flSkinGLSurface, 13);
    peltaRioViewIds.put(hdskins.minecraft.pe.free.R.id.skinGLSurfaceView, 14);
    peltaRioViewIds.put(hdskins.minecraft.pe.free.R.id.ad_container, 15);
    peltaRioViewIds.put(hdskins.minecraft.pe.free.R.id.ivUninstall, 16);
  }

  /**
   * Bit 0x1 means the skin LiveData changed, 0x2 a new view model, 0x4 a full rebind; -1 is
   * replaced in the constructor.
   */
  public long dirtyFlags = -1;

  public PeltaRioBindingImpl(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
    // Size 17 covers slots 0 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, peltaRioViewIds));
  }

  private PeltaRioBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root, Object[] bindings) {
    super(bindingComponent, root,
        (FrameLayout) bindings[15],
        (MaterialCardView) bindings[5],
        (DownloadView) bindings[2],
        (FrameLayout) bindings[13],
        (AppCompatImageView) bindings[9],
        (AppCompatImageView) bindings[11],
        (AppCompatImageView) bindings[12],
        (AppCompatImageView) bindings[16],
        (AppCompatImageView) bindings[3],
        (NativeAdView) bindings[6],
        (ShimmerFrameLayout) bindings[7],
        (ShimmerFrameLayout) bindings[10],
        (SkinGLSurfaceView) bindings[14],
        (Toolbar) bindings[1]);
    // Clears the binding tags on the tag-found views and the root once they are mapped.
    this.downloadView.setTag(null);
    this.previewImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // 0x4 forces the first pass to bind everything, so the views are set even if no view model
      // is ever supplied.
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
  public final void setViewModel(@Nullable PeltaRioViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object _oldValue, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the skin LiveData registered in executeBindings.
      case 0 :
        return onChangeViewModelSkin((LiveData<SkinUiModel>) _oldValue, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSkin(LiveData<SkinUiModel> ViewModelSkin,
      int fieldId) {
    switch (fieldId) {
      // Only field id 0, a whole-value change, marks 0x1 and returns true so a rebind is
      // scheduled; other ids are ignored.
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
        // Read and reset together under the lock, so bits set during this pass cause another pass
        // rather than being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    PeltaRioViewModel viewModel = this.viewModel;
    boolean previewImageVisible = false;
    DownloadInfo viewModelSkinDownloadInfo = null;
    String viewModelSkinName;

        if ((dirtyFlags & 0x7L) != 0) {

                LiveData<SkinUiModel> viewModelSkin;
                if (viewModel != null) {
                    // read viewModel.skin
                    viewModelSkin = viewModel.skin;
                } else {
                    viewModelSkin = null;
                }
                // The slot 0 registration follows the current skin LiveData; with a null view
                // model the argument is null and any earlier observer is dropped.
                this.updateLiveDataRegistration(0, viewModelSkin);

                SkinUiModel viewModelSkinGetValue;
                if (viewModelSkin != null) {
                    // read viewModel.skin.getValue()
                    viewModelSkinGetValue = viewModelSkin.getValue();
                } else {
                    viewModelSkinGetValue = null;
                }

                // Example: a skin with null downloadInfo gives null download info, its name as
                // title and a hidden preview; a null skin value gives null for both and a hidden
                // preview.
                if (viewModelSkinGetValue != null) {
                    // read viewModel.skin.getValue().downloadInfo
                    viewModelSkinDownloadInfo = viewModelSkinGetValue.getDownloadInfo();
                    // read viewModel.skin.getValue().name
                    viewModelSkinName = viewModelSkinGetValue.getName();
                    // The preview appears only when the download has succeeded; any other status or
                    // missing info hides it.
                    if (viewModelSkinDownloadInfo != null && viewModelSkinDownloadInfo.getStatus() == DownloadManager.STATUS_SUCCESSFUL) {
                        previewImageVisible = true;
                    }
                } else {
                    viewModelSkinName = null;
                }
        } else {
            // Assigned only for Java's definite-assignment rule; with no bit set the update block
            // below does not run.
            viewModelSkinName = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Called on every pass, with null when there is no skin, so the view gets the value
            // from this pass.
            this.downloadView.setDownloadInfo(viewModelSkinDownloadInfo);
            BindingAdapters.setVisible(this.previewImage, previewImageVisible);
            this.toolbar.setTitle(viewModelSkinName);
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
        // Returns false for every id; the view model can only be supplied through setViewModel.
        return false;
    }
}
