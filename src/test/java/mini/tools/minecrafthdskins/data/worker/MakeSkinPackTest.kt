/*
 * Builds a skin pack from one bitmap and unpacks the zip that results. makeSkinPack works
 * asynchronously and publishes a uri with a numeric id to results, so the test polls that value
 * while idling the main looper. It then reads every zip entry as text and checks the manifest,
 * skins list, texture and language file.
 */
package mini.tools.minecrafthdskins.data.worker

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.zip.ZipInputStream

@RunWith(RobolectricTestRunner::class)
class MakeSkinPackTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun skinPackHoldsTheManifestSkinsListAndTexture() {
        // A plain 64 by 64 blue skin; only the pack's structure is checked, not its pixels.
        val skin = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }

        MakeSkinPack.makeSkinPack(listOf(skin), context, "1042", "HD Skins")
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds; idling the main looper lets a value posted to the main
        // thread reach results.
        while (MakeSkinPack.results.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val (uri, id) = MakeSkinPack.results.value!!.let { it.first to it.second }
        // The id passed as the string "1042" returns as the number 1042.
        assertEquals(1042, id)
        val entries = mutableMapOf<String, String>()
        // The pack is read back through the content resolver, and each entry's bytes are decoded
        // as UTF-8 text.
        ZipInputStream(context.contentResolver.openInputStream(uri)).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entries[it.name] = zip.readBytes().decodeToString() }
        }
        assertTrue(entries.keys.containsAll(listOf("manifest.json", "skins.json", "skin_0.png", "texts/en_US.lang")))
        assertTrue(entries["manifest.json"]!!.contains("\"type\": \"skin_pack\""))
        // The single skin is stored as skin_0.png, numbered from zero.
        assertTrue(entries["skins.json"]!!.contains("\"texture\": \"skin_0.png\""))
        // The language file joins the pack's name and id: "HD Skins" and 1042 give "HD Skins:
        // 1042".
        assertTrue(entries["texts/en_US.lang"]!!.contains("skinpack.1042=HD Skins: 1042"))
    }
}
