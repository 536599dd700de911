/*
 * Robolectric tests of LauncherFragment hosted in IntentActivity with a blue 64 by 64 skin
 * texture. They cover installing into Minecraft, the store fallback, saving to the gallery, older
 * texture sizes, and the download quota with its purchase gate and rewarded ad path. Before and
 * after each test, the ad singletons and library statics that would keep an earlier test's
 * application are reset. stop also tears down the screen, clears the MakeSkinPack results and
 * stops Koin. Helpers open the screen, drain the main looper and read the latest alert dialog's
 * message.
 */
package app.gallery

import android.Manifest
import ads.config.AdManager
import ads.config.AdManagerConfig
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.work.impl.WorkManagerImpl
import hdskins.minecraft.pe.free.R
import java.time.Duration
import java.util.zip.ZipInputStream
import mini.moon.ads.AdsManager
import mini.moon.ads.rewarded.model.MiniRewardError
import mini.moon.ads.rewarded.result.MiniRewardedAdsErrorActivity
import mini.moon.ads.rewarded.result.MiniRewardedAdsSuccessActivity
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.moon.iapv4.BillingDataSource
import mini.moon.iapv4.ui.subscription.SubscriptionPurchaseActivity
import mini.tools.minecrafthdskins.data.worker.MakeSkinPack
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.GalleryProvider
import testing.waitFor
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import suggestion.RewardSuggestionDialog
import ui.databinding.DetailActionsBindingImpl
import usage.LimitedUsageManager

