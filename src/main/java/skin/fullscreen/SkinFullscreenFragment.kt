/*
 * Shows one skin full screen. The view model is built from the skin model and bitmap taken from
 * the fragment arguments. setupViews titles the toolbar and places a bottom banner by one of two
 * ad paths, chosen by a config flag. It leaves GL surface setup to SkinLayoutListener until the
 * container is measured. The lazily built renderer and screenState are public so that listener can
 * reach them.
 */
package skin.fullscreen

import android.graphics.Bitmap
import app.ads.startup.AdPlacementHelper
import app.launch.BaseFragment
import app.skins2.AppConfig
import ads.config.Position
import hdskins.minecraft.pe.free.R
import mini.moon.ads.AdsManager
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pelvenor.SkinRenderer
import analytics.AnalyticsLogger
import ui.databinding.FullscreenBinding
import uj.ViewClickUtils

class SkinFullscreenFragment : BaseFragment<FullscreenBinding, SkinScreenState>() {

  override val viewModel: SkinScreenState by viewModel {
    parametersOf(
      arguments?.getParcelable<SkinUiModel>("arg_skin"),
      arguments?.getParcelable<Bitmap>("arg_skin_bitmap")
    )
  }

  val renderer: SkinRenderer by lazy { SkinRenderer(requireContext()) }
  private val premiumStatus by inject<AppConfig>()

  override val layoutId: Int
    get() = R.layout.skin_fullscreen_fragment

  val screenState get() = viewModel

  override fun setupViews() {
    binding.toolbar.title = screenState.skin.name
    binding.toolbar.setNavigationOnClickListener { v ->
      v.isClickable = false
      navigateBack()
      ViewClickUtils.runDelayed(v, 300L) { v?.isClickable = true }
    }

    if (premiumStatus.isOtherCollapsibleBannersEnabled) {
      val activity = requireActivity()
      val adContainer = binding.adContainer
      AdPlacementHelper.showBanner(activity, adContainer, "banner_preview")
    } else {
      val activity = requireActivity()
      val adContainer = binding.adContainer
      // Creates the shared AdsManager on first use; the non-null assertion below depends on this.
      if (AdsManager.instance == null) {
        AdsManager.instance = AdsManager(activity)
      }
      AdsManager.instance!!.bannerManager.loadBanner(activity, adContainer, "banner_preview", false, Position.BOTTOM)
    }

    val container = binding.flSkinGLSurface
    container.viewTreeObserver.addOnGlobalLayoutListener(SkinLayoutListener(container, this))

    AnalyticsLogger.logScreen(requireContext(), "view_fullscreen")
    AnalyticsLogger.logEvent(requireContext(), "view_fullscreen", null)
  }

  companion object {
    const val INITIAL_FLAG = 0
  }
}
