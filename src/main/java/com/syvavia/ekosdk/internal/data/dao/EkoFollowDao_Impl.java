/*
 * Keeps a local SQLite table, user_follow, of follow relations between two users, each with a
 * status string and creation and update times. The single-row delete and update locate a row by
 * its (sourceUserId, targetUserId) pair, while the by-id lookups use the id column. Writes run
 * inside a transaction on the shared RoomDatabase, either through a reusable compiled statement or
 * through an entity adapter that binds an EkoUserFollowStatusEntity field by field. Reads turn
 * cursor rows back into entities, using the one DateTimeTypeConverter for the two timestamp
 * columns: a Flowable that re-runs when the table changes, synchronous lookups by id, and paged
 * follower and following lists joined against query-token tables. Every acquired statement or
 * pooled query is handed back in a finally block or when its holder is discarded.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete data-access class for the follow table; every query, transaction and change
 * notification below goes through the RoomDatabase passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoFollowDao_Impl extends EkoFollowDao {
  // Database used to open transactions, compile statements and run queries; RxRoom and the paging
  // sources also take it so they can watch table changes.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE, so a row that breaks a uniqueness constraint
  // replaces the stored row instead of failing the insert.
  private final EntityInsertionAdapter<EkoUserFollowStatusEntity> __insertionAdapterOfEkoUserFollowStatusEntity;

  // One converter instance serves both directions: it turns DateTime values into strings for the
  // createdAt and updatedAt columns when binding, and turns those strings back into DateTime when
  // reading, so what it writes must be what it can parse.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Deletes by the (sourceUserId, targetUserId) pair taken from the entity; the id column plays no
  // part in which rows go.
  private final EntityDeletionOrUpdateAdapter<EkoUserFollowStatusEntity> __deletionAdapterOfEkoUserFollowStatusEntity;

  // Rewrites all six columns of the rows that match the entity's own source and target pair.
  // Because the WHERE values come from the same entity, the pair columns are set to the values
  // they already hold.
  private final EntityDeletionOrUpdateAdapter<EkoUserFollowStatusEntity> __updateAdapterOfEkoUserFollowStatusEntity;

  // Compiled once and reused; sets status on every row whose targetUserId equals the bound user.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFollowingStatement;

  // Compiled once and reused; sets status on every row whose sourceUserId equals the bound user.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFollowerStatement;

  // Compiled once and reused; empties the follow table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  public EkoFollowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order must follow the column list in the SQL, positions 1 to 6: id, sourceUserId,
    // targetUserId, status, createdAt, updatedAt.
    this.__insertionAdapterOfEkoUserFollowStatusEntity = new EntityInsertionAdapter<EkoUserFollowStatusEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_follow` (`id`,`sourceUserId`,`targetUserId`,`status`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoUserFollowStatusEntity value) {
        // Each nullable getter is checked first so a null field is stored as SQL NULL through
        // bindNull and never reaches bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSourceUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceUserId());
        }
        if (value.getTargetUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetUserId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        final String _tmp;
        // The timestamp goes through the converter, and its result is checked for null, so a time
        // the converter maps to null is stored as NULL.
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    // Binds only two parameters, the pair used in the WHERE clause.
    this.__deletionAdapterOfEkoUserFollowStatusEntity = new EntityDeletionOrUpdateAdapter<EkoUserFollowStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // SQL equality with NULL is never true, so an entity with a null source or target id
        // deletes nothing. An entity with a set pair removes every row holding that pair.
        return "DELETE FROM `user_follow` WHERE `sourceUserId` = ? AND `targetUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoUserFollowStatusEntity value) {
        if (value.getSourceUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSourceUserId());
        }
        if (value.getTargetUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetUserId());
        }
      }
    };
    // Binds eight parameters: positions 1 to 6 are the new column values and 7 and 8 are the WHERE
    // pair, all read from the one entity.
    this.__updateAdapterOfEkoUserFollowStatusEntity = new EntityDeletionOrUpdateAdapter<EkoUserFollowStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement rather than replace or
        // skip rows.
        return "UPDATE OR ABORT `user_follow` SET `id` = ?,`sourceUserId` = ?,`targetUserId` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `sourceUserId` = ? AND `targetUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoUserFollowStatusEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSourceUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceUserId());
        }
        if (value.getTargetUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetUserId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        final String _tmp;
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Positions 7 and 8 repeat the source and target ids for the WHERE clause. A null pair
        // matches no row, so the update then changes nothing.
        if (value.getSourceUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSourceUserId());
        }
        if (value.getTargetUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTargetUserId());
        }
      }
    };
    // The status goes in as parameter 1 and the target user id as parameter 2, the order
    // updateFollowing binds them.
    this.__preparedStmtOfUpdateFollowingStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_follow set status = ? where targetUserId = ?";
        return _query;
      }
    };
    // Same layout as the statement above, except that parameter 2 is matched against sourceUserId.
    this.__preparedStmtOfUpdateFollowerStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_follow set status = ? where sourceUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from user_follow";
        return _query;
      }
    };
  }

  // Runs the superclass insert inside a transaction, so all the database work it does commits or
  // rolls back as one unit. insertImpl opens its own transaction, which nests inside this one; if
  // an inner level ends without being marked successful, the outer commit rolls back as well.
  @Override
  public void insert(EkoUserFollowStatusEntity entity) {
    // beginTransaction comes before the try block so that endTransaction in finally only runs for
    // a transaction that really began.
    __db.beginTransaction();
    try {
      super.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the wrapper above: the superclass work for the whole list shares one transaction,
  // so a failure part-way leaves none of it stored.
  @Override
  public void insert(List<EkoUserFollowStatusEntity> list) {
    __db.beginTransaction();
    try {
      super.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one entity through the INSERT OR REPLACE adapter in its own transaction. When it is
  // called from the public insert, that transaction is nested.
  @Override
  void insertImpl(EkoUserFollowStatusEntity entity) {
    // Room's guard for blocking calls made from a thread that belongs to a suspending transaction;
    // it throws before any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoUserFollowStatusEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every entity in the list with the one compiled insert statement inside a single
  // transaction. An empty list runs no statement and commits an empty transaction.
  @Override
  void insertImpl(List<EkoUserFollowStatusEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoUserFollowStatusEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows that match the entity's source and target pair. The count of removed rows
  // that handle returns is not used.
  @Override
  public void delete(EkoUserFollowStatusEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEkoUserFollowStatusEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple binds and runs the delete once per entity within the one transaction, so either
  // every pair is removed or, if one fails, none is.
  @Override
  public void delete(List<EkoUserFollowStatusEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEkoUserFollowStatusEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass update in a transaction in the same way the public insert wraps its work.
  @Override
  public void update(EkoUserFollowStatusEntity entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the pair-keyed UPDATE OR ABORT for a single entity. When no row holds the pair, nothing
  // changes and no error is raised.
  @Override
  void updateImpl(EkoUserFollowStatusEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEkoUserFollowStatusEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets status on every relation that points at targetUserId, so all of that user's followers
  // change at once. Parameters are bound before the transaction opens, and the shared statement is
  // released in finally even when the update throws.
  @Override
  public void updateFollowing(String targetUserId, String status) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be released after use, which the
    // finally block does after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollowingStatement.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (targetUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetUserId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of changed rows, which is ignored; zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFollowingStatement.release(_stmt);
    }
  }

  // Mirror of updateFollowing keyed on sourceUserId: changes the status of every relation that
  // starts at that user.
  @Override
  public void updateFollower(String sourceUserId, String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollowerStatement.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (sourceUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sourceUserId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFollowerStatement.release(_stmt);
    }
  }

  // Deletes every follow row in one statement inside a transaction, then releases the shared
  // statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStatement.release(_stmt);
    }
  }

  // Builds a Flowable for the relation from sourceUserId to targetUserId. The query is bound once
  // here, and the Callable below runs it again each time user_follow changes. LIMIT 1 keeps only
  // the first row SQLite returns if several rows share the pair.
  @Override
  io.reactivex.Flowable<EkoUserFollowStatusEntity> getAllByIdImpl(String sourceUserId,
      String targetUserId) {
    final String _sql = "SELECT * from user_follow where sourceUserId = ? and targetUserId = ? LIMIT 1";
    // Takes a pooled query object sized for two arguments. It stays bound for as long as the
    // Flowable lives, because every re-run uses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sourceUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceUserId);
    }
    _argIndex = 2;
    if (targetUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetUserId);
    }
    // inTransaction is false and the only table watched is user_follow. Room's Flowable skips a
    // null result, so subscribers see nothing while no matching row exists and get a value once
    // one is inserted.
    return RxRoom.createFlowable(__db, false, new String[]{"user_follow"}, new Callable<EkoUserFollowStatusEntity>() {
      @Override
      public EkoUserFollowStatusEntity call() throws Exception {
        // Each run opens a fresh cursor with no cancellation signal; the false argument leaves the
        // cursor uncopied, and it is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so they follow the table's column
          // order; a missing column throws here instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUserId");
          final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EkoUserFollowStatusEntity _result;
          // An empty result leaves moveToFirst false, and the method returns null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpSourceUserId;
            if (_cursor.isNull(_cursorIndexOfSourceUserId)) {
              _tmpSourceUserId = null;
            } else {
              _tmpSourceUserId = _cursor.getString(_cursorIndexOfSourceUserId);
            }
            final String _tmpTargetUserId;
            if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
              _tmpTargetUserId = null;
            } else {
              _tmpTargetUserId = _cursor.getString(_cursorIndexOfTargetUserId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // The constructor takes only the four string columns; the two timestamps are filled in
            // afterwards through setters.
            _result = new EkoUserFollowStatusEntity(_tmpId,_tmpSourceUserId,_tmpTargetUserId,_tmpStatus);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final DateTime _tmpCreatedAt_1;
            // A NULL createdAt reaches the converter as a null string; what the entity gets in
            // that case is whatever the converter returns for null.
            _tmpCreatedAt_1 = __dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt);
            _result.setCreatedAt(_tmpCreatedAt_1);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final DateTime _tmpUpdatedAt_1;
            _tmpUpdatedAt_1 = __dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt);
            _result.setUpdatedAt(_tmpUpdatedAt_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object must survive for the next
          // emission.
          _cursor.close();
        }
      }

      // Hands the pooled query back once the Callable is garbage collected, since no single run
      // marks the end of the Flowable's use of it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous lookup of one relation by its id column; returns null when there is no such row,
  // and a null id matches nothing because it is bound as NULL.
  @Override
  EkoUserFollowStatusEntity getByIdNowImpl(String id) {
    final String _sql = "SELECT * from user_follow where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The guard runs after binding but before the query, so a call from inside a suspending
    // transaction throws before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUserId");
      final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final EkoUserFollowStatusEntity _result;
      // Only the first row is read; LIMIT 1 already caps the result at one row.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSourceUserId;
        if (_cursor.isNull(_cursorIndexOfSourceUserId)) {
          _tmpSourceUserId = null;
        } else {
          _tmpSourceUserId = _cursor.getString(_cursorIndexOfSourceUserId);
        }
        final String _tmpTargetUserId;
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _tmpTargetUserId = null;
        } else {
          _tmpTargetUserId = _cursor.getString(_cursorIndexOfTargetUserId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result = new EkoUserFollowStatusEntity(_tmpId,_tmpSourceUserId,_tmpTargetUserId,_tmpStatus);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt_1;
        _tmpCreatedAt_1 = __dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt_1);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt_1;
        _tmpUpdatedAt_1 = __dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Synchronous fetch of every relation whose id is in the list. Results come in the order SQLite
  // returns them, not in list order, and an id listed twice does not give a row twice. ids must
  // not be null, since its size is read at once.
  @Override
  List<EkoUserFollowStatusEntity> getByIdsNowImpl(List<String> ids) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The IN list gets one placeholder per id. For three ids the SQL ends in "IN (?,?,?)" and
    // parameters 1 to 3 are bound in list order. An empty list leaves "IN ()", which SQLite treats
    // as false, so the result is an empty list.
    _stringBuilder.append("SELECT * from user_follow where id IN (");
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the IN list, so the argument count is just the number of
    // ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL, which never equals a stored id and so adds nothing to the
      // result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUserId");
      final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetUserId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // The list is sized from the cursor's row count to avoid growing while rows are added.
      final List<EkoUserFollowStatusEntity> _result = new ArrayList<EkoUserFollowStatusEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EkoUserFollowStatusEntity _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSourceUserId;
        if (_cursor.isNull(_cursorIndexOfSourceUserId)) {
          _tmpSourceUserId = null;
        } else {
          _tmpSourceUserId = _cursor.getString(_cursorIndexOfSourceUserId);
        }
        final String _tmpTargetUserId;
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _tmpTargetUserId = null;
        } else {
          _tmpTargetUserId = _cursor.getString(_cursorIndexOfTargetUserId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item_1 = new EkoUserFollowStatusEntity(_tmpId,_tmpSourceUserId,_tmpTargetUserId,_tmpStatus);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt_1;
        _tmpCreatedAt_1 = __dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt);
        _item_1.setCreatedAt(_tmpCreatedAt_1);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt_1;
        _tmpUpdatedAt_1 = __dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt);
        _item_1.setUpdatedAt(_tmpUpdatedAt_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a paging factory for the users who follow userId, which means rows whose targetUserId
  // is userId and whose status is in status_. Each row is joined to follower_query_token rows for
  // the same userId and filter on page 1, and it is kept when the token's ids text contains the
  // row id or when the row was updated after the token. status_ must not be null.
  @Override
  DataSource.Factory<Integer, EkoUserFollowStatusEntity> getFollowersDataSourceImpl(String userId,
      List<String> status_, String filter) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The WHERE clause is built in pieces because the number of status placeholders depends on the
    // list size; the fixed parameters sit around that list.
    _stringBuilder.append("SELECT * from user_follow, follower_query_token where user_follow.targetUserId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and user_follow.status in (");
    final int _inputSize = status_.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and follower_query_token.userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and follower_query_token.filter = ");
    _stringBuilder.append("?");
    // The LIKE test is a substring match of the row id inside the token's ids text. The updatedAt
    // test compares the two stored text values.
    _stringBuilder.append(" and follower_query_token.pageNumber = 1 and ((follower_query_token.ids like '%' || user_follow.id || '%') or (user_follow.updatedAt > follower_query_token.updatedAt))");
    final String _sql = _stringBuilder.toString();
    // Two fixed parameters go before the end of the status list and one after it. With two
    // statuses, userId is ?1, the statuses are ?2 and ?3, userId again is ?4 and filter is ?5, for
    // a count of 2 + 2 + 1 = 5.
    final int _argCount =  2 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Status values take positions 2 through 1 + status_.size(), in list order; a null status is
    // bound as NULL and matches no row.
    _argIndex = 2;
    for (String _item : status_) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // After the loop, the second userId position is 2 + size, which is one past the last status.
    // userId is bound twice because the query uses it for both the follow row and the token row.
    _argIndex = 2 + _inputSize;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // filter takes the last position, 2 + size + 1, the same value as the argument count.
    _argIndex = 2 + _inputSize + 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // Every create call wraps the same bound query object in a new LimitOffsetDataSource, which
    // pages by adding LIMIT and OFFSET to it. Changes to either joined table invalidate the source
    // so that a fresh one is created.
    return new DataSource.Factory<Integer, EkoUserFollowStatusEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<EkoUserFollowStatusEntity> create() {
        // The flags are inTransaction false and register-observer-immediately true; the table
        // names given are the ones whose changes invalidate the pages.
        return new androidx.room.paging.LimitOffsetDataSource<EkoUserFollowStatusEntity>(__db, _statement, false, true,
            "user_follow","follower_query_token") {
          @Override
          protected List<EkoUserFollowStatusEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUserId");
            final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(cursor, "targetUserId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<EkoUserFollowStatusEntity> _result = new ArrayList<EkoUserFollowStatusEntity>(cursor.getCount());
            // moveToNext starts before the first row, so every row in the page is visited, and an
            // empty page gives an empty list.
            while(cursor.moveToNext()) {
              final EkoUserFollowStatusEntity _item_1;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpSourceUserId;
              if (cursor.isNull(_cursorIndexOfSourceUserId)) {
                _tmpSourceUserId = null;
              } else {
                _tmpSourceUserId = cursor.getString(_cursorIndexOfSourceUserId);
              }
              final String _tmpTargetUserId;
              if (cursor.isNull(_cursorIndexOfTargetUserId)) {
                _tmpTargetUserId = null;
              } else {
                _tmpTargetUserId = cursor.getString(_cursorIndexOfTargetUserId);
              }
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item_1 = new EkoUserFollowStatusEntity(_tmpId,_tmpSourceUserId,_tmpTargetUserId,_tmpStatus);
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final DateTime _tmpCreatedAt_1;
              _tmpCreatedAt_1 = __dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt);
              _item_1.setCreatedAt(_tmpCreatedAt_1);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final DateTime _tmpUpdatedAt_1;
              _tmpUpdatedAt_1 = __dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt);
              _item_1.setUpdatedAt(_tmpUpdatedAt_1);
              final String _tmpUpdatedAt_2;
              if (cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmpUpdatedAt_2 = null;
              } else {
                _tmpUpdatedAt_2 = cursor.getString(_cursorIndexOfUpdatedAt_1);
              }
              final DateTime _tmpUpdatedAt_3;
              _tmpUpdatedAt_3 = __dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt_2);
              _item_1.setUpdatedAt(_tmpUpdatedAt_3);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same join as the followers DataSource above, but without the pageNumber = 1 condition, so
  // token rows of every page for that userId and filter take part. It returns a single
  // PagingSource instead of a factory.
  @Override
  PagingSource<Integer, EkoUserFollowStatusEntity> getFollowersPagingSourceImpl(String userId,
      List<String> status_, String filter) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from user_follow, follower_query_token where user_follow.targetUserId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and user_follow.status in (");
    final int _inputSize = status_.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and follower_query_token.userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and follower_query_token.filter = ");
    _stringBuilder.append("?");
    // With no page restriction, a follow row can join more than one token row for the same user
    // and filter, and it then appears once for each matching token.
    _stringBuilder.append(" and ((follower_query_token.ids like '%' || user_follow.id || '%') or (user_follow.updatedAt > follower_query_token.updatedAt))");
    final String _sql = _stringBuilder.toString();
    // Same parameter layout as the factory version: userId, then the statuses, then userId again,
    // then filter, for 2 + size + 1 arguments.
    final int _argCount =  2 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    for (String _item : status_) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2 + _inputSize + 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // A DataSource factory is built as in the method above, then adapted through
    // asPagingSourceFactory and invoked once, so the caller gets one PagingSource over the bound
    // query.
    return new DataSource.Factory<Integer, EkoUserFollowStatusEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<EkoUserFollowStatusEntity> create() {
        // Here the observer flag is false, so the table observer is not registered when the source
        // is built, unlike the DataSource version.
        return new androidx.room.paging.LimitOffsetDataSource<EkoUserFollowStatusEntity>(__db, _statement, false, false,
            "user_follow","follower_query_token") {
          @Override
          protected List<EkoUserFollowStatusEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUserId");
            final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(cursor, "targetUserId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<EkoUserFollowStatusEntity> _result = new ArrayList<EkoUserFollowStatusEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final EkoUserFollowStatusEntity _item_1;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpSourceUserId;
              if (cursor.isNull(_cursorIndexOfSourceUserId)) {
                _tmpSourceUserId = null;
              } else {
                _tmpSourceUserId = cursor.getString(_cursorIndexOfSourceUserId);
              }
              final String _tmpTargetUserId;
              if (cursor.isNull(_cursorIndexOfTargetUserId)) {
                _tmpTargetUserId = null;
              } else {
                _tmpTargetUserId = cursor.getString(_cursorIndexOfTargetUserId);
              }
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item_1 = new EkoUserFollowStatusEntity(_tmpId,_tmpSourceUserId,_tmpTargetUserId,_tmpStatus);
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final DateTime _tmpCreatedAt_1;
              _tmpCreatedAt_1 = __dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt);
              _item_1.setCreatedAt(_tmpCreatedAt_1);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final DateTime _tmpUpdatedAt_1;
              _tmpUpdatedAt_1 = __dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt);
              _item_1.setUpdatedAt(_tmpUpdatedAt_1);
              final String _tmpUpdatedAt_2;
              if (cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmpUpdatedAt_2 = null;
              } else {
                _tmpUpdatedAt_2 = cursor.getString(_cursorIndexOfUpdatedAt_1);
              }
              final DateTime _tmpUpdatedAt_3;
              _tmpUpdatedAt_3 = __dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt_2);
              _item_1.setUpdatedAt(_tmpUpdatedAt_3);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Paging factory for the users that userId follows: rows whose sourceUserId is userId and whose
  // status is in status_, joined to following_query_token rows for the same userId and filter on
  // page 1. A row is kept when the token's ids text contains its id or when the row was updated
  // after the token.
  @Override
  DataSource.Factory<Integer, EkoUserFollowStatusEntity> getFollowingsDataSourceImpl(String userId,
      List<String> status_, String filter) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Same clause shape as the followers query, with sourceUserId in place of targetUserId and
    // following_query_token in place of follower_query_token.
    _stringBuilder.append("SELECT * from user_follow, following_query_token where user_follow.sourceUserId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and user_follow.status in (");
    final int _inputSize = status_.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and following_query_token.userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and following_query_token.filter = ");
    _stringBuilder.append("?");
    // Only page-1 token rows join; a row passes through either the id substring match or the newer
    // updatedAt text.
    _stringBuilder.append(" and following_query_token.pageNumber = 1 and ((following_query_token.ids like '%' || user_follow.id || '%') or (user_follow.updatedAt > following_query_token.updatedAt))");
    final String _sql = _stringBuilder.toString();
    // Two statuses again give ?1 userId, ?2 and ?3 statuses, ?4 userId and ?5 filter, for 5
    // arguments in all.
    final int _argCount =  2 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    for (String _item : status_) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The second userId slot follows the last status, at 2 + size, and matches the token's userId.
    _argIndex = 2 + _inputSize;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2 + _inputSize + 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // Each create call reuses the one bound query in a new LimitOffsetDataSource, which is
    // invalidated when user_follow or following_query_token changes.
    return new DataSource.Factory<Integer, EkoUserFollowStatusEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<EkoUserFollowStatusEntity> create() {
        // The observer is registered at once (true), and the last two arguments list the tables
        // whose changes invalidate this source.
        return new androidx.room.paging.LimitOffsetDataSource<EkoUserFollowStatusEntity>(__db, _statement, false, true,
            "user_follow","following_query_token") {
          @Override
          protected List<EkoUserFollowStatusEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUserId");
            final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(cursor, "targetUserId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<EkoUserFollowStatusEntity> _result = new ArrayList<EkoUserFollowStatusEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final EkoUserFollowStatusEntity _item_1;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpSourceUserId;
              if (cursor.isNull(_cursorIndexOfSourceUserId)) {
                _tmpSourceUserId = null;
              } else {
                _tmpSourceUserId = cursor.getString(_cursorIndexOfSourceUserId);
              }
              final String _tmpTargetUserId;
              if (cursor.isNull(_cursorIndexOfTargetUserId)) {
                _tmpTargetUserId = null;
              } else {
                _tmpTargetUserId = cursor.getString(_cursorIndexOfTargetUserId);
              }
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item_1 = new EkoUserFollowStatusEntity(_tmpId,_tmpSourceUserId,_tmpTargetUserId,_tmpStatus);
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final DateTime _tmpCreatedAt_1;
              _tmpCreatedAt_1 = __dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt);
              _item_1.setCreatedAt(_tmpCreatedAt_1);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final DateTime _tmpUpdatedAt_1;
              _tmpUpdatedAt_1 = __dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt);
              _item_1.setUpdatedAt(_tmpUpdatedAt_1);
              final String _tmpUpdatedAt_2;
              if (cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmpUpdatedAt_2 = null;
              } else {
                _tmpUpdatedAt_2 = cursor.getString(_cursorIndexOfUpdatedAt_1);
              }
              final DateTime _tmpUpdatedAt_3;
              _tmpUpdatedAt_3 = __dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt_2);
              _item_1.setUpdatedAt(_tmpUpdatedAt_3);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  // Following list as a single PagingSource. The query has no pageNumber condition, so tokens from
  // every page for that userId and filter are joined.
  @Override
  PagingSource<Integer, EkoUserFollowStatusEntity> getFollowingsPagingSourceImpl(String userId,
      List<String> status_, String filter) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from user_follow, following_query_token where user_follow.sourceUserId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and user_follow.status in (");
    final int _inputSize = status_.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and following_query_token.userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and following_query_token.filter = ");
    _stringBuilder.append("?");
    // A follow row that matches more than one token row for the same user and filter appears once
    // for each match.
    _stringBuilder.append(" and ((following_query_token.ids like '%' || user_follow.id || '%') or (user_follow.updatedAt > following_query_token.updatedAt))");
    final String _sql = _stringBuilder.toString();
    // Argument count and binding positions are the same as in the other three paged queries: 2 +
    // status count + 1.
    final int _argCount =  2 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    for (String _item : status_) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2 + _inputSize + 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // The factory is adapted with asPagingSourceFactory and invoked once to give the single
    // PagingSource returned to the caller.
    return new DataSource.Factory<Integer, EkoUserFollowStatusEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<EkoUserFollowStatusEntity> create() {
        // Observer registration is deferred here (false), while the following DataSource version
        // registers at once.
        return new androidx.room.paging.LimitOffsetDataSource<EkoUserFollowStatusEntity>(__db, _statement, false, false,
            "user_follow","following_query_token") {
          @Override
          protected List<EkoUserFollowStatusEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSourceUserId = CursorUtil.getColumnIndexOrThrow(cursor, "sourceUserId");
            final int _cursorIndexOfTargetUserId = CursorUtil.getColumnIndexOrThrow(cursor, "targetUserId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<EkoUserFollowStatusEntity> _result = new ArrayList<EkoUserFollowStatusEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final EkoUserFollowStatusEntity _item_1;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpSourceUserId;
              if (cursor.isNull(_cursorIndexOfSourceUserId)) {
                _tmpSourceUserId = null;
              } else {
                _tmpSourceUserId = cursor.getString(_cursorIndexOfSourceUserId);
              }
              final String _tmpTargetUserId;
              if (cursor.isNull(_cursorIndexOfTargetUserId)) {
                _tmpTargetUserId = null;
              } else {
                _tmpTargetUserId = cursor.getString(_cursorIndexOfTargetUserId);
              }
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item_1 = new EkoUserFollowStatusEntity(_tmpId,_tmpSourceUserId,_tmpTargetUserId,_tmpStatus);
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final DateTime _tmpCreatedAt_1;
              _tmpCreatedAt_1 = __dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt);
              _item_1.setCreatedAt(_tmpCreatedAt_1);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final DateTime _tmpUpdatedAt_1;
              _tmpUpdatedAt_1 = __dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt);
              _item_1.setUpdatedAt(_tmpUpdatedAt_1);
              final String _tmpUpdatedAt_2;
              if (cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmpUpdatedAt_2 = null;
              } else {
                _tmpUpdatedAt_2 = cursor.getString(_cursorIndexOfUpdatedAt_1);
              }
              final DateTime _tmpUpdatedAt_3;
              _tmpUpdatedAt_3 = __dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt_2);
              _item_1.setUpdatedAt(_tmpUpdatedAt_3);
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Returns an empty list because the only converter this class uses, the DateTimeTypeConverter,
  // is created in its own field and not supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