@RunWith(RobolectricTestRunner::class)
class LauncherFragmentTest {
    /**
     * One application backs the screen, the preferences and the package manager and notification
     * shadows, so what a test sets here is what the fragment sees.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The name Blue is what the saved gallery file's name starts with. The skin starts out not
     * installed, so the install test can see isInstalled turn true.
     */
    private val skin = SkinUiModel(
        id = "1042", name = "Blue", thumbnailUrl = null, updatedAt = "", lastUpdated = "", backgroundColor = 0,
        downloadInfo = null, favoriteInfo = null, isPurchased = false, isInstalled = false
    )
    /**
     * Filled with a single colour, so any sampled pixel, such as (10, 10), shows that the texture
     * survived packing or saving.
     */
    private val texture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }

    /**
     * Kept so that stop, and the loop in the old-format test, can tear down the last screen
     * opened.
     */
    private var screen: ActivityController<IntentActivity>? = null

    @Before
    fun setUp() {
        // The storage permission is granted up front so saving doesn't stop at a permission
        // request.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The reset also runs here, not only in stop, so the first test starts from cleared
        // statics too.
        resetStatics()
    }

    @After
    fun stop() {
        // The ?. chain does nothing when the test opened no screen.
        screen?.pause()?.stop()?.destroy()
        // MakeSkinPack keeps its results in a shared holder. Clearing it keeps one test's pack
        // from reaching the next test.
        MakeSkinPack.results.value = null
        resetStatics()
        stopKoin()
    }

    /** WorkManager's instance and FileProvider's roots stay in statics, bound to an earlier test's application. */
    private fun resetStatics() {
        // Dropping the ad singletons makes the next getInstance build them for the current
        // application.
        AdManager.instance = null
        AdsManager.instance = null
        // Reflection clears WorkManager's private default instance and FileProvider's
        // per-authority cache, so both are built again from the new application.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Starts IntentActivity hosting LauncherFragment with the skin and bitmap as arguments and
     * runs it to resumed with setup. It then drains the looper and returns the activity with its
     * LauncherFragment. single fails if there are none or more than one.
     */
    private fun open(bitmap: Bitmap = texture): Pair<IntentActivity, LauncherFragment> {
        val intent = IntentActivity.newIntent(
            context, LauncherFragment::class.java, bundleOf("arg_skin" to skin, "arg_skin_bitmap" to bitmap)
        )
        val activity = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().also { screen = it }.get()
        idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<LauncherFragment>().single()
    }

    /**
     * Runs only the tasks due at the current fake time. Work that needs time to pass uses idleFor
     * or waitFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Throws ClassCastException if the latest dialog is not a framework AlertDialog.
     */
    private fun dialogMessage() = shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).message.toString()

    @Test
    fun installHandsTheSkinPackToMinecraft() {
        // Registering a package under this name makes Minecraft appear installed to the package
        // manager.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = LauncherFragment.MINECRAFT })
        val (activity, fragment) = open()

        fragment.binding.installButton.performClick()
        // The started activity is polled for with waitFor instead of being read once right after
        // the click.
        val started = waitFor { shadowOf(activity).nextStartedActivity }

        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(LauncherFragment.MINECRAFT, started.`package`)
        val entries = mutableMapOf<String, ByteArray>()
        // The intent's data is a content URI. It is opened through the content resolver, and each
        // zip entry is read into a name-to-bytes map until nextEntry returns null.
        ZipInputStream(context.contentResolver.openInputStream(started.data!!)).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entries[it.name] = zip.readBytes() }
        }
        // The pack must contain a manifest that declares the skin_pack type and a skin_0.png whose
        // pixel is still blue.
        assertTrue(entries["manifest.json"]!!.decodeToString().contains("\"type\": \"skin_pack\""))
        val packed = entries["skin_0.png"]!!.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(Color.BLUE, packed.getPixel(10, 10))
        // A successful install also marks the view model's skin as installed.
        assertTrue(fragment.viewModel.getSkin().isInstalled)
    }

    @Test
    fun installWithoutMinecraftOffersItsStorePage() {
        val (activity, fragment) = open()

        // With no Minecraft package registered, install shows the minecraft_not_installed dialog.
        // Its positive button opens the market details page for com.mojang.minecraftpe.
        fragment.binding.installButton.performClick()
        waitFor { ShadowDialog.getLatestDialog() }
        assertEquals(context.getString(R.string.minecraft_not_installed), dialogMessage())
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals("market://details?id=com.mojang.minecraftpe", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun saveToGalleryPostsTheNotificationAndShowsTheResult() {
        // GalleryProvider is pointed at a private folder, so the saved image can be listed as a
        // plain file afterwards.
        val gallery = context.filesDir.resolve("gallery")
        GalleryProvider.register(gallery)
        val (_, fragment) = open()

        fragment.binding.saveToGalleryButton.performClick()
        // The save has finished once statusMessage holds non-empty text.
        waitFor { fragment.viewModel.statusMessage.value?.takeIf { it.isNotEmpty() } }

        assertEquals(context.getString(R.string.skin_saved_notify), fragment.binding.saveToGalleryDescription.text.toString())
        // Exactly one notification is posted, and cachesource.png, the file ImageSaver writes for
        // the worker, holds the blue texture. The gallery folder then holds a single non-empty PNG
        // named Blue_ followed by more text.
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(context.cacheDir.resolve("cachesource.png").path).getPixel(10, 10))
        val saved = gallery.listFiles()!!.single()
        assertTrue(saved.name.startsWith("Blue_") && saved.name.endsWith(".png") && saved.length() > 0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun oldFormatSkinsOf64x32And128x64AreSavedToo() {
        GalleryProvider.register(context.filesDir.resolve("gallery"))
        // The 64 by 32 and 128 by 64 textures are both checked. Each is saved on a fresh screen
        // with the same expected message.
        for ((width, height) in listOf(64 to 32, 128 to 64)) {
            val old = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            // Tears down the previous pass's screen before opening a new one. On the first pass
            // screen is still null, so nothing happens.
            screen?.pause()?.stop()?.destroy()
            val (_, fragment) = open(old)

            fragment.binding.saveToGalleryButton.performClick()
            waitFor { fragment.viewModel.statusMessage.value?.takeIf { it.isNotEmpty() } }

            assertEquals(context.getString(R.string.skin_saved_notify), fragment.binding.saveToGalleryDescription.text.toString())
        }
    }

    @Test
    fun pastTheQuotaThePurchaseGateShowsAndAPurchaseResumesTheSave() {
        // One download is left. The first save uses it and brings the stored count to 0, so the
        // second save reaches the quota. commit writes the count before the screen opens.
        context.getSharedPreferences("limited_usage", Context.MODE_PRIVATE).edit()
            .putInt(LimitedUsageManager.KEY_DOWNLOAD_REMAIN, 1).commit()
        val (_, fragment) = open()
        // With ads turned off, reaching the quota shows the purchase dialog. The suggestion tests
        // below leave ads on and get the rewarded suggestion instead.
        AdManager.getInstance(context).setNeedShowAds(false)

        fragment.binding.saveToGalleryButton.performClick()
        waitFor { fragment.viewModel.statusMessage.value?.takeIf { it.isNotEmpty() } }
        assertEquals(0, context.getSharedPreferences("limited_usage", Context.MODE_PRIVATE).getInt(LimitedUsageManager.KEY_DOWNLOAD_REMAIN, -1))
        // The message is cleared so the final waitFor only passes when the resumed save sets it
        // again. The one-second idle lets delayed work from the first save run first.
        fragment.viewModel.statusMessage.value = ""
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        fragment.binding.saveToGalleryButton.performClick()
        idle()
        // The dialog quotes premium_skin_message with the price. After its positive button the
        // message is still empty, because nothing has been saved yet.
        assertEquals(context.getString(R.string.premium_skin_message, "$0.99"), dialogMessage())
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("", fragment.viewModel.statusMessage.value)

        // Marking the skin product purchased on the billing source from Koin resumes the pending
        // save, which sets the message again.
        GlobalContext.get().get<BillingDataSource>().setPurchased("skin")
        waitFor { fragment.viewModel.statusMessage.value?.takeIf { it.isNotEmpty() } }
    }

    /**
     * -1 as the default tells a missing count apart from a stored 0.
     */
    private fun remaining() = context.getSharedPreferences("limited_usage", Context.MODE_PRIVATE).getInt(LimitedUsageManager.KEY_DOWNLOAD_REMAIN, -1)

    /** With no download left, a save opens the rewarded suggestion and one of its buttons is clicked. */
    private fun answerTheSuggestion(button: Int = R.id.btnWatch): Pair<IntentActivity, LauncherFragment> {
        // With 0 left, the first save goes straight to the suggestion. Its message quotes 3, the
        // reward amount of the download limit in LimitedUsageManager.
        context.getSharedPreferences("limited_usage", Context.MODE_PRIVATE).edit().putInt(LimitedUsageManager.KEY_DOWNLOAD_REMAIN, 0).commit()
        val (activity, fragment) = open()
        fragment.binding.saveToGalleryButton.performClick()
        idle()
        // The dialog is found in the fragment's child manager under its class name used as a tag.
        val suggestion = fragment.childFragmentManager.findFragmentByTag(RewardSuggestionDialog::class.java.name)!!.requireView()
        assertEquals(context.getString(R.string.reward_amount_message_plural, 3), suggestion.findViewById<TextView>(R.id.tvMessage).text.toString())
        suggestion.findViewById<View>(button).performClick()
        idle()
        return activity to fragment
    }

    @Test
    fun pastTheQuotaAWatchedRewardedAdShowsTheSuccessScreenThenGivesDownloadsAndResumesTheSave() {
        val (activity, fragment) = answerTheSuggestion()

        // Watching starts the success screen for a result. The test builds that screen itself,
        // clicks its button and hands its result code back to the launcher's activity.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MiniRewardedAdsSuccessActivity::class.java.name, started.intent.component!!.className)
        val success = Robolectric.buildActivity(MiniRewardedAdsSuccessActivity::class.java, started.intent).setup().get()
        assertEquals(context.getString(R.string.reward_amount_received_message_plural, 3), success.binding!!.tvTitle.text.toString())
        success.binding!!.btnAction.performClick()
        shadowOf(activity).receiveResult(started.intent, shadowOf(success).resultCode, null)

        waitFor { fragment.viewModel.statusMessage.value?.takeIf { it.isNotEmpty() } }
        // The reward adds 3 downloads and the resumed save uses one: 0 + 3 - 1 leaves 2.
        assertEquals(2, remaining())
    }

    @Test
    fun aRewardedAdThatDoesNotLoadShowsTheErrorScreenAndGivesNoDownload() {
        // The bundled ad config is edited to disable one ad network and saved before the screen
        // opens, so no rewarded ad loads.
        val json = context.assets.open("ads_config.json").bufferedReader().readText()
            .replaceFirst("\"configs\": {", "\"configs\": {\"disabled_networks\": [\"applovin\"],")
        AdManager.getInstance(context).saveConfig(AdManagerConfig.Parser.parse(json))
        val (activity, _) = answerTheSuggestion()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MiniRewardedAdsErrorActivity::class.java.name, started.intent.component!!.className)
        // The error screen receives a MiniRewardError whose message is "No rewarded ad loaded".
        // Cancelling it gives nothing back, so the count stays at 0.
        assertEquals("No rewarded ad loaded", started.intent.getParcelableExtra<MiniRewardError>("arg_reward_result")!!.message)
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(0, remaining())
    }

    @Test
    fun theRewardedSuggestionsPremiumChoiceOpensThePurchaseScreen() {
        // Answering with btnRemoveAds instead of btnWatch starts the subscription purchase screen.
        val (activity, _) = answerTheSuggestion(R.id.btnRemoveAds)

        assertEquals(SubscriptionPurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
