/*
 * Implements AppDatabase on Room. createOpenHelper builds a RoomOpenHelper whose delegate creates,
 * drops and validates the two tables and passes lifecycle events on to the builder's callbacks.
 * createInvalidationTracker names the tables whose writes notify observers. The DAOs are built
 * lazily against this instance and share its transactions and invalidation tracker. clearAllTables
 * empties both tables in one transaction and then frees disk space.
 */
package com.norbevex.filimo.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The AppDatabase that Room.databaseBuilder loads by name. Schema version 2 holds new_downloads and
 * search_history; the identity hash is the MD5 of the two CREATE TABLE statements, so a schema
 * change needs a new hash as well as a new version.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the unlocked first check in fileDao() only ever sees a fully built DAO; it stays
  // null until the first call.
  private volatile DownloadFileDao _downloadFileDao;

  // Follows the same lazy, volatile pattern as _downloadFileDao and is filled by
  // searchHistoryDao().
  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper is driven by version 2 here and by the identity hash passed after the
    // delegate. On open it compares that hash with the one stored in room_master_table, and it
    // runs migrations when the file's version differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Primitive entity fields become NOT NULL columns (download_process, seekPos, duration,
        // fileSize) and boxed ones become nullable. Column i is the primary key and must always be
        // present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `new_downloads` (`st` INTEGER, `i` TEXT NOT NULL, `u` TEXT, `n` TEXT, `gn` TEXT, `ai` TEXT, `ints` INTEGER, `m` INTEGER, `has_subtitle` INTEGER, `download_process` INTEGER NOT NULL, `thumb_url` TEXT, `is_hd` INTEGER, `coverUrl` TEXT, `seekPos` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `has_cover` INTEGER, PRIMARY KEY(`i`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `repeat_count` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        // Room's bookkeeping table, which holds the identity hash that later opens compare
        // against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must equal the hash passed to RoomOpenHelper below, or the next open
        // reports an identity mismatch. INSERT OR REPLACE overwrites the single row rather than
        // adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f80862c86709fed1d9b70dfc1e740233')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: both entity tables are dropped while room_master_table
        // is kept, and createAllTables builds the schema again afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `new_downloads`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        // Callbacks hear of the wipe only after both drops have run. The null check covers the
        // case where the builder registered no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // The builder's callbacks run here, after the tables exist, so the app's onCreate callback
      // can copy the legacy downloads into new_downloads.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker set up before any callback runs,
        // so a callback that queries already has change tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after every migration: each table must match the entity's columns exactly, or the
      // open fails with the expected and found schemas.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity matches the 17 columns. Each Column gives name, affinity, notNull and
        // primary-key position. For example i is (TEXT, true, 1), matching TEXT NOT NULL with
        // PRIMARY KEY(`i`); columns outside the key have position 0.
        final HashMap<String, TableInfo.Column> _columnsNewDownloads = new HashMap<String, TableInfo.Column>(17);
        _columnsNewDownloads.put("st", new TableInfo.Column("st", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("i", new TableInfo.Column("i", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("u", new TableInfo.Column("u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("n", new TableInfo.Column("n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("gn", new TableInfo.Column("gn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("ai", new TableInfo.Column("ai", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("ints", new TableInfo.Column("ints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("m", new TableInfo.Column("m", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("has_subtitle", new TableInfo.Column("has_subtitle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("download_process", new TableInfo.Column("download_process", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("is_hd", new TableInfo.Column("is_hd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("seekPos", new TableInfo.Column("seekPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("has_cover", new TableInfo.Column("has_cover", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewDownloads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewDownloads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewDownloads = new TableInfo("new_downloads", _columnsNewDownloads, _foreignKeysNewDownloads, _indicesNewDownloads);
        // Reads the live table's columns, foreign keys and indices. A missing or extra column, or
        // a changed type or nullability, makes equals fail.
        final TableInfo _existingNewDownloads = TableInfo.read(_db, "new_downloads");
        // A mismatch in new_downloads returns at once, so search_history is only checked when the
        // first table matches.
        if (! _infoNewDownloads.equals(_existingNewDownloads)) {
          return new RoomOpenHelper.ValidationResult(false, "new_downloads(com.norbevex.filimo.db.download.DownloadFileModel).\n"
                  + " Expected:\n" + _infoNewDownloads + "\n"
                  + " Found:\n" + _existingNewDownloads);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(4);
        // The AUTOINCREMENT id is the only key column, at position 1, and title is the one
        // nullable column.
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("repeat_count", new TableInfo.Column("repeat_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.norbevex.filimo.db.download.SearchHistoryModel).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // Both tables matched, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f80862c86709fed1d9b70dfc1e740233");
    // The file name comes from the builder's configuration. The helper factory there decides which
    // SQLite implementation sits behind the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Only writes to the
    // two named tables notify observers, such as the search-history LiveData.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "new_downloads","search_history");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM can take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all; setTransactionSuccessful is skipped when
      // either one throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `new_downloads`");
      _db.execSQL("DELETE FROM `search_history`");
      super.setTransactionSuccessful();
    } finally {
      // This cleanup runs whether or not the deletes succeeded. The FULL checkpoint writes WAL
      // pages back to the main file. VACUUM, which SQLite refuses inside a transaction, runs only
      // when no outer transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each DAO is created once, on first use, and shared by all later callers.
  @Override
  public DownloadFileDao fileDao() {
    // Fast path with no locking once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from building two DAOs.
    if (_downloadFileDao != null) {
      return _downloadFileDao;
    } else {
      synchronized(this) {
        if(_downloadFileDao == null) {
          _downloadFileDao = new DownloadFileDao_Impl(this);
        }
        return _downloadFileDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Uses the same double-checked creation as fileDao(), locking on this database.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
