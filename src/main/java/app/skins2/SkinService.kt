/*
 * Declares the skins repository. Most lookups return a StateFlow the caller collects, and only
 * saveSkins and fetchSkinsPage suspend.
 */
package app.skins2

import app.model.SkinEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The skins repository: the server's lists and the skins stored on the device. */
interface SkinService {
    fun search(id: String): StateFlow<SkinEntity?>
    suspend fun saveSkins(skins: Array<SkinEntity>)
    fun downloadSkinIds(keepOnFailure: Boolean)
    fun getCachedSkins(): ArrayList<String>
    fun installSkin(skin: SkinEntity): StateFlow<Unit>
    /**
     * Suspends before it gives the flow; AllSkinsLoader passes the current page number as count.
     */
    suspend fun fetchSkinsPage(category: String, count: Int): StateFlow<List<SkinEntity>>
    fun observeSkins(type: String): Flow<List<SkinEntity>>
    fun getSkinsByType(type: Int): StateFlow<List<SkinEntity>>
    fun getSkinById(id: String): StateFlow<SkinEntity?>
    fun removeSkin(id: String): StateFlow<List<SkinEntity>>
}
