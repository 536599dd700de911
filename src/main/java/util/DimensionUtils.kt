/*
 * Converts dp to pixels with the display metrics of the given context. At a density of 2.0, 8 dp
 * gives 16 px.
 */
package util

import android.content.Context
import android.util.TypedValue

/** Converts dimensions to pixels. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}

fun Context.dpToPx(dp: Float): Float = DimensionUtils.dpToPx(this, dp)
