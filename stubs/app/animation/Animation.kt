/** Stand-in for a shrunk SDK's pulse-animation helpers used by AnimationRunnable: a linear interpolator and a listener that does nothing. */
package app.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator

class ScaleInterpolator : Interpolator {
    override fun getInterpolation(input: Float) = input
}

class ViewAnimationListener(val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
