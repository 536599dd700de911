/*
 * Holds the skin model and its bitmap for the fullscreen skin screen.
 */
package skin.fullscreen

import android.graphics.Bitmap
import app.launch.BaseViewModel
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel

class SkinScreenState(val skin: SkinUiModel, val skinBitmap: Bitmap) : BaseViewModel()
