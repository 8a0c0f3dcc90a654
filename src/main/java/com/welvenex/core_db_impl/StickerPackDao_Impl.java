/*
 * Stores, clears and reads StickerPackEntity rows through the RoomDatabase given to the
 * constructor, following the same pattern as the sticker table but with twelve columns. Inserts go
 * through an INSERT OR REPLACE adapter inside a transaction. Deletion reuses one shared statement
 * that is acquired and released per call. Reads borrow a pooled query, resolve each column index
 * by name and fill a new entity through its setters. The whitelist flag is stored as an integer 0
 * or 1 and turned back into a boolean on read. The LiveData read recomputes whenever the
 * StickerPackEntity table is invalidated.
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
public class StickerPackDao_Impl implements StickerPackDao {
  /**
   * Source of every statement, transaction, cursor and invalidation tracker in this class.
   */
  private final RoomDatabase __db;

  /**
   * Binds one StickerPackEntity to the twelve parameters of an INSERT OR REPLACE. A row clashing
   * on a unique key is replaced rather than rejected.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStickerPackEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StickerPackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerPackEntity = new EntityInsertionAdapter<StickerPackEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions follow this column list, from 1 publisherEmail through 10
        // androidPlayStoreLink, then 11 totalSize and 12 isWhitelisted. The bind method must match
        // it exactly, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `StickerPackEntity`(`publisherEmail`,`publisherWebsite`,`privacyPolicyWebsite`,`licenseAgreementWebsite`,`identifier`,`name`,`publisher`,`trayImageFile`,`iosAppStoreLink`,`androidPlayStoreLink`,`totalSize`,`isWhitelisted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerPackEntity value) {
        // Positions 1 to 10 are strings. Each is checked for null first, and a null field is
        // stored as SQL NULL.
        if (value.getPublisherEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPublisherEmail());
        }
        if (value.getPublisherWebsite() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPublisherWebsite());
        }
        if (value.getPrivacyPolicyWebsite() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrivacyPolicyWebsite());
        }
        if (value.getLicenseAgreementWebsite() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLicenseAgreementWebsite());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdentifier());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPublisher());
        }
        if (value.getTrayImageFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrayImageFile());
        }
        if (value.getIosAppStoreLink() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIosAppStoreLink());
        }
        if (value.getAndroidPlayStoreLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAndroidPlayStoreLink());
        }
        // totalSize is a primitive, so it is bound directly without a null check.
        stmt.bindLong(11, value.getTotalSize());
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. Reads treat any
        // non-zero value as true.
        _tmp = value.isWhitelisted() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    // Compiled on first use and reused. Each deleteAll call pairs acquire with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StickerPackEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(StickerPackEntity stickerPackEntities) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls it back,
    // so no partial row is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStickerPackEntity.insert(stickerPackEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction begins and released in finally after it ends, so the shared
    // statement is returned even if the delete fails.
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
  public List<StickerPackEntity> getAllStickerPacks() {
    final String _sql = "SELECT * FROM StickerPackEntity";
    // No bind arguments. The query is released in finally only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All twelve indexes are resolved once before the loop, by name. A column absent from the
      // result throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfPublisherEmail = _cursor.getColumnIndexOrThrow("publisherEmail");
      final int _cursorIndexOfPublisherWebsite = _cursor.getColumnIndexOrThrow("publisherWebsite");
      final int _cursorIndexOfPrivacyPolicyWebsite = _cursor.getColumnIndexOrThrow("privacyPolicyWebsite");
      final int _cursorIndexOfLicenseAgreementWebsite = _cursor.getColumnIndexOrThrow("licenseAgreementWebsite");
      final int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPublisher = _cursor.getColumnIndexOrThrow("publisher");
      final int _cursorIndexOfTrayImageFile = _cursor.getColumnIndexOrThrow("trayImageFile");
      final int _cursorIndexOfIosAppStoreLink = _cursor.getColumnIndexOrThrow("iosAppStoreLink");
      final int _cursorIndexOfAndroidPlayStoreLink = _cursor.getColumnIndexOrThrow("androidPlayStoreLink");
      final int _cursorIndexOfTotalSize = _cursor.getColumnIndexOrThrow("totalSize");
      final int _cursorIndexOfIsWhitelisted = _cursor.getColumnIndexOrThrow("isWhitelisted");
      // Presized to the row count. An empty table gives an empty list, never null.
      final List<StickerPackEntity> _result = new ArrayList<StickerPackEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerPackEntity _item;
        // Unlike StickerEntity, a pack is built with the no-argument constructor, and then each
        // column is copied in through its own setter.
        _item = new StickerPackEntity();
        final String _tmpPublisherEmail;
        _tmpPublisherEmail = _cursor.getString(_cursorIndexOfPublisherEmail);
        _item.setPublisherEmail(_tmpPublisherEmail);
        final String _tmpPublisherWebsite;
        _tmpPublisherWebsite = _cursor.getString(_cursorIndexOfPublisherWebsite);
        _item.setPublisherWebsite(_tmpPublisherWebsite);
        final String _tmpPrivacyPolicyWebsite;
        _tmpPrivacyPolicyWebsite = _cursor.getString(_cursorIndexOfPrivacyPolicyWebsite);
        _item.setPrivacyPolicyWebsite(_tmpPrivacyPolicyWebsite);
        final String _tmpLicenseAgreementWebsite;
        _tmpLicenseAgreementWebsite = _cursor.getString(_cursorIndexOfLicenseAgreementWebsite);
        _item.setLicenseAgreementWebsite(_tmpLicenseAgreementWebsite);
        final String _tmpIdentifier;
        _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        _item.setIdentifier(_tmpIdentifier);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpPublisher;
        _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        _item.setPublisher(_tmpPublisher);
        final String _tmpTrayImageFile;
        _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
        _item.setTrayImageFile(_tmpTrayImageFile);
        final String _tmpIosAppStoreLink;
        _tmpIosAppStoreLink = _cursor.getString(_cursorIndexOfIosAppStoreLink);
        _item.setIosAppStoreLink(_tmpIosAppStoreLink);
        final String _tmpAndroidPlayStoreLink;
        _tmpAndroidPlayStoreLink = _cursor.getString(_cursorIndexOfAndroidPlayStoreLink);
        _item.setAndroidPlayStoreLink(_tmpAndroidPlayStoreLink);
        final int _tmpTotalSize;
        // totalSize is read with getInt and passed to setTotalSize.
        _tmpTotalSize = _cursor.getInt(_cursorIndexOfTotalSize);
        _item.setTotalSize(_tmpTotalSize);
        final boolean _tmpIsWhitelisted;
        final int _tmp;
        // The stored integer is mapped back to a boolean: 1 gives true, 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsWhitelisted);
        _tmpIsWhitelisted = _tmp != 0;
        _item.setWhitelisted(_tmpIsWhitelisted);
        _result.add(_item);
      }
      // Returned only after every row has been copied, so the list does not depend on the cursor,
      // which is closed next.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<StickerPackEntity>> getAllStickersLiveData() {
    final String _sql = "SELECT * FROM StickerPackEntity";
    // Acquired once here and kept for the life of the returned LiveData, because each recompute
    // runs it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StickerPackEntity>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StickerPackEntity> compute() {
        // The observer is registered lazily on the first compute and only once. The weak
        // registration means the tracker alone does not keep this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("StickerPackEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // A write to StickerPackEntity marks the value stale. This schedules another
              // compute, which rereads all packs and publishes a new list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the held query afresh on each compute, so every emission reflects the table at that
        // moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPublisherEmail = _cursor.getColumnIndexOrThrow("publisherEmail");
          final int _cursorIndexOfPublisherWebsite = _cursor.getColumnIndexOrThrow("publisherWebsite");
          final int _cursorIndexOfPrivacyPolicyWebsite = _cursor.getColumnIndexOrThrow("privacyPolicyWebsite");
          final int _cursorIndexOfLicenseAgreementWebsite = _cursor.getColumnIndexOrThrow("licenseAgreementWebsite");
          final int _cursorIndexOfIdentifier = _cursor.getColumnIndexOrThrow("identifier");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPublisher = _cursor.getColumnIndexOrThrow("publisher");
          final int _cursorIndexOfTrayImageFile = _cursor.getColumnIndexOrThrow("trayImageFile");
          final int _cursorIndexOfIosAppStoreLink = _cursor.getColumnIndexOrThrow("iosAppStoreLink");
          final int _cursorIndexOfAndroidPlayStoreLink = _cursor.getColumnIndexOrThrow("androidPlayStoreLink");
          final int _cursorIndexOfTotalSize = _cursor.getColumnIndexOrThrow("totalSize");
          final int _cursorIndexOfIsWhitelisted = _cursor.getColumnIndexOrThrow("isWhitelisted");
          // Rows are copied into a new list on each compute, using the same setter-by-setter
          // mapping as getAllStickerPacks.
          final List<StickerPackEntity> _result = new ArrayList<StickerPackEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerPackEntity _item;
            _item = new StickerPackEntity();
            final String _tmpPublisherEmail;
            _tmpPublisherEmail = _cursor.getString(_cursorIndexOfPublisherEmail);
            _item.setPublisherEmail(_tmpPublisherEmail);
            final String _tmpPublisherWebsite;
            _tmpPublisherWebsite = _cursor.getString(_cursorIndexOfPublisherWebsite);
            _item.setPublisherWebsite(_tmpPublisherWebsite);
            final String _tmpPrivacyPolicyWebsite;
            _tmpPrivacyPolicyWebsite = _cursor.getString(_cursorIndexOfPrivacyPolicyWebsite);
            _item.setPrivacyPolicyWebsite(_tmpPrivacyPolicyWebsite);
            final String _tmpLicenseAgreementWebsite;
            _tmpLicenseAgreementWebsite = _cursor.getString(_cursorIndexOfLicenseAgreementWebsite);
            _item.setLicenseAgreementWebsite(_tmpLicenseAgreementWebsite);
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            _item.setIdentifier(_tmpIdentifier);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpPublisher;
            _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            _item.setPublisher(_tmpPublisher);
            final String _tmpTrayImageFile;
            _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
            _item.setTrayImageFile(_tmpTrayImageFile);
            final String _tmpIosAppStoreLink;
            _tmpIosAppStoreLink = _cursor.getString(_cursorIndexOfIosAppStoreLink);
            _item.setIosAppStoreLink(_tmpIosAppStoreLink);
            final String _tmpAndroidPlayStoreLink;
            _tmpAndroidPlayStoreLink = _cursor.getString(_cursorIndexOfAndroidPlayStoreLink);
            _item.setAndroidPlayStoreLink(_tmpAndroidPlayStoreLink);
            final int _tmpTotalSize;
            _tmpTotalSize = _cursor.getInt(_cursorIndexOfTotalSize);
            _item.setTotalSize(_tmpTotalSize);
            final boolean _tmpIsWhitelisted;
            final int _tmp;
            // Same integer-to-boolean mapping as the one-shot read: non-zero gives true.
            _tmp = _cursor.getInt(_cursorIndexOfIsWhitelisted);
            _tmpIsWhitelisted = _tmp != 0;
            _item.setWhitelisted(_tmpIsWhitelisted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The query stays held because later invalidations rerun it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }
}
