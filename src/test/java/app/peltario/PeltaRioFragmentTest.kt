/*
 * Exercises the skin detail screen, opened through IntentActivity with a skin parcelled under
 * arg_skin. It covers download then install, the premium banner, the fullscreen and guide
 * shortcuts, favoriting, and the uninstall flow with its follow-up prompts. serverSkin() takes a
 * skin from the repository's first Top 100 page and maps it to a UI model the way the lists do.
 * stored() reads that skin's database row, which is null when absent. tap() advances the main
 * looper one second before each click so that repeated taps on the same buttons get past the
 * repeat guard. Each uninstall round depends on preferences and dialogs left by the round before.
 */
package app.peltario

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.core.os.bundleOf
import app.gallery.LauncherFragment
import app.guide.GuideFragment
import app.recommendation.mapper.SkinUiMapper
import app.skins2.SkinService
import dao.SkinDao
import hdskins.minecraft.pe.free.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.waitFor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rating.RateAppDialogFragment
import skin.fullscreen.SkinFullscreenFragment

@RunWith(RobolectricTestRunner::class)
class PeltaRioFragmentTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    private fun repo(): SkinService = GlobalContext.get().get()

    /** A catalogue skin of the skins server, as the lists hand it to the detail screen. */
    private fun serverSkin(id: String): SkinUiModel = runBlocking {
        // first() takes only the flow's first emission, and first { } throws if the id is not
        // among those 100 skins. copy(image = null) means the screen gets no image through the
        // model it is handed.
        GlobalContext.get().get<SkinUiMapper>().toUiModel(repo().fetchSkinsPage("Top 100", 100).first().first { it.id == id }.copy(image = null))
    }

    private fun open(skin: SkinUiModel): Pair<IntentActivity, PeltaRioFragment> {
        val intent = IntentActivity.newIntent(context, PeltaRioFragment::class.java, bundleOf("arg_skin" to skin))
        val activity = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
        // Idling after setup lets the fragment's startup work run before callers inspect it.
        idle()
        // filterIsInstance then single() allows other fragments in the manager, as long as there
        // is exactly one detail fragment.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<PeltaRioFragment>().single()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A tap a second after the last, past the buttons' repeat guard. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    private fun stored(id: String) = runBlocking { GlobalContext.get().get<SkinDao>().getSkinById(id) }

    @Test
    fun downloadStoresTheSkinForThePreviewThenOpensTheLauncher() {
        val (activity, fragment) = open(serverSkin("3"))

        fragment.binding.downloadView.performClick()
        val bitmap = waitFor { fragment.viewModel.skinBitmap.value }

        val served = BitmapFactory.decodeStream(javaClass.getResourceAsStream("/skinserver/skins/yellow.png"))
        // Pixel (10, 10) of the bitmap on screen must match the same pixel of yellow.png decoded
        // from the test resources, tying the loaded bitmap to the served file.
        assertEquals(served.getPixel(10, 10), bitmap.getPixel(10, 10))
        // The stored row appears once the download completes, and it must carry DownloadManager's
        // successful status.
        assertEquals(DownloadManager.STATUS_SUCCESSFUL, waitFor { stored("3") }.downloadInfo!!.status)
        // After the download, the centre label reads the install text, so the next press of the
        // same view installs.
        assertEquals(context.getString(R.string.common_install), fragment.binding.downloadView.findViewById<TextView>(R.id.tvCenter).text)

        fragment.binding.downloadView.performClick()
        // The second press starts an IntentActivity whose extra_fragment names LauncherFragment.
        val started = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(LauncherFragment::class.java.name, started.getStringExtra("extra_fragment"))
    }

    @Test
    fun aPremiumUserGetsTheFakeBannerInsteadOfAnAd() {
        // commit() writes synchronously, so the premium flag is in place before the screen is
        // opened.
        context.getSharedPreferences("AppBillingHelper", 0).edit().putBoolean("PREF_IS_PREMIUM_ACCOUNT", true).commit()
        val (_, fragment) = open(serverSkin("3"))

        val banner = fragment.binding.adContainer
        // The container must be showing, and its first child must be exactly the View class, not
        // any subclass of it.
        assertTrue(banner.isShown)
        assertEquals(View::class.java, banner.getChildAt(0).javaClass)
    }

    /** A skin not downloaded yet gets its preview from the skins server, without being stored. */
    @Test
    fun fullscreenAndGuideOpenTheirScreens() {
        val (activity, fragment) = open(serverSkin("3"))
        waitFor { fragment.viewModel.skinBitmap.value }
        // The preview bitmap has loaded, yet the database still has no row for skin 3.
        assertNull(stored("3"))

        tap(fragment.binding.ivFullscreen)
        val fullscreen = waitFor { shadowOf(activity).nextStartedActivity }
        // The fullscreen intent carries the same skin under arg_skin inside the extra_arguments
        // bundle.
        assertEquals("3", fullscreen.getBundleExtra("extra_arguments")!!.getParcelable<SkinUiModel>("arg_skin")!!.id)
        // Launching that intent shows that IntentActivity resolves it to SkinFullscreenFragment as
        // its only fragment.
        val opened = Robolectric.buildActivity(IntentActivity::class.java, fullscreen).setup().get()
        assertTrue(opened.supportFragmentManager.fragments.single() is SkinFullscreenFragment)
        tap(fragment.binding.ivGuide)
        assertEquals(GuideFragment::class.java.name, waitFor { shadowOf(activity).nextStartedActivity }.getStringExtra("extra_fragment"))
    }

    @Test
    fun favoriteTogglesTheStoredSkin() {
        val (_, fragment) = open(serverSkin("27"))

        tap(fragment.binding.ivFavorite)
        // Each wait watches the view model's skin until favoriteInfo is set, and later cleared,
        // before the database row is checked against it.
        waitFor { fragment.viewModel.skin.value?.favoriteInfo }
        assertNotNull(stored("27")?.favoriteInfo)
        tap(fragment.binding.ivFavorite)
        waitFor { fragment.viewModel.skin.value?.takeIf { it.favoriteInfo == null } }
        assertNull(stored("27")?.favoriteInfo)
    }

    /** The uninstall confirm, then the rate prompt until the app is rated, then the share prompt until declined. */
    @Test
    fun uninstallConfirmsThenPromptsToRateThenToShare() {
        val skin = serverSkin("54")
        // The skin is saved first, so the uninstall has a stored row to remove.
        runBlocking { repo().saveSkins(arrayOf(SkinUiMapper.toEntityModel(skin))) }
        val (_, fragment) = open(skin)

        // Each round taps uninstall, checks the confirmation title, presses the positive button,
        // then waits for the given follow-up.
        fun uninstall(until: () -> Boolean) {
            tap(fragment.binding.ivUninstall)
            val confirm = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(context.getString(R.string.uninstall_confirmation_title), shadowOf(confirm).title)
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // takeIf turns false into null, so the lambda yields a value only once the condition
            // holds.
            waitFor { until().takeIf { it } }
        }

        // In the first round no rating is recorded, so the rate dialog is added as a child
        // fragment, and the stored row is gone afterwards.
        uninstall { fragment.childFragmentManager.fragments.any { it is RateAppDialogFragment } }
        assertNull(stored("54"))

        // With the rated flag committed, the second round shows the share prompt instead of the
        // rate dialog.
        context.getSharedPreferences("RateAppSettingPref", 0).edit().putBoolean("PREF_HAS_RATE_APP", true).commit()
        val shareMessage = context.getString(R.string.share_message)
        // The share dialog is recognized by its message. Pressing its neutral button declines it,
        // so the third round ends on the success toast.
        uninstall { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message } == shareMessage }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()

        uninstall { ShadowToast.getTextOfLatestToast() == context.getString(R.string.common_uninstall_successful) }
    }
}
