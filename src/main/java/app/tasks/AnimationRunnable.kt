/*
 * Runs one of three deferred actions chosen by type. It reports a font-loading failure with
 * duration as the reason, passes duration and payload to a helper, or plays a scale animation on a
 * View.
 */
package app.tasks

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.content.res.ResourcesCompat

import app.animation.ScaleInterpolator
import app.animation.ViewAnimationListener

import com.inmobi.media.j1_2

class AnimationRunnable(val duration: Int, val type: Int, val payload: Any?) : Runnable {

    /**
     * Sets type 0, so run reports the failure to the font callback.
     */
    constructor(callback: ResourcesCompat.FontCallback, duration: Int) : this(duration, 0, callback)

    override fun run() {
        when (type) {
            0 -> (payload as ResourcesCompat.FontCallback).onFontRetrievalFailed(duration)
            1 -> com.inmobi.media.m_2.b(duration, payload as j1_2)
            else -> {
                val view = payload as View
                // Scales from 100% to 150% on both axes about the view's centre.
                val anim = ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    interpolator = ScaleInterpolator()
                    // The outer qualifier is needed because inside apply a plain duration refers
                    // to the animation's own property.
                    this.duration = this@AnimationRunnable.duration.toLong()
                    setAnimationListener(ViewAnimationListener(view))
                }
                view.startAnimation(anim)
            }
        }
    }
}
