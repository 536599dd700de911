package th

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import mini.moon.ads.NativeAdView

/** Counts down the seconds left on a full-screen native ad, then swaps the count for the close button. */
class NativeAdCountDownTimer(
    private val nativeAdView: NativeAdView,
    millis: Long,
    private val tvCountDown: TextView,
    private val ivClose: ImageView,
    private val onFinished: () -> Unit
) : CountDownTimer(millis, 1000L) {
    init {
        // Close stays hidden until onFinish shows it.
        ivClose.visibility = View.GONE
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounds up, so 1500 ms reads 2 and the last second reads 1, never 0.
        tvCountDown.text = ((millisUntilFinished + 999) / 1000).toString()
    }

    override fun onFinish() {
        tvCountDown.visibility = View.GONE
        ivClose.visibility = View.VISIBLE
        // The ad view stops holding this timer once it has finished.
        nativeAdView.countDownTimer = null
        onFinished()
    }
}
