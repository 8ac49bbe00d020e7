/*
 * Stores and maintains references to posts in the global feed (postId, page, rank and two
 * timestamps) in the `global_post` table, doing blocking work on the calling thread. Public insert
 * and update open a transaction and then pass the call to the parent class; insertImpl and
 * updateImpl run the Room adapters inside their own nested transactions, so everything the parent
 * does commits or rolls back as one. delete, deleteAll and getHighestRank work on the table
 * directly. A single DateTimeTypeConverter turns both timestamps into text for insert and update.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.entity.GlobalPostEntity;

import java.util.Collections;
import java.util.List;

public final class GlobalPostDao_Impl extends GlobalPostDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GlobalPostEntity> __insertionAdapterOfGlobalPostEntity;

  /**
   * Deletes by postId alone, so only the key of the passed entity matters.
   */
  private final EntityDeletionOrUpdateAdapter<GlobalPostEntity> __deletionAdapterOfGlobalPostEntity;

  /**
   * Rewrites all five columns of the row whose postId matches the entity's.
   */
  private final EntityDeletionOrUpdateAdapter<GlobalPostEntity> __updateAdapterOfGlobalPostEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public GlobalPostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalPostEntity = new EntityInsertionAdapter<GlobalPostEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row with the same key instead of failing.
        return "INSERT OR REPLACE INTO `global_post` (`postId`,`pageNumber`,`rank`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GlobalPostEntity value) {
        if (value.getPostId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPostId());
        }
        // pageNumber and rank are primitives and always bound as numbers; getHighestRank depends
        // on both.
        statement.bindLong(2, value.getPageNumber());
        statement.bindLong(3, value.getRank());
        final String _tmp;
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfGlobalPostEntity = new EntityDeletionOrUpdateAdapter<GlobalPostEntity>(__db) {
      @Override
      public String createQuery() {
        // The other fields of the passed entity are never bound, so stale copies still delete the
        // right row.
        return "DELETE FROM `global_post` WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GlobalPostEntity value) {
        if (value.getPostId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPostId());
        }
      }
    };
    this.__updateAdapterOfGlobalPostEntity = new EntityDeletionOrUpdateAdapter<GlobalPostEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement and throw to the caller. An
        // entity with no stored row changes nothing, because no WHERE match exists.
        return "UPDATE OR ABORT `global_post` SET `postId` = ?,`pageNumber` = ?,`rank` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GlobalPostEntity value) {
        if (value.getPostId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPostId());
        }
        statement.bindLong(2, value.getPageNumber());
        statement.bindLong(3, value.getRank());
        final String _tmp;
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        // Parameter 6 is the WHERE key and takes the same postId as parameter 1, so an update
        // never moves a row to a different key.
        if (value.getPostId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPostId());
        }
      }
    };
    // Holding the DELETE in a SharedSQLiteStatement lets deleteAll reuse one compiled statement;
    // every acquire must be followed by a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from global_post";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GlobalPostEntity item) {
    // The outer transaction joins with the one insertImpl opens, so if the parent's work fails
    // after the insert the whole thing rolls back.
    __db.beginTransaction();
    try {
      super.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(final GlobalPostEntity item) {
    // Guards against running this blocking write inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGlobalPostEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GlobalPostEntity item) {
    // Deleting an entity with no matching row changes nothing and raises no error.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGlobalPostEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GlobalPostEntity item) {
    // As with insert, the parent's update and the nested updateImpl commit together or not at all.
    __db.beginTransaction();
    try {
      super.update(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateImpl(final GlobalPostEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGlobalPostEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<GlobalPostEntity> item) {
    __db.beginTransaction();
    try {
      super.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(final List<GlobalPostEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so a failure on any item rolls back every item
      // in the list.
      __insertionAdapterOfGlobalPostEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<GlobalPostEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per entity inside this transaction.
      __deletionAdapterOfGlobalPostEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released only after endTransaction,
    // so it goes back to the pool even on failure.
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
  public int getHighestRank() {
    // Only page 1 is looked at: with page-1 ranks 3, 7 and 5 and rank 20 on page 2, the result is
    // 7.
    final String _sql = "SELECT rank from global_post where pageNumber = 1 order by rank DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An empty page 1 produces no row and so returns 0, the same as a stored top rank of 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query object is released after the cursor closes, on both success and failure.
      _statement.release();
    }
  }

  /**
   * No converters need to be provided from outside; the timestamp converter is created in a field
   * of this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
