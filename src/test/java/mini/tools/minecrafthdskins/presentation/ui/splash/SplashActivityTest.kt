/*
 * Checks where the splash screen sends the user and how it hands over the app-open ad. route runs
 * the splash past its timer and returns the intent it started: main by default, or the language or
 * introduction screen when the remote config enables them and MarketingRepo has not yet recorded
 * them. The ad test lets the splash load the ad, opens main, then signals the app returning to the
 * foreground and checks that the ad was shown on main.
 */
package mini.tools.minecrafthdskins.presentation.ui.splash

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.FullScreenContentCallback
import android.os.Looper
import app.data.repo.AppConfig
import app.data.repo.MarketingRepo
import introduction.IntroductionFragment
import java.time.Duration
import language.LanguageFragment
import mini.moon.ads.AdmobOpenAppManager
import mini.tools.minecrafthdskins.presentation.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @After
    fun stop() = stopKoin()

    /** The splash, once its time is up: it finishes and hands on this intent. */
    private fun route(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Ten seconds of idle takes the clock past the splash's wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun opensMainWithTheDefaultFlags() {
        assertEquals(MainActivity::class.java.name, route().component!!.className)
    }

    @Test
    fun theAppOpenAdLoadsDuringTheSplashAndShowsOnMainWhenTheAppReturns() {
        route()
        // The splash loads the app-open ad into the manager's singleton, so it is present once
        // route returns.
        val manager = AdmobOpenAppManager.instance!!
        var shownOn: Activity? = null
        // The callback is replaced so the test can record which activity the manager held when the
        // ad appeared.
        manager.appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() { shownOn = manager.currentActivity }
        }
        // Opening main makes it the manager's current activity.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Starting the process lifecycle mimics the app coming back to the foreground, which shows
        // the loaded ad.
        manager.onStart(ProcessLifecycleOwner.get())
        assertSame(main, shownOn)
    }

    @Test
    fun firstOpenFlagsShowTheLanguageUntilChosenThenTheIntroductionUntilSeen() {
        val remote = GlobalContext.get().get<AppConfig>()
        // The replacement AppConfig delegates everything to the one already in Koin except the two
        // first-open flags, which it forces on.
        loadKoinModules(module {
            single<AppConfig> {
                object : AppConfig by remote {
                    override fun isLanguageFirstOpenEnabled() = true
                    override fun isIntroductionFirstOpenEnabled() = true
                }
            }
        })
        val marketing = GlobalContext.get().get<MarketingRepo>()

        // Nothing is recorded yet, so the language picker comes first.
        assertEquals(LanguageFragment::class.java.name, route().getStringExtra("extra_fragment"))
        marketing.markLanguageSelected()
        // Once a language is recorded, the introduction comes next.
        assertEquals(IntroductionFragment::class.java.name, route().getStringExtra("extra_fragment"))
        marketing.markShown()
        // After the introduction is marked shown, the splash opens main directly.
        assertEquals(MainActivity::class.java.name, route().component!!.className)
    }
}
