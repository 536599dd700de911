/** Stand-in for AppLovin's image-view helper: shows the bitmap in the view. */
package com.applovin.impl.sdk.utils

import android.graphics.Bitmap
import android.widget.ImageView

object ImageViewUtils {
    @JvmStatic fun b(view: ImageView, bitmap: Bitmap) = view.setImageBitmap(bitmap)
    @JvmStatic fun e(uri: android.net.Uri?, view: ImageView?) = view?.setImageURI(uri)
}
