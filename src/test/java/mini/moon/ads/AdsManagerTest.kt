/*
 * Tests for banner, native and interstitial ads against the bundled ads config, read through
 * AdManager and shown through AdsManager. Both singletons are cleared before each test, so each
 * test builds them afresh from the config it sets. useConfig patches extra keys into the bundled
 * JSON and saves it, which lets a test disable a network. Banners are checked by the view put in
 * their container, interstitials by how often the next step runs and by the counter.
 */
package mini.moon.ads

import ads.config.AdManager
import ads.config.AdManagerConfig
import ads.config.Position
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    /**
     * A plain activity serves as host and context for every ad call.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        // Cleared so getInstance builds a fresh manager that reads the config saved in this test.
        AdManager.instance = null
        AdsManager.instance = null
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun stop() = stopKoin()

    private fun useConfig(configs: String) {
        // Inserts the given text just after the opening brace of "configs", so its keys come
        // first; the text must end with a comma to keep the JSON valid. Example:
        // "\"disabled_networks\": [\"admob\"]," becomes "configs": {"disabled_networks":
        // ["admob"], and then the keys already there. replaceFirst changes nothing unless the file
        // has exactly that spacing.
        val json = activity.assets.open("ads_config.json").bufferedReader().readText()
            .replaceFirst("\"configs\": {", "\"configs\": {$configs")
        AdManager.getInstance(activity).saveConfig(AdManagerConfig.Parser.parse(json))
    }

    @Test
    fun bannerLoadsIntoItsContainerFromTheBundledConfig() {
        val container = FrameLayout(activity)
        AdsManager.getInstance(activity).bannerManager.loadBanner(activity, container, "banner_home", false, Position.BOTTOM)
        assertEquals(View.VISIBLE, container.visibility)
        // With the bundled config, banner_home is served by AdMob, so an AdView is put in the
        // container.
        assertTrue(container.getChildAt(0) is AdView)
    }

    @Test
    fun bannerFallsBackToTheNextNetworkOrHidesItsContainer() {
        useConfig("\"disabled_networks\": [\"admob\"],")
        val container = FrameLayout(activity)
        val banners = AdsManager.getInstance(activity).bannerManager
        banners.loadBanner(activity, container, "banner_skins", false, Position.BOTTOM)
        // With AdMob disabled, banner_skins falls back to AppLovin's MaxAdView.
        assertTrue(container.getChildAt(0) is MaxAdView)

        banners.loadBanner(activity, container, "banner_unknown", false, Position.BOTTOM)
        // A placement missing from the config hides its container instead of leaving empty space.
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun nativeAdRendersIntoItsView() {
        val view = NativeAdView(activity, null)
        AdsManager.getInstance(activity).showNativeAd(activity, "native_home", view)
        assertEquals(1, view.childCount)
        // The native ad is rendered as one child, with "Ad" in its primary text.
        assertEquals("Ad", view.findViewById<TextView>(R.id.primary).text.toString())
    }

    @Test
    fun interstitialRunsTheNextStepOnceClosedThenSkipsForTheScreenInterval() {
        val adsManager = AdsManager.getInstance(activity)
        var steps = 0
        adsManager.showInterstitialAd(activity, { steps++ }, "full_skins", false)
        // Idling lets the ad close, which runs the next step once, raises the counter and stamps
        // the time.
        shadowOf(Looper.getMainLooper()).idle()
        val config = AdManager.getInstance(activity)
        assertEquals(1, steps)
        assertEquals(1, config.counter)
        assertTrue(config.timestamp > 0)

        // A second call inside the screen interval skips the ad and runs the step at once, with no
        // idle needed; the counter still rises to 2.
        adsManager.showInterstitialAd(activity, { steps++ }, "full_skins", false)
        assertEquals(2, steps)
        assertEquals(2, config.counter)
    }

    @Test
    fun interstitialOfADisabledPlacementOrAdsOffRunsTheNextStepAtOnce() {
        val adsManager = AdsManager.getInstance(activity)
        var steps = 0
        adsManager.showInterstitialAd(activity, { steps++ }, "full_unknown", false)
        // Both calls run their step immediately, one for an unknown placement and one with ads
        // switched off, and neither raises the counter, which stays 0.
        AdManager.getInstance(activity).setNeedShowAds(false)
        adsManager.showInterstitialAd(activity, { steps++ }, "full_skins", false)
        assertEquals(2, steps)
        assertEquals(0, AdManager.getInstance(activity).counter)
    }
}
