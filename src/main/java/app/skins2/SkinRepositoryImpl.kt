/*
 * Stores skins through skinDao and fetches them from skinApiService and a downloaded id list,
 * giving most results to callers as flows. Lookups, saves, installs and removals go to the DAO,
 * while category pages go through loadSkins to the API. The all_skins category reads the skinIds
 * list that downloadSkinIds fills, and loadSkins starts that download on first use.
 */
package app.skins2

import android.content.Context
import api.SkinApi
import dao.SkinDao
import dao.toEntity
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection
import util.FlowUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import app.model.SkinEntity
import util.Flows

class SkinRepositoryImpl(
    private val applicationContext: Context,
    private val remoteConfigRepo: AppConfig,
    private val skinApiService: SkinApi,
    private val skinDao: SkinDao
) : SkinService {

    /**
     * Shared by downloadSkinIds and the all_skins page; it is empty until the first download or
     * fallback, and a successful download replaces it with a new list.
     */
    private var skinIds: ArrayList<String> = arrayListOf()
    override fun search(id: String): StateFlow<SkinEntity?> {
        return Flows.toStateFlow(FlowUtils.wrap(skinDao.observeById(id)))
    }

    override suspend fun saveSkins(skins: Array<SkinEntity>) {
        skinDao.insertAll(*skins)
    }

    /**
     * Fetches the id list into the cache directory and keeps only its first line, split on single
     * spaces, as skinIds. If anything fails, the list becomes a generated number range unless
     * keepOnFailure is true, when the previous list stays.
     */
    override fun downloadSkinIds(keepOnFailure: Boolean) {
        try {
            val url = URL(skinServerUrl(applicationContext) + "cacheskins/hdskins.txt")
            val connection: URLConnection = url.openConnection()
            // Asks for an uncompressed body, so the bytes copied to the file are the plain text
            // read back below.
            connection.setRequestProperty("Accept-Encoding", "identity")
            // Connect and read each stop after 15000 ms, and the timeout lands in the catch.
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.connect()
            val writeFile = File(applicationContext.cacheDir, "skins.txt")
            // Both streams are closed even when the copy fails.
            BufferedInputStream(connection.getInputStream()).use { bufferedinputstream ->
                FileOutputStream(writeFile).use { outputstream ->
                    val buffer = ByteArray(1024)
                    var bufferLength = 0
                    // read returns -1 at end of stream, which ends the loop; each pass writes only
                    // the bytes just read.
                    while (bufferedinputstream.read(buffer).also { bufferLength = it } > 0) {
                        outputstream.write(buffer, 0, bufferLength)
                    }
                    outputstream.flush()
                }
            }
            val reader = BufferedReader(
                InputStreamReader(FileInputStream(writeFile), Charsets.UTF_8), 8192
            )
            reader.use {
                // An empty file gives a null line, and the !! throws into the catch, so it is
                // handled like a failed download.
                val firstLine = it.readLine()!!
                // Example: the line "12 7 3" becomes ["12","7","3"]; two spaces in a row leave an
                // empty id.
                skinIds = ArrayList(firstLine.split(" "))
            }
            // Returning here means the fallback below runs only after an exception.
            return
        } catch (e: Throwable) {
            // download or parsing failed; fall through to the generated id range
        }
        if (!keepOnFailure) {
            skinIds.clear()
            // Ids go in as decimal strings, highest first.
            for (i in 199043 downTo 1) {
                skinIds.add(i.toString())
            }
        }
    }

    /**
     * Built from remoteConfigRepo.premiumSkins, not from skinIds or the downloaded file.
     */
    override fun getCachedSkins(): ArrayList<String> {
        val premiumSkins = remoteConfigRepo.premiumSkins
        return premiumSkins.mapTo(arrayListOf<String>()) {
            it.id
        }
    }

    override fun installSkin(skin: SkinEntity): StateFlow<Unit> {
        return Flows.toStateFlow(flow {
            emit(skinDao.markInstalled(skin.id, true))
        })
    }

    override suspend fun fetchSkinsPage(query: String, page: Int): StateFlow<List<SkinEntity>> {
        // New ignores page and returns every stored skin at once.
        if (query == "New") {
            return getSkinsByType(1)
        }

        return Flows.toStateFlow(flow {
            emit(loadSkins(query, page))
        })
    }

    override fun observeSkins(type: String): Flow<List<SkinEntity>> {
        // Any other type gives a flow of one empty list, not an error.
        return FlowUtils.wrap(when (type) {
            "Favorites" -> skinDao.observeFavorites()
            "Installed" -> skinDao.observeInstalled()
            else -> flowOf(emptyList())
        })
    }

    override fun getSkinsByType(type: Int): StateFlow<List<SkinEntity>> {
        return Flows.toStateFlow(flow {
            // first() takes one snapshot of the table, so later changes are not followed.
            emit(skinDao.observeAll().first().map { it.toEntity() })
        })
    }

    override fun getSkinById(id: String): StateFlow<SkinEntity?> {
        return Flows.toStateFlow(flow {
            // A skin not stored yet (nothing is stored before Download) is asked of the skins server.
            emit(skinDao.getSkinById(id)?.toEntity() ?: skinApiService.fetchSkinsChunk(
                serverAction = "get_skins_chunk",
                clientName = "Hdskins",
                skinIds = id
            ).firstOrNull())
        })
    }

    override fun removeSkin(id: String): StateFlow<List<SkinEntity>> {
        return Flows.toStateFlow(flow {
            // The delete runs before the snapshot is read, so the emitted list is taken after the
            // removal.
            skinDao.deleteSkin(id)
            emit(skinDao.observeAll().first().map { it.toEntity() })
        })
    }

    private suspend fun loadSkins(
        category: String,
        page: Int
    ): List<SkinEntity> {
        return when (category) {
            "Top 100" -> skinApiService.fetchTopLikes(
                serverAction = "get_top_likes_new",
                clientName = "Hdskins",
                page = page
            )
            "Trending" -> {
                // Trending takes two calls: ids for up to 7 skins at offset page, then one chunk
                // request for those ids joined by commas.
                val trendingIds = skinApiService.fetchTopSkinsByDay(
                    serverAction = "get_top_skins_by_day",
                    clientName = "Hdskins",
                    offset = page,
                    limit = 7
                )
                skinApiService.fetchSkinsChunk(
                    serverAction = "get_skins_chunk",
                    clientName = "Hdskins",
                    skinIds = trendingIds.joinToString(",") { it.id }
                )
            }
            "all_skins" -> {
                // All skins pages through the id list that downloadSkinIds downloads.
                if (skinIds.isEmpty()) downloadSkinIds(false)
                // Page is 1-based: page 3 drops 40 ids and sends the next 20, and a page past the
                // end sends an empty id string; page 0 or lower gives drop a negative count, which
                // throws.
                skinApiService.fetchSkinsChunk(
                    serverAction = "get_skins_chunk",
                    clientName = "Hdskins",
                    skinIds = skinIds.drop((page - 1) * ALL_SKINS_PAGE_SIZE).take(ALL_SKINS_PAGE_SIZE).joinToString(",")
                )
            }
            else -> emptyList()
        }
    }

    private companion object {
        const val ALL_SKINS_PAGE_SIZE = 20
    }
}
