/*
 * Stores recommended communities in the `recommended_community` table through Room, mapping each
 * entity to a community id plus created and updated timestamps kept as strings by a
 * DateTimeTypeConverter. The constructor builds one insert adapter, one delete adapter and one
 * update adapter, plus a shared statement for clearing the table. Every write method wraps its
 * work in a transaction that commits only once setTransactionSuccessful has run. The public insert
 * and update overloads open an outer transaction and hand off to the base class. The
 * package-private Impl methods, like delete and deleteAll, run their SQL directly, and
 * getByIdNowImpl reads a row back through the same converter.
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
import com.syvavia.ekosdk.internal.data.model.RecommendedCommunityEntity;

import java.util.Collections;
import java.util.List;

public final class RecommendedCommunityDao_Impl extends RecommendedCommunityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecommendedCommunityEntity> __insertionAdapterOfRecommendedCommunityEntity;

  private final EntityDeletionOrUpdateAdapter<RecommendedCommunityEntity> __deletionAdapterOfRecommendedCommunityEntity;

  private final EntityDeletionOrUpdateAdapter<RecommendedCommunityEntity> __updateAdapterOfRecommendedCommunityEntity;

  /**
   * Compiled once and reused by deleteAll; acquire and release lend the statement out so it is not
   * recompiled on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves all three adapters and the reader, so writes and reads go
   * through the same conversion in both directions.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public RecommendedCommunityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an entity whose row conflicts on a unique or primary key replaces
    // the stored row instead of making the insert fail.
    this.__insertionAdapterOfRecommendedCommunityEntity = new EntityInsertionAdapter<RecommendedCommunityEntity>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recommended_community` (`communityId`,`createdAt`,`updatedAt`) VALUES (?,?,?)";
      }

      // Binds by position 1 to 3 in the column order of the query above. A null id, or a null
      // result from the converter, is bound as SQL NULL instead of being passed to bindString.
      public void bind(SupportSQLiteStatement statement, RecommendedCommunityEntity value) {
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
    // Matches rows only by communityId, so an entity whose id has no row deletes nothing. A null
    // id binds NULL, and `= NULL` never matches in SQL, so such an entity also deletes nothing.
    this.__deletionAdapterOfRecommendedCommunityEntity = new EntityDeletionOrUpdateAdapter<RecommendedCommunityEntity>(__db) {
      public String createQuery() {
        return "DELETE FROM `recommended_community` WHERE `communityId` = ?";
      }

      public void bind(SupportSQLiteStatement statement, RecommendedCommunityEntity value) {
        if (value.getCommunityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCommunityId());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint conflict abort the statement and throw, rather than
    // overwrite another row.
    this.__updateAdapterOfRecommendedCommunityEntity = new EntityDeletionOrUpdateAdapter<RecommendedCommunityEntity>(__db) {
      public String createQuery() {
        return "UPDATE OR ABORT `recommended_community` SET `communityId` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `communityId` = ?";
      }

      public void bind(SupportSQLiteStatement statement, RecommendedCommunityEntity value) {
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
        // Parameter 4 is the WHERE key and gets the same id as parameter 1, so an update rewrites
        // the timestamps but never moves a row to a different communityId.
        if (value.getCommunityId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCommunityId());
        }
      }
    };
    // Has no WHERE clause, so it removes every row in the table; only deleteAll uses it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE from recommended_community";
        return _query;
      }
    };
  }

  /**
   * Empty because the converter is created here as a field rather than supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The statement is acquired before the transaction and released in finally after endTransaction,
   * so it goes back for reuse even if the delete throws.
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
   * Blocking single-row lookup that returns the stored entity, or null. For example, id "c1" with
   * a stored row ('c1', t1, t2) yields an entity holding those three values; with no such row,
   * moveToFirst fails and null is returned. A null id binds NULL, which equals nothing, so it
   * always yields null.
   */
  RecommendedCommunityEntity getByIdNowImpl(final String id) {
    final String _sql = "SELECT * from recommended_community where communityId = ? LIMIT 1";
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
      // Finds column positions by name, so reading does not depend on the table's column order; a
      // missing column throws instead of filling the wrong field.
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final RecommendedCommunityEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new RecommendedCommunityEntity();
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
        // For a NULL column the converter receives null, so whatever it returns for null becomes
        // the entity's timestamp.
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
      // Closes the cursor and hands the query object back to Room's pool even when reading throws;
      // the statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the delete adapter in its own transaction; the count of removed rows is discarded.
   */
  public void delete(RecommendedCommunityEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecommendedCommunityEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Opens an outer transaction around the base class insert. A transaction begun inside it, as
   * insertImpl begins one, joins this one and takes effect only when this one commits.
   */
  public void insert(RecommendedCommunityEntity obj) {
    __db.beginTransaction();
    try {
      super.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one entity through the replace adapter inside its own transaction.
   */
  void insertImpl(RecommendedCommunityEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendedCommunityEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base class update in an outer transaction; if it throws, setTransactionSuccessful is
   * skipped and endTransaction rolls everything back.
   */
  public void update(RecommendedCommunityEntity obj) {
    __db.beginTransaction();
    try {
      super.update(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose communityId matches the entity. If no row matches, nothing changes and
   * no error is raised.
   */
  void updateImpl(RecommendedCommunityEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecommendedCommunityEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list runs under one outer transaction, so a failure partway through leaves none of
   * the list committed.
   */
  public void insert(List<RecommendedCommunityEntity> objList) {
    __db.beginTransaction();
    try {
      super.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by communityId inside a single transaction; an empty list runs no
   * statements.
   */
  public void delete(List<RecommendedCommunityEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecommendedCommunityEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the entities one after another through the replace adapter, so a later entity that
   * conflicts on a key with an earlier one in the same list replaces it.
   */
  void insertImpl(List<RecommendedCommunityEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendedCommunityEntity.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
