/*
 * Checks the interstitial path when the ads config turns on limit_open_app. The interstitial
 * dialog hosts a full-screen native ad that counts down from 3. Until the countdown ends, the
 * dialog hides its close button and cannot be cancelled. The caller's next step runs only once the
 * dialog is dismissed. The test resets both ad manager singletons and saves a rewritten copy of
 * the bundled config before it asks for an interstitial, so the modified config is the one in
 * force. It advances the main looper by hand to get past the countdown.
 */
package app.interstitial

import ad.fullscreen.FullScreenAdFragment
import ads.config.AdManager
import ads.config.AdManagerConfig
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import mini.moon.ads.AdsManager
import mini.moon.ads.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MiniInterstitialAdDialogFragmentTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun limitOpenAppShowsTheInterstitialThenTheFullScreenNativeCountdownAndRunsTheNextStepOnDismiss() {
        // Both singletons are cleared so that getInstance builds managers against this test's
        // saved config.
        AdManager.instance = null
        AdsManager.instance = null
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // This is a plain text replace: if the asset's spacing around the key differs, nothing
        // changes and the flag stays false.
        val json = activity.assets.open("ads_config.json").bufferedReader().readText()
            .replace("\"limit_open_app\": false", "\"limit_open_app\": true")
        AdManager.getInstance(activity).saveConfig(AdManagerConfig.Parser.parse(json))
        val looper = shadowOf(Looper.getMainLooper())
        var steps = 0

        // steps counts calls of the next-step callback. It must stay 0 while the ad is up and
        // become exactly 1 after dismissal.
        AdsManager.getInstance(activity).showInterstitialAd(activity, { steps++ }, "full_detail", false)
        looper.idle()
        val dialog = activity.supportFragmentManager
            .findFragmentByTag(MiniInterstitialAdDialogFragment::class.java.name) as MiniInterstitialAdDialogFragment
        val adFragment = dialog.childFragmentManager.findFragmentById(R.id.fragmentContainerView) as FullScreenAdFragment
        val countDown = adFragment.requireView().findViewById<TextView>(R.id.tvCountDown)
        val close = adFragment.requireView().findViewById<View>(R.id.ivClose)
        assertEquals("3", countDown.text.toString())
        assertEquals(View.GONE, close.visibility)
        assertFalse(dialog.isCancelable)
        assertEquals(0, steps)

        // Four seconds of looper time passes the countdown that started at 3. After that, the
        // close button shows and the dialog turns cancelable.
        looper.idleFor(Duration.ofSeconds(4))
        assertEquals(View.VISIBLE, close.visibility)
        assertTrue(dialog.isCancelable)

        dialog.dismiss()
        looper.idle()
        assertEquals(1, steps)
    }
}
