/*
 * Implements EkoChannelExtraDao over the channel_extra table through Room. The constructor
 * prepares an insert adapter, a delete adapter, an update adapter and six reusable statements.
 * Each write binds its arguments, runs inside a transaction and releases its statement in a
 * finally block. Read status and timestamps travel as strings through two type converters in both
 * directions. getByIdNow queries on the calling thread, while getAllIdsByReadStatus and getById
 * return Rx types whose query runs on subscription. Public insert, update and insertOrUpdate wrap
 * the base-class logic in a transaction, and the package-level *Impl methods do the adapter write.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelReadStatus;
import com.syvavia.ekosdk.internal.data.converter.EkoChannelReadStatusTypeConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class EkoChannelExtraDao_Impl extends EkoChannelExtraDao {
  // Every statement, cursor and transaction in this class goes through this one database.
  private final RoomDatabase __db;

  // Writes all six columns with INSERT OR REPLACE, so a row that conflicts with an existing one on
  // a unique constraint replaces it instead of failing.
  private final EntityInsertionAdapter<EkoChannelExtra> __insertionAdapterOfEkoChannelExtra;

  // Turns EkoChannelReadStatus into the stored string and back; every bind site and cursor read in
  // this class uses this one instance.
  private final EkoChannelReadStatusTypeConverter __ekoChannelReadStatusTypeConverter = new EkoChannelReadStatusTypeConverter();

  // Converts the createdAt and updatedAt DateTime values to and from the strings kept in the
  // table.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Deletes by channelId only; the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<EkoChannelExtra> __deletionAdapterOfEkoChannelExtra;

  // Rewrites every column of the row matched by channelId.
  private final EntityDeletionOrUpdateAdapter<EkoChannelExtra> __updateAdapterOfEkoChannelExtra;

  // The shared statements below are compiled once and handed out by acquire; each method gives its
  // statement back with release so a later call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllReadStatuses;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalReadToSegment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalLastMentionedSegment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromChannel;

  // Builds the adapters and statements eagerly, but each query string is only read when its
  // statement is first acquired.
  public EkoChannelExtraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoChannelExtra = new EntityInsertionAdapter<EkoChannelExtra>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `channel_extra` (`channelId`,`readStatus`,`localReadToSegment`,`localLastMentionedSegment`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelExtra value) {
        // bindString cannot take null, so a null channel id is bound as SQL NULL instead.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        final String _tmp;
        // Read status is stored as its converted string; a null conversion result is written as
        // NULL.
        _tmp = __ekoChannelReadStatusTypeConverter.readStatusToString(value.getReadStatus());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Segment counters are bound as longs; an int widens without loss.
        stmt.bindLong(3, value.getLocalReadToSegment());
        stmt.bindLong(4, value.getLocalLastMentionedSegment());
        final String _tmp_1;
        // Timestamps are stored as the converter's string form, or NULL when the converter returns
        // null.
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfEkoChannelExtra = new EntityDeletionOrUpdateAdapter<EkoChannelExtra>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `channel_extra` WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelExtra value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
      }
    };
    this.__updateAdapterOfEkoChannelExtra = new EntityDeletionOrUpdateAdapter<EkoChannelExtra>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `channel_extra` SET `channelId` = ?,`readStatus` = ?,`localReadToSegment` = ?,`localLastMentionedSegment` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelExtra value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        final String _tmp;
        _tmp = __ekoChannelReadStatusTypeConverter.readStatusToString(value.getReadStatus());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getLocalReadToSegment());
        stmt.bindLong(4, value.getLocalLastMentionedSegment());
        final String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Parameter 7 is the WHERE key and repeats parameter 1, so the row is found by the
        // entity's own id and the key column keeps its value.
        if (value.getChannelId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChannelId());
        }
      }
    };
    this.__preparedStmtOfUpdateAllReadStatuses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The second parameter skips rows that already hold the target status, so only changed
        // rows are written. Rows whose status is NULL are skipped as well, because NULL != ? is
        // never true in SQL.
        final String _query = "UPDATE channel_extra set readStatus = ? where readStatus != ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE channel_extra set readStatus = ? where channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalReadToSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The extra localReadToSegment < ? guard only lets the value grow. With 5 stored, passing
        // 3 changes nothing and passing 8 stores 8.
        final String _query = "UPDATE channel_extra set localReadToSegment = ? where channelId = ? and localReadToSegment < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalLastMentionedSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same only-grows guard as the read-to segment, applied to the last-mentioned segment.
        final String _query = "UPDATE channel_extra set localLastMentionedSegment = ? where channelId = ? and localLastMentionedSegment < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE from channel_extra";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFromChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from channel_extra where channelId = ?";
        return _query;
      }
    };
  }

  // No converters need to be supplied from outside; both are created as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room's guard against running this blocking write while a suspending transaction is open;
    // each blocking method here starts with it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, whether the delete succeeded or
      // threw, so it is never handed out again while still in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllFromChannel(String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromChannel.acquire();
    // A null id binds NULL, and channelId = NULL matches no row, so nothing is deleted.
    if (channelId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, channelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromChannel.release(_stmt);
    }
  }

  @Override
  public Single<List<String>> getAllIdsByReadStatus(EkoChannelReadStatus readStatus) {
    // The query is built and bound now but runs only when the returned Single is subscribed, and
    // each subscription reads current data.
    final String _sql = "SELECT channelId from channel_extra where readStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The status is converted the same way as on writes, so the comparison is string to string.
    _tmp = __ekoChannelReadStatusTypeConverter.readStatusToString(readStatus);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Ids are collected in cursor order. No matching rows give an empty list, and a NULL
          // channelId would be added as a null element.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement goes back to Room's pool only when this callable is garbage
        // collected, because every later subscription reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Flowable<EkoChannelExtra> getById(String id) {
    final String _sql = "SELECT * from channel_extra where channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Naming channel_extra makes Room re-run the query whenever that table changes, including
    // writes to rows for other channel ids.
    return RxRoom.createFlowable(__db, false, new String[]{"channel_extra"}, new Callable<EkoChannelExtra>() {
      @Override
      public EkoChannelExtra call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so a table without one of these columns fails
          // here rather than reading the wrong field.
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
          final int _cursorIndexOfLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "localReadToSegment");
          final int _cursorIndexOfLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastMentionedSegment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EkoChannelExtra _result;
          // LIMIT 1 and moveToFirst yield at most one row; with no match the callable returns
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpReadStatus;
            if (_cursor.isNull(_cursorIndexOfReadStatus)) {
              _tmpReadStatus = null;
            } else {
              _tmpReadStatus = _cursor.getString(_cursorIndexOfReadStatus);
            }
            final EkoChannelReadStatus _tmpReadStatus_1;
            // A NULL column reaches the converter as null, and its result is stored as is.
            _tmpReadStatus_1 = __ekoChannelReadStatusTypeConverter.stringToReadStatus(_tmpReadStatus);
            final int _tmpLocalReadToSegment;
            _tmpLocalReadToSegment = _cursor.getInt(_cursorIndexOfLocalReadToSegment);
            final int _tmpLocalLastMentionedSegment;
            _tmpLocalLastMentionedSegment = _cursor.getInt(_cursorIndexOfLocalLastMentionedSegment);
            final org.joda.time.DateTime _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
            final org.joda.time.DateTime _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
            // Only the id goes through the constructor; the other columns are applied with
            // setters.
            _result = new EkoChannelExtra(_tmpChannelId);
            _result.setReadStatus(_tmpReadStatus_1);
            _result.setLocalReadToSegment(_tmpLocalReadToSegment);
            _result.setLocalLastMentionedSegment(_tmpLocalLastMentionedSegment);
            _result.setCreatedAt(_tmpCreatedAt);
            _result.setUpdatedAt(_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertOrUpdate(String channelId) {
    // Runs the base read-then-write inside one transaction, so the lookup and the insert or update
    // commit or roll back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdate(channelId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EkoChannelExtra getByIdNow(String id) {
    final String _sql = "SELECT * from channel_extra where channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Unlike getById, this runs the query at once on the calling thread and returns the row or
    // null.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "localReadToSegment");
      final int _cursorIndexOfLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "localLastMentionedSegment");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      EkoChannelExtra _result = null;
      if(_cursor.moveToFirst()) {
        // Each nullable text column is read as null when the cell is NULL, before conversion.
        final String _tmpChannelId = _cursor.isNull(_cursorIndexOfChannelId) ? null : _cursor.getString(_cursorIndexOfChannelId);
        _result = new EkoChannelExtra(_tmpChannelId);
        final String _tmpReadStatus = _cursor.isNull(_cursorIndexOfReadStatus) ? null : _cursor.getString(_cursorIndexOfReadStatus);
        _result.setReadStatus(__ekoChannelReadStatusTypeConverter.stringToReadStatus(_tmpReadStatus));
        _result.setLocalReadToSegment(_cursor.getInt(_cursorIndexOfLocalReadToSegment));
        _result.setLocalLastMentionedSegment(_cursor.getInt(_cursorIndexOfLocalLastMentionedSegment));
        final String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt));
        final String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released straight after its single use, since nothing re-runs it.
      _statement.release();
    }
  }

  @Override
  public void insert(EkoChannelExtra localChannel) {
    // Wraps the base insert in a transaction. insertImpl opens its own transaction too, and SQLite
    // transactions nest, so the outer one decides the commit and an inner one that is not marked
    // successful fails the whole.
    __db.beginTransaction();
    try {
      super.insert(localChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(EkoChannelExtra localChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoChannelExtra.insert(localChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<EkoChannelExtra> localChannel) {
    __db.beginTransaction();
    try {
      super.insert(localChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(List<EkoChannelExtra> localChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the insert once per list element, all inside this one
      // transaction.
      __insertionAdapterOfEkoChannelExtra.insert(localChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(EkoChannelExtra localChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose channelId equals the entity's; handleMultiple below does the same
      // for each element of a list.
      __deletionAdapterOfEkoChannelExtra.handle(localChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<EkoChannelExtra> localChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEkoChannelExtra.handleMultiple(localChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(EkoChannelExtra localChannel) {
    __db.beginTransaction();
    try {
      // The base update decides what reaches updateImpl, which runs UPDATE OR ABORT by channelId
      // and changes nothing when no row has that id.
      super.update(localChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateImpl(EkoChannelExtra localChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all seven parameters from the entity and executes once.
      __updateAdapterOfEkoChannelExtra.handle(localChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllReadStatuses(EkoChannelReadStatus readStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllReadStatuses.acquire();
    int _argIndex = 1;
    final String _tmp;
    // Parameter 1 is the new status to write.
    _tmp = __ekoChannelReadStatusTypeConverter.readStatusToString(readStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1;
    // The same status is converted again for parameter 2, the value whose rows are left alone.
    _tmp_1 = __ekoChannelReadStatusTypeConverter.readStatusToString(readStatus);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllReadStatuses.release(_stmt);
    }
  }

  @Override
  public void updateReadStatus(String channelId, EkoChannelReadStatus readStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __ekoChannelReadStatusTypeConverter.readStatusToString(readStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null channel id binds NULL and matches no row, so nothing is updated.
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadStatus.release(_stmt);
    }
  }

  @Override
  public void updateLocalReadToSegment(String channelId, int localReadToSegment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalReadToSegment.acquire();
    int _argIndex = 1;
    // Parameter 1 is the new value.
    _stmt.bindLong(_argIndex, localReadToSegment);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    // Parameter 3 is the same segment as the upper bound of the guard, so the row changes only
    // when its stored segment is lower.
    _stmt.bindLong(_argIndex, localReadToSegment);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalReadToSegment.release(_stmt);
    }
  }

  @Override
  public void updateLocalLastMentionedSegment(String channelId, int segment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalLastMentionedSegment.acquire();
    int _argIndex = 1;
    // Same binding as updateLocalReadToSegment: new value first, id second, the same segment again
    // as the guard bound.
    _stmt.bindLong(_argIndex, segment);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, segment);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalLastMentionedSegment.release(_stmt);
    }
  }
}
