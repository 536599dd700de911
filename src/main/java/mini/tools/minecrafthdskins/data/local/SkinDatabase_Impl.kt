/*
 * Implements the database at schema version 1 over a single skin table: the open helper creates
 * that table on first run, checks its shape on every open, and drops it on destructive migration.
 * RoomDatabase drives the delegate callbacks, and the DAO is built lazily against this instance.
 * onOpen stores the connection and starts the invalidation tracker for skin before user callbacks
 * run. clearAllTables empties the table and then compacts the file.
 */
package mini.tools.minecrafthdskins.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase.Callback
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.SkinDao
import dao.SkinDao_Impl
import java.util.Collections

@Suppress("unchecked_cast", "LocalVariableName", "DEPRECATION_ERROR")
class SkinDatabase_Impl : SkinDatabase() {
  /**
   * Created once, on the first read of skinDao, so every caller shares one DAO bound to this
   * database.
   */
  private val _skinDao: Lazy<SkinDao> = lazy {
    SkinDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate's version 1 is the schema version that the stored database version is checked
    // against.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `skin` (`id` TEXT NOT NULL, `author` TEXT, `date` TEXT, `preview` TEXT, `image` TEXT, `is_purchased` INTEGER, `is_installed` INTEGER, `favorite_at` INTEGER, `download_id` INTEGER, `status` INTEGER, `total_bytes` INTEGER, `downloaded_bytes` INTEGER, `downloaded_at` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The stored identity hash must equal the first hash passed to RoomOpenHelper below, or
        // the open treats the file as a different schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b426bdd5ba87400bf03437d758385360')")
      }

      // Used for destructive migration: drops the table, then tells each registered callback so it
      // can react to the lost data.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `skin`")
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase is set and the tracker initialized before user onOpen callbacks, so any queries
      // those callbacks issue already have a live connection and change tracking.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Builds the expected layout: 13 columns, with id as the only non-null column and primary
      // key position 1, and no foreign keys or indices. It then compares this layout with what the
      // file actually contains.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsSkin: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsSkin.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkin.put("author", TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkin.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkin.put("preview", TableInfo.Column("preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkin.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkin.put("is_purchased", TableInfo.Column("is_purchased", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkin.put("is_installed", TableInfo.Column("is_installed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkin.put("favorite_at", TableInfo.Column("favorite_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkin.put("download_id", TableInfo.Column("download_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkin.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkin.put("total_bytes", TableInfo.Column("total_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkin.put("downloaded_bytes", TableInfo.Column("downloaded_bytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSkin.put("downloaded_at", TableInfo.Column("downloaded_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSkin: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSkin: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSkin: TableInfo = TableInfo("skin", _columnsSkin, _foreignKeysSkin, _indicesSkin)
        val _existingSkin: TableInfo = TableInfo.read(db, "skin")
        // Any difference, such as an entity column added without a migration, returns an invalid
        // result carrying both layouts, and opening fails.
        if (!_infoSkin.equals(_existingSkin)) {
          return RoomOpenHelper.ValidationResult(false, """
              |skin(mini.tools.minecrafthdskins.data.entity.SkinEntity).
              | Expected:
              |""".trimMargin() + _infoSkin + """
              |
              | Found:
              |""".trimMargin() + _existingSkin)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "b426bdd5ba87400bf03437d758385360", "5cc1a0bfda9c2867a69ea87c1c500703")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The non-null assertion throws if the configuration has no helper factory.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * No shadow or view tables are mapped, so observers hear only about changes to skin.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mapOf(), mapOf(), "skin")

  /**
   * Must run off the main thread; deletes rows inside a transaction, then in finally checkpoints
   * the WAL and vacuums to return disk space.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `skin`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when an outer caller transaction
      // is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * SkinDao is registered with an empty list, so no type converter instances are required for it.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(SkinDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Version 1 has no auto-migrations or specs, so this method and the next both return empty
   * collections.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override val skinDao: SkinDao
    get() = _skinDao.value
}
