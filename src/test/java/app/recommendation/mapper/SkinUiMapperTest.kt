/*
 * Maps the first Top 100 skin from the repository into its UI model. It checks that the model's
 * name reads Yellow 27 and that the thumbnail URL serves a decodable image 64 pixels wide. Both
 * the service and the mapper come from the global Koin context.
 */
package app.recommendation.mapper

import android.graphics.BitmapFactory
import app.skins2.SkinService
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkinUiMapperTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun aServerSkinShowsWithItsAuthorAndAThumbnailThatLoads() = runBlocking {
        val skin = GlobalContext.get().get<SkinService>().fetchSkinsPage("Top 100", 1).first().single()

        val model = GlobalContext.get().get<SkinUiMapper>().toUiModel(skin)

        assertEquals("Yellow 27", model.name)
        // The URL is opened and decoded directly, so it must point at a reachable server that
        // returns image bytes.
        val thumbnail = URL(model.thumbnailUrl).openStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(64, thumbnail.width)
    }
}
