package dao

import app.model.SkinEntity
import kotlinx.coroutines.flow.Flow

/** Room DAO of the skin table; [SkinDao_Impl] is its implementation. */
interface SkinDao {
    fun observeById(id: String): Flow<SkinEntity?>
    suspend fun insertAll(vararg skins: SkinEntity)
    suspend fun markInstalled(id: String, installed: Boolean)
    fun observeFavorites(): Flow<List<SkinEntity>>
    fun observeInstalled(): Flow<List<SkinEntity>>
    fun observeAll(): Flow<List<SkinEntity>>
    /**
     * Reads once and may return null; observeById keeps emitting as the row changes.
     */
    suspend fun getSkinById(id: String): SkinEntity?
    suspend fun deleteSkin(id: String)
}

/** The DAO's rows are already the app's skin entities. */
fun SkinEntity.toEntity(): SkinEntity = this
