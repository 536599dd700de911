/*
 * Room database base type whose only member is the skin DAO.
 */
package mini.tools.minecrafthdskins.data.local

import androidx.room.RoomDatabase
import dao.SkinDao

abstract class SkinDatabase : RoomDatabase() {
	abstract val skinDao: SkinDao
}
