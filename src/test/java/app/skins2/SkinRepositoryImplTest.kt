/*
 * Checks the skin repository obtained from Koin. Top 100 and Trending pages come from the server.
 * New, Favorites and Installed lists follow the database. A failing server call is reported as an
 * error. test() runs each body blocking under a 20-second timeout, so a flow that never emits
 * fails the test instead of hanging it. ids() maps a list flow to lists of ids, drops consecutive
 * equal lists and exposes them as a channel in the calling scope, so each receive() yields the
 * next changed list. Such a channel must be cancelled at the end, because runBlocking waits for
 * the producer it launched.
 */
package app.skins2

import app.model.SkinEntity
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mini.tools.minecrafthdskins.data.entity.FavoriteInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import result.CallbackResult
import result.mapResult

@RunWith(RobolectricTestRunner::class)
class SkinRepositoryImplTest {

    private val repo: SkinService get() = GlobalContext.get().get()

    @After
    fun stop() = stopKoin()

    /**
     * A FavoriteInfo is attached only when favoriteAt is given, and both trailing flags are false,
     * so a plain skin is neither favorite nor installed.
     */
    private fun skin(id: String, favoriteAt: Long? = null) =
        SkinEntity(id, "Author $id", "2024-05-01", "$id.png", null, favoriteAt?.let(::FavoriteInfo), null, false, false)

    private fun <T> test(block: suspend kotlinx.coroutines.CoroutineScope.() -> T) =
        runBlocking { withTimeout(20_000) { block() } }

    private fun kotlinx.coroutines.CoroutineScope.ids(flow: Flow<List<SkinEntity>>): ReceiveChannel<List<String>> =
        flow.map { skins -> skins.map { it.id } }.distinctUntilChanged().produceIn(this)

    @Test
    fun top100ComesFromTheServerByLikes() = test {
        val skins = repo.fetchSkinsPage("Top 100", 100).first()

        assertEquals(100, skins.size)
        // Top 100 is ordered by likes, so ids 27, 54 and 81 lead. Every skin must carry both an
        // image and a preview.
        assertEquals(listOf("27", "54", "81"), skins.take(3).map { it.id })
        assertTrue(skins.all { it.image != null && it.preview != null })
    }

    @Test
    fun trendingTakesTheDaysTopFromOffsetThenTheirDetails() = test {
        val skins = repo.fetchSkinsPage("Trending", 100).first()

        // Trending yields exactly these seven ids in this order, each with its details filled in,
        // so the first author reads Purple 68.
        assertEquals(listOf("68", "57", "46", "35", "24", "13", "110"), skins.map { it.id })
        assertEquals("Purple 68", skins[0].author)
    }

    @Test
    fun newListsTheStoredSkins() = test {
        repo.saveSkins(arrayOf(skin("500"), skin("501")))

        // The ids are compared as a set because the order of New is not asserted.
        assertEquals(setOf("500", "501"), repo.fetchSkinsPage("New", 1).first().map { it.id }.toSet())
    }

    @Test
    fun favoritesFollowTheDatabase() = test {
        val favorites = ids(repo.observeSkins("Favorites"))
        // The first emission is the empty list, before anything is saved.
        assertEquals(emptyList<String>(), favorites.receive())

        repo.saveSkins(arrayOf(skin("7", favoriteAt = 1), skin("8")))
        assertEquals(listOf("7"), favorites.receive())

        // Saving 7 again without FavoriteInfo takes it out of Favorites, and the list empties.
        repo.saveSkins(arrayOf(skin("7")))
        assertEquals(emptyList<String>(), favorites.receive())
        favorites.cancel()
    }

    @Test
    fun installedFollowsTheDatabase() = test {
        repo.saveSkins(arrayOf(skin("9"), skin("10")))
        val installed = ids(repo.observeSkins("Installed"))
        // Skins that are stored but not installed do not appear. Only after installSkin does 10
        // show up.
        assertEquals(emptyList<String>(), installed.receive())

        repo.installSkin(skin("10"))
        assertEquals(listOf("10"), installed.receive())
        installed.cancel()
    }

    @Test
    fun aFailedServerCallReachesTheCollectorAsAnError() = test {
        // A page size of -1 makes the server call fail. mapResult { it } passes values through, so
        // the collected emissions are exactly Loading followed by a single Error.
        val results = repo.fetchSkinsPage("Top 100", -1).mapResult { it }.toList()

        assertEquals(CallbackResult.Loading, results[0])
        assertTrue(results[1] is CallbackResult.Error)
        assertEquals(2, results.size)
    }
}
