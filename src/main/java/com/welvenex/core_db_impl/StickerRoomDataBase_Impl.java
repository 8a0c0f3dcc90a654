/*
 * Creates, opens and checks the SQLite file that stores sticker packs and their stickers, through
 * a RoomOpenHelper. createOpenHelper wraps a delegate that creates both tables on a new file,
 * turns on foreign keys and starts invalidation tracking each time the file opens, and compares
 * the schema on disk with what the entities expect. The invalidation tracker watches both tables,
 * clearAllTables empties them in one transaction, and each DAO getter builds its DAO once and
 * returns that same instance to every later caller.
 */
package com.welvenex.core_db_impl;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The database behind StickerRoomDataBase: the two tables, their validation, and one DAO of each
 * kind, made on first use.
 */
@SuppressWarnings("unchecked")
public class StickerRoomDataBase_Impl extends StickerRoomDataBase {
  /**
   * Written once under the lock in stickerDao; being volatile, a thread that reads it outside the
   * lock sees either null or a fully built DAO.
   */
  private volatile StickerDao _stickerDao;

  private volatile StickerPackDao _stickerPackDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; the hash passed after the delegate is the same text that
    // createAllTables writes into room_master_table, which lets the helper tell whether an
    // existing file was made for this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // A sticker row points at its pack; deleting the pack deletes its stickers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StickerEntity` (`imageFileName` TEXT NOT NULL, `emojis` TEXT NOT NULL, `size` INTEGER NOT NULL, `packIdentifier` TEXT NOT NULL, PRIMARY KEY(`imageFileName`), FOREIGN KEY(`packIdentifier`) REFERENCES `StickerPackEntity`(`identifier`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The pack table is created after the sticker table that references it, which SQLite
        // allows because a foreign key is only resolved when it is used.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StickerPackEntity` (`publisherEmail` TEXT, `publisherWebsite` TEXT, `privacyPolicyWebsite` TEXT, `licenseAgreementWebsite` TEXT, `identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `publisher` TEXT, `trayImageFile` TEXT, `iosAppStoreLink` TEXT, `androidPlayStoreLink` TEXT, `totalSize` INTEGER NOT NULL, `isWhitelisted` INTEGER NOT NULL, PRIMARY KEY(`identifier`))");
        // room_master_table holds a single row recording the schema's identity hash; INSERT OR
        // REPLACE keeps it to that one row if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"91bfcb2925bcb2ca9c90b5e9e8dcc6a0\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `StickerEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StickerPackEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file is new; mCallbacks is null when no callbacks were registered, so
        // the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite leaves foreign keys off unless asked, and the cascade needs them on.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Invalidation tracking starts after foreign keys are on, and registered callbacks run
        // last, so they get a fully prepared database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each expected column is name, SQL type, NOT NULL flag and primary-key position, so
        // imageFileName's 1 makes it the single key column and every 0 marks a non-key column.
        final HashMap<String, TableInfo.Column> _columnsStickerEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsStickerEntity.put("imageFileName", new TableInfo.Column("imageFileName", "TEXT", true, 1));
        _columnsStickerEntity.put("emojis", new TableInfo.Column("emojis", "TEXT", true, 0));
        _columnsStickerEntity.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        _columnsStickerEntity.put("packIdentifier", new TableInfo.Column("packIdentifier", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Expected key: packIdentifier refers to StickerPackEntity.identifier with delete CASCADE
        // and update NO ACTION, the same as in the CREATE TABLE text.
        _foreignKeysStickerEntity.add(new TableInfo.ForeignKey("StickerPackEntity", "CASCADE", "NO ACTION",Arrays.asList("packIdentifier"), Arrays.asList("identifier")));
        final HashSet<TableInfo.Index> _indicesStickerEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerEntity = new TableInfo("StickerEntity", _columnsStickerEntity, _foreignKeysStickerEntity, _indicesStickerEntity);
        // Reads the live table's columns, keys and indices from the file; any difference, even one
        // column's nullability, fails the open with both descriptions in the message.
        final TableInfo _existingStickerEntity = TableInfo.read(_db, "StickerEntity");
        if (! _infoStickerEntity.equals(_existingStickerEntity)) {
          throw new IllegalStateException("Migration didn't properly handle StickerEntity(com.welvenex.core_db_impl.StickerEntity).\n"
                  + " Expected:\n" + _infoStickerEntity + "\n"
                  + " Found:\n" + _existingStickerEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsStickerPackEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsStickerPackEntity.put("publisherEmail", new TableInfo.Column("publisherEmail", "TEXT", false, 0));
        _columnsStickerPackEntity.put("publisherWebsite", new TableInfo.Column("publisherWebsite", "TEXT", false, 0));
        _columnsStickerPackEntity.put("privacyPolicyWebsite", new TableInfo.Column("privacyPolicyWebsite", "TEXT", false, 0));
        _columnsStickerPackEntity.put("licenseAgreementWebsite", new TableInfo.Column("licenseAgreementWebsite", "TEXT", false, 0));
        _columnsStickerPackEntity.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1));
        _columnsStickerPackEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsStickerPackEntity.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0));
        _columnsStickerPackEntity.put("trayImageFile", new TableInfo.Column("trayImageFile", "TEXT", false, 0));
        _columnsStickerPackEntity.put("iosAppStoreLink", new TableInfo.Column("iosAppStoreLink", "TEXT", false, 0));
        _columnsStickerPackEntity.put("androidPlayStoreLink", new TableInfo.Column("androidPlayStoreLink", "TEXT", false, 0));
        _columnsStickerPackEntity.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0));
        _columnsStickerPackEntity.put("isWhitelisted", new TableInfo.Column("isWhitelisted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerPackEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerPackEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickerPackEntity = new TableInfo("StickerPackEntity", _columnsStickerPackEntity, _foreignKeysStickerPackEntity, _indicesStickerPackEntity);
        final TableInfo _existingStickerPackEntity = TableInfo.read(_db, "StickerPackEntity");
        if (! _infoStickerPackEntity.equals(_existingStickerPackEntity)) {
          throw new IllegalStateException("Migration didn't properly handle StickerPackEntity(com.welvenex.core_db_impl.StickerPackEntity).\n"
                  + " Expected:\n" + _infoStickerPackEntity + "\n"
                  + " Found:\n" + _existingStickerPackEntity);
        }
      }
    }, "91bfcb2925bcb2ca9c90b5e9e8dcc6a0", "4f7e3e1c0f5b0a3dd7bbf2a0b0b8c6d2");
    // The file name and this callback go into the configuration; the factory carried in the Room
    // configuration chooses the SQLite implementation that opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both tables are watched, so the live queries of either DAO hear of every write.
    return new InvalidationTracker(this, "StickerEntity","StickerPackEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below block until done.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign keys are used only from API 21; below that, foreign keys are switched off
    // for the duration instead.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Delays foreign key checks until commit, when both tables are empty and nothing can break
        // them.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Stickers go before packs, so no row points at a missing pack even before the deferred
      // check.
      _db.execSQL("DELETE FROM `StickerEntity`");
      _db.execSQL("DELETE FROM `StickerPackEntity`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws; without setTransactionSuccessful the transaction rolls
      // back and both tables keep their rows.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint moves logged pages into the main file before VACUUM rebuilds it to give
      // back the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had one
      // open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StickerDao stickerDao() {
    // Lock-free path once the DAO exists; the second null check inside the lock stops two threads
    // that both saw null from building two DAOs.
    if (_stickerDao != null) {
      return _stickerDao;
    } else {
      synchronized(this) {
        if(_stickerDao == null) {
          _stickerDao = new StickerDao_Impl(this);
        }
        return _stickerDao;
      }
    }
  }

  @Override
  public StickerPackDao stickerPackDao() {
    if (_stickerPackDao != null) {
      return _stickerPackDao;
    } else {
      synchronized(this) {
        if(_stickerPackDao == null) {
          _stickerPackDao = new StickerPackDao_Impl(this);
        }
        return _stickerPackDao;
      }
    }
  }
}
