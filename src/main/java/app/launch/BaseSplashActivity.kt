/*
 * Shows the splash layout, posts the banner at once and starts loading the app-open ad. Routing to
 * the first screen is posted after the configured banner duration. Both runnables share one
 * main-thread handler, which drops them in onDestroy.
 */
package app.launch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import app.compat.CleanupRunnable
import app.compat.DelegatingRunnable
import app.data.repo.AppConfig
import app.data.repo.MarketingRepo
import ads.config.AdManager
import ads.config.Position
import mini.moon.ads.AdsManager
import mini.moon.common.R
import org.koin.android.ext.android.inject

/** The splash screen: shows the splash with its banner, then routes to the first screen (DelegatingRunnable branch 18). */
abstract class BaseSplashActivity : BaseActivity() {

    abstract val viewModel: BaseViewModel

    val splashOptions: Lazy<SplashOptions> = lazy { SplashOptions() }
    val coreRemoteConfigLazy: Lazy<AppConfig> = inject()
    val marketingRepoLazy: Lazy<MarketingRepo> = inject()

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.core_splash_activity)
        // Posted, not run inline, so the banner loads after onCreate has set the layout that holds
        // the container.
        handler.post(CleanupRunnable(this, SHOW_BANNER))
        AdsManager.getInstance(this).loadOpenApp(null)
        // Seconds from the ad config, or 4 when there is no config or no value; 4 becomes a 4000
        // ms delay.
        val seconds = AdManager.getInstance(this).getConfig()?.configs?.splashBannerDuration ?: SPLASH_SECONDS
        handler.postDelayed(DelegatingRunnable(this, ROUTE), seconds * 1000L)
    }

    open fun showBannerAd() {
        AdsManager.getInstance(this).bannerManager.loadBanner(this, findViewById<FrameLayout>(R.id.bannerContainer), "banner_splash", false, Position.BOTTOM)
    }

    override fun onDestroy() {
        // Drops the pending banner and routing runnables, so routing never fires for a destroyed
        // splash.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private companion object {
        /** CleanupRunnable's branch for the splash banner (its else branch). */
        const val SHOW_BANNER = -1
        /** DelegatingRunnable's routing branch. */
        const val ROUTE = 18
        const val SPLASH_SECONDS = 4
    }
}
