/*
 * Stores trending communities in the `trending_community` table through Room, each as a community
 * id with created and updated timestamps that a DateTimeTypeConverter turns into strings. The
 * constructor prepares an insert adapter, a delete adapter, an update adapter and a reusable
 * statement that empties the table. Every write method runs inside a transaction that commits only
 * after setTransactionSuccessful. The public insert and update overloads open an outer transaction
 * and call the base class. The package-private Impl methods, along with delete and deleteAll,
 * issue the SQL themselves, and getByIdNowImpl loads one row back through the same converter.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.TrendingCommunityEntity;

import java.util.Collections;
import java.util.List;

public final class TrendingCommunityDao_Impl extends TrendingCommunityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrendingCommunityEntity> __insertionAdapterOfTrendingCommunityEntity;

  private final EntityDeletionOrUpdateAdapter<TrendingCommunityEntity> __deletionAdapterOfTrendingCommunityEntity;

  private final EntityDeletionOrUpdateAdapter<TrendingCommunityEntity> __updateAdapterOfTrendingCommunityEntity;

  /**
   * Reused across deleteAll calls by acquiring it before use and releasing it afterwards, instead
   * of compiling fresh SQL each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared by the adapters and the reader, so timestamp conversion on write and on read goes
   * through one instance.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public TrendingCommunityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, an entity that collides with an existing row on a unique or primary
    // key overwrites that row instead of raising an error.
    this.__insertionAdapterOfTrendingCommunityEntity = new EntityInsertionAdapter<TrendingCommunityEntity>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `trending_community` (`communityId`,`createdAt`,`updatedAt`) VALUES (?,?,?)";
      }

      // Fills the three placeholders in column order. A null id, or a null string from the
      // converter, becomes bindNull, because bindString is never handed null here.
      public void bind(SupportSQLiteStatement statement, TrendingCommunityEntity value) {
        if (value.getCommunityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCommunityId());
        }
        String _tmp;
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }
    };
    // Only the communityId decides which row goes. A null id binds NULL, which SQL equality never
    // matches, so no row is removed.
    this.__deletionAdapterOfTrendingCommunityEntity = new EntityDeletionOrUpdateAdapter<TrendingCommunityEntity>(__db) {
      public String createQuery() {
        return "DELETE FROM `trending_community` WHERE `communityId` = ?";
      }

      public void bind(SupportSQLiteStatement statement, TrendingCommunityEntity value) {
        if (value.getCommunityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCommunityId());
        }
      }
    };
    // OR ABORT turns a constraint conflict into a thrown failure of this statement rather than a
    // silent replacement.
    this.__updateAdapterOfTrendingCommunityEntity = new EntityDeletionOrUpdateAdapter<TrendingCommunityEntity>(__db) {
      public String createQuery() {
        return "UPDATE OR ABORT `trending_community` SET `communityId` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `communityId` = ?";
      }

      public void bind(SupportSQLiteStatement statement, TrendingCommunityEntity value) {
        if (value.getCommunityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCommunityId());
        }
        String _tmp;
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        // The WHERE placeholder receives the same id as the SET placeholder 1, so the row keeps
        // its key and only its timestamps change.
        if (value.getCommunityId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCommunityId());
        }
      }
    };
    // Carries no filter, so executing it clears the whole table; deleteAll is its only user.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE from trending_community";
        return _query;
      }
    };
  }

  /**
   * No converter has to be supplied from outside, since this class creates its own
   * DateTimeTypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The shared statement is released in finally after the transaction ends, so it is returned even
   * when the delete fails.
   */
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Blocking lookup of one row, returning null when nothing matches. For example, with a stored
   * row ('t7', a, b), id "t7" gives an entity with id t7 and timestamps converted from a and b; an
   * unknown id makes moveToFirst false and yields null, and a null id can never match, so it gives
   * null as well.
   */
  TrendingCommunityEntity getByIdNowImpl(final String id) {
    final String _sql = "SELECT * from trending_community where communityId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks columns up by name, so the column order in the table does not matter; a missing
      // column throws rather than misreading data.
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final TrendingCommunityEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new TrendingCommunityEntity();
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _result.setCommunityId(_tmpCommunityId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // A NULL column reaches the converter as null, and its result for null is stored on the
        // entity unchanged.
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Always closes the cursor and returns the pooled query, including when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes through the adapter in a dedicated transaction and ignores how many rows were
   * affected.
   */
  public void delete(TrendingCommunityEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrendingCommunityEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class insert under an outer transaction; an inner transaction such as
   * insertImpl's joins it and commits only together with it.
   */
  public void insert(TrendingCommunityEntity obj) {
    __db.beginTransaction();
    try {
      super.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a single entity via the replace adapter inside its own transaction.
   */
  void insertImpl(TrendingCommunityEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrendingCommunityEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class update under an outer transaction; an exception skips
   * setTransactionSuccessful, so endTransaction rolls the work back.
   */
  public void update(TrendingCommunityEntity obj) {
    __db.beginTransaction();
    try {
      super.update(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes only the row whose communityId equals the entity's; when there is none, the update
   * affects zero rows and does not throw.
   */
  void updateImpl(TrendingCommunityEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrendingCommunityEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One outer transaction covers the entire list, so an exception partway through commits none of
   * it.
   */
  public void insert(List<TrendingCommunityEntity> objList) {
    __db.beginTransaction();
    try {
      super.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the entities one by one by communityId within a single transaction; an empty list
   * performs no deletes.
   */
  public void delete(List<TrendingCommunityEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrendingCommunityEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Entities go through the replace adapter in list order, so when two of them conflict on a key,
   * the later one wins.
   */
  void insertImpl(List<TrendingCommunityEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrendingCommunityEntity.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
