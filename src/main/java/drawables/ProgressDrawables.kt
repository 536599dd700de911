package drawables

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/** The spinning placeholder that a skin card shows while its thumbnail loads. */
object ProgressDrawables {
    fun create(context: Context) = CircularProgressDrawable(context).apply {
        strokeWidth = 5f
        centerRadius = 30f
        setColorSchemeColors(ContextCompat.getColor(context, mini.moon.ads.R.color.primary))
        // Started here so the spinner turns as soon as it is set; callers need not start it.
        start()
    }
}
