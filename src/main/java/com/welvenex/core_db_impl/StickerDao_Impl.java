/*
 * Stores, deletes and reads StickerEntity rows through the RoomDatabase given to the constructor.
 * Each write runs in its own transaction, and endTransaction in a finally block rolls the write
 * back if it throws. The two delete statements are compiled once and borrowed with acquire and
 * release on each call. Each read borrows a pooled RoomSQLiteQuery, maps every cursor row to a
 * StickerEntity by column name, then closes the cursor and releases the query. The LiveData read
 * reruns the same query whenever the StickerEntity table changes.
 */
package com.welvenex.core_db_impl;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class StickerDao_Impl implements StickerDao {
  /**
   * Source of every statement, transaction, cursor and invalidation tracker in this class.
   */
  private final RoomDatabase __db;

  /**
   * Binds one StickerEntity to the four positional parameters of an INSERT OR REPLACE, so a row
   * that clashes on a unique key replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStickerEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStickersForPackID;

  public StickerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerEntity = new EntityInsertionAdapter<StickerEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions follow this column list: 1 imageFileName, 2 emojis, 3 size, 4
        // packIdentifier. The bind method below must keep the same order.
        return "INSERT OR REPLACE INTO `StickerEntity`(`imageFileName`,`emojis`,`size`,`packIdentifier`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerEntity value) {
        // Each nullable string is checked first, so a null field is stored as SQL NULL through
        // bindNull.
        if (value.getImageFileName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImageFileName());
        }
        if (value.getEmojis() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmojis());
        }
        // size is a primitive long, so it needs no null check.
        stmt.bindLong(3, value.getSize());
        if (value.getPackIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackIdentifier());
        }
      }
    };
    // Compiled on first use and reused. Callers must pair acquire with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StickerEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStickersForPackID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StickerEntity WHERE packIdentifier = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(StickerEntity stickerEntity) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStickerEntity.insert(stickerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released after it ends in finally, so
    // it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllStickersForPackID(String packIdentifier) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStickersForPackID.acquire();
    __db.beginTransaction();
    try {
      // A null identifier makes the = test evaluate to NULL, so no row is deleted.
      if (packIdentifier == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, packIdentifier);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStickersForPackID.release(_stmt);
    }
  }

  @Override
  public List<StickerEntity> getAllStickers() {
    final String _sql = "SELECT * FROM StickerEntity";
    // Zero bind arguments. The pooled query is released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so column order in SELECT * does not matter, but a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("imageFileName");
      final int _cursorIndexOfEmojis = _cursor.getColumnIndexOrThrow("emojis");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfPackIdentifier = _cursor.getColumnIndexOrThrow("packIdentifier");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<StickerEntity> _result = new ArrayList<StickerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerEntity _item;
        final String _tmpImageFileName;
        _tmpImageFileName = _cursor.getString(_cursorIndexOfImageFileName);
        final String _tmpEmojis;
        _tmpEmojis = _cursor.getString(_cursorIndexOfEmojis);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpPackIdentifier;
        _tmpPackIdentifier = _cursor.getString(_cursorIndexOfPackIdentifier);
        _item = new StickerEntity(_tmpImageFileName,_tmpEmojis,_tmpSize,_tmpPackIdentifier);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StickerEntity> getAllStickersByPackID(String packIdentifier) {
    // Matches the identifier exactly, as the delete does. A null argument returns an empty list.
    final String _sql = "SELECT * FROM StickerEntity WHERE packIdentifier = ?";
    // One bind slot for the pack identifier, filled before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packIdentifier);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("imageFileName");
      final int _cursorIndexOfEmojis = _cursor.getColumnIndexOrThrow("emojis");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfPackIdentifier = _cursor.getColumnIndexOrThrow("packIdentifier");
      final List<StickerEntity> _result = new ArrayList<StickerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerEntity _item;
        final String _tmpImageFileName;
        _tmpImageFileName = _cursor.getString(_cursorIndexOfImageFileName);
        final String _tmpEmojis;
        _tmpEmojis = _cursor.getString(_cursorIndexOfEmojis);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpPackIdentifier;
        _tmpPackIdentifier = _cursor.getString(_cursorIndexOfPackIdentifier);
        _item = new StickerEntity(_tmpImageFileName,_tmpEmojis,_tmpSize,_tmpPackIdentifier);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<StickerEntity>> getAllStickersLiveData() {
    final String _sql = "SELECT * FROM StickerEntity";
    // Acquired once and held for the life of the returned LiveData, because every recompute reuses
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StickerEntity>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StickerEntity> compute() {
        // The observer is created and registered only on the first compute. It is added as a weak
        // observer, so the tracker alone does not keep this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("StickerEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to StickerEntity marks the data stale. This schedules another compute,
              // which rereads the table and publishes a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfImageFileName = _cursor.getColumnIndexOrThrow("imageFileName");
          final int _cursorIndexOfEmojis = _cursor.getColumnIndexOrThrow("emojis");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
          final int _cursorIndexOfPackIdentifier = _cursor.getColumnIndexOrThrow("packIdentifier");
          final List<StickerEntity> _result = new ArrayList<StickerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerEntity _item;
            final String _tmpImageFileName;
            _tmpImageFileName = _cursor.getString(_cursorIndexOfImageFileName);
            final String _tmpEmojis;
            _tmpEmojis = _cursor.getString(_cursorIndexOfEmojis);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final String _tmpPackIdentifier;
            _tmpPackIdentifier = _cursor.getString(_cursorIndexOfPackIdentifier);
            _item = new StickerEntity(_tmpImageFileName,_tmpEmojis,_tmpSize,_tmpPackIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query stays held for later recomputes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }
}
