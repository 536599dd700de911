/*
 * Runs the skin table's SQL by hand. Observing methods go through observe, which makes a Room flow
 * that re-runs query whenever the skin table changes; writes go through write, which runs execute
 * inside a write transaction. query and read share COLUMNS, so the column order in COLUMNS, in the
 * INSERT's bound values and in read's indexes must stay the same.
 */
package dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model.SkinEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mini.tools.minecrafthdskins.data.entity.DownloadInfo
import mini.tools.minecrafthdskins.data.entity.FavoriteInfo

/** Room implementation of [SkinDao], written by hand in place of the generated one. */
class SkinDao_Impl(private val db: RoomDatabase) : SkinDao {

    /**
     * Emits null while no row has the id, and emits again after any change to the table.
     */
    override fun observeById(id: String): Flow<SkinEntity?> =
        observe("WHERE id = ?", id).map { it.firstOrNull() }

    /**
     * All skins go in within one transaction; a row with a conflicting key is replaced. The 13
     * values follow COLUMNS, and a missing favoriteInfo or downloadInfo binds NULL to its columns.
     */
    override suspend fun insertAll(vararg skins: SkinEntity) = write { connection ->
        for (skin in skins) {
            execute(
                connection,
                "INSERT OR REPLACE INTO skin ($COLUMNS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                skin.id, skin.author, skin.date, skin.preview, skin.image, skin.isPurchased,
                skin.isInstalled, skin.favoriteInfo?.favoriteAt, skin.downloadInfo?.downloadId,
                skin.downloadInfo?.status, skin.downloadInfo?.totalBytes,
                skin.downloadInfo?.downloadedBytes, skin.downloadInfo?.downloadedAt
            )
        }
    }

    /**
     * An unknown id updates nothing and raises no error.
     */
    override suspend fun markInstalled(id: String, installed: Boolean) = write { connection ->
        execute(connection, "UPDATE skin SET is_installed = ? WHERE id = ?", installed, id)
    }

    /**
     * Most recently favourited first; rows with no favorite time are left out.
     */
    override fun observeFavorites() = observe("WHERE favorite_at IS NOT NULL ORDER BY favorite_at DESC")

    /**
     * Booleans are stored as 1 or 0 by bind, which is why this compares with 1.
     */
    override fun observeInstalled() = observe("WHERE is_installed = 1")

    /**
     * An empty clause selects every row, in no set order.
     */
    override fun observeAll() = observe("")

    /**
     * A read-only connection outside a transaction; null when no row matches.
     */
    override suspend fun getSkinById(id: String): SkinEntity? =
        performSuspending(db, true, false) { query(it, "WHERE id = ?", id).firstOrNull() }

    override suspend fun deleteSkin(id: String) = write { connection ->
        execute(connection, "DELETE FROM skin WHERE id = ?", id)
    }

    /**
     * The clause follows "FROM skin", so callers write their own WHERE or ORDER BY.
     */
    private fun observe(where: String, vararg args: Any?): Flow<List<SkinEntity>> =
        createFlow(db, false, arrayOf("skin")) { query(it, where, *args) }

    private suspend fun write(block: (SQLiteConnection) -> Unit) = performSuspending(db, false, true, block)

    /**
     * A single step runs the statement; use closes it even when binding or stepping throws.
     */
    private fun execute(connection: SQLiteConnection, sql: String, vararg args: Any?) {
        connection.prepare(sql).use { statement ->
            bind(statement, args)
            statement.step()
        }
    }

    private fun query(connection: SQLiteConnection, where: String, vararg args: Any?): List<SkinEntity> =
        connection.prepare("SELECT $COLUMNS FROM skin $where").use { statement ->
            bind(statement, args)
            val skins = ArrayList<SkinEntity>()
            while (statement.step()) {
                skins.add(read(statement))
            }
            skins
        }

    /**
     * SQLite parameters count from 1, hence i + 1. Numbers are bound as longs, so an Int becomes
     * an integer column value.
     */
    private fun bind(statement: SQLiteStatement, args: Array<out Any?>) {
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> statement.bindNull(i + 1)
                is String -> statement.bindText(i + 1, arg)
                is Boolean -> statement.bindBoolean(i + 1, arg)
                is Number -> statement.bindLong(i + 1, arg.toLong())
            }
        }
    }

    // Reads the columns in the order of COLUMNS.
    private fun read(statement: SQLiteStatement): SkinEntity {
        // These give null for a NULL column, so nullable fields keep their nulls instead of
        // reading as 0 or empty.
        fun text(i: Int) = if (statement.isNull(i)) null else statement.getText(i)
        fun long(i: Int) = if (statement.isNull(i)) null else statement.getLong(i)
        return SkinEntity(
            id = statement.getText(0),
            author = text(1),
            date = text(2),
            preview = text(3),
            image = text(4),
            isPurchased = long(5)?.let { it != 0L },
            isInstalled = long(6)?.let { it != 0L },
            favoriteInfo = long(7)?.let { FavoriteInfo(it) },
            downloadInfo = long(8)?.let {
                // A download exists only when download_id is set; its other NULL columns read as
                // 0, and the status long is narrowed to Int.
                DownloadInfo(it, long(9)?.toInt() ?: 0, long(10) ?: 0, long(11) ?: 0, long(12) ?: 0)
            }
        )
    }

    private companion object {
        /**
         * Positions in this list are the indexes read uses, from id at 0 to downloaded_at at 12.
         */
        const val COLUMNS = "id, author, date, preview, image, is_purchased, is_installed, favorite_at, " +
            "download_id, status, total_bytes, downloaded_bytes, downloaded_at"
    }
}
