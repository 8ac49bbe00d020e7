/*
 * Stores and reads channel membership rows in the SQLite table channel_membership through Room,
 * mapping each ChannelMembershipEntity field to a column and back. Writes go through adapters and
 * shared statements built once in the constructor; each write acquires its statement, binds
 * arguments, runs inside a transaction and releases the statement in a finally block. Reads come
 * in three forms: a Flowable that re-queries one row whenever the table changes, a blocking
 * single-row lookup, and filtered, sorted paging sources that also watch channel_role. Roles,
 * permissions and dates pass through the three converter fields in both directions, and nullable
 * Booleans are stored as 1, 0 or NULL. The public insert and updateUser methods wrap base-class
 * logic in an outer transaction, and the package-private Impl methods run the statements.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Concrete DAO for EkoChannelMembershipDao; every adapter and statement field is tied to the
 * RoomDatabase passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelMembershipDao_Impl extends EkoChannelMembershipDao {
  // Turns the roles value into one text column and back; the same instance serves the write
  // adapters and every read path, so stored text must round-trip through ekoRolesToString and
  // stringToEkoRoles.
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  // Same round-trip rule as the roles converter, for the permissions column.
  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  // Serves both createdAt and updatedAt; the columns hold this converter's text, so the createdAt
  // ordering in the paging queries follows the text order of that output.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Every statement and query in this class runs against this database, which also supplies the
  // transactions and the invalidation tracking that the observable reads rely on.
  private final RoomDatabase __db;

  // Upsert adapter: with INSERT OR REPLACE, a row that collides on a unique key of
  // channel_membership removes the old row and takes its place instead of failing.
  private final EntityInsertionAdapter<ChannelMembershipEntity> __insertionAdapterOfChannelMembershipEntity;

  // Deletes by the (channelId, userId) pair only; every other field of the passed entity is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<ChannelMembershipEntity> __deletionAdapterOfChannelMembershipEntity;

  // Rewrites all twelve columns of the row matched by (channelId, userId); with OR ABORT a
  // constraint violation throws, and the enclosing transaction then ends without success and rolls
  // back.
  private final EntityDeletionOrUpdateAdapter<ChannelMembershipEntity> __updateAdapterOfChannelMembershipEntity;

  // The shared statements below are compiled once and reused; each caller must acquire, bind,
  // execute and release in that order, and it releases in finally so a later call can reuse the
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMembership;

  // Forward-only update: the trailing readToSegment < ? guard leaves the row unchanged when the
  // new value is not larger.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadToSegment;

  // Forward-only in the same way, guarded on lastMentionedSegment.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMentionedSegment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromChannel;

  // Rewrites userId on rows matching a userId; which values go into the two placeholders is
  // decided by updateUserImpl.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserImpl;

  // Builds every adapter and shared statement up front against the given database; the SQL strings
  // here fix the column order, so the bind indexes in each bind method must match them.
  public EkoChannelMembershipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelMembershipEntity = new EntityInsertionAdapter<ChannelMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here defines placeholders 1 to 12, which bind() fills below; adding a
        // column means changing both in step.
        return "INSERT OR REPLACE INTO `channel_membership` (`channelId`,`userId`,`readToSegment`,`lastMentionedSegment`,`membership`,`isMuted`,`isBanned`,`roles`,`permissions`,`displayName`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMembershipEntity value) {
        // Absent strings are bound as NULL, since SQLite string binding does not take a null
        // value.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // Segments are primitive ints, so they are always bound as numbers and never as NULL.
        stmt.bindLong(3, value.getReadToSegment());
        stmt.bindLong(4, value.getLastMentionedSegment());
        if (value.getMembership() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMembership());
        }
        // Tri-state Boolean: null becomes NULL, true becomes 1 and false becomes 0; the readers
        // turn any nonzero value back into true.
        final Integer _tmp;
        if (value.isMuted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isMuted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.isBanned() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isBanned() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final String _tmp_2;
        // A null result from the converter is stored as NULL rather than as text.
        _tmp_2 = __ekoRolesTypeConverter.ekoRolesToString(value.getRoles());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __ekoPermissionsTypeConverter.ekoPermissionsToString(value.getPermissions());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayName());
        }
        final String _tmp_4;
        // Dates are stored as the converter's text form, not as a numeric time.
        _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfChannelMembershipEntity = new EntityDeletionOrUpdateAdapter<ChannelMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `channel_membership` WHERE `channelId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMembershipEntity value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfChannelMembershipEntity = new EntityDeletionOrUpdateAdapter<ChannelMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        // The key columns are bound twice, once in SET at positions 1 and 2 and again in WHERE at
        // 13 and 14, both from the same entity, so an update keeps the row on its existing channel
        // and user.
        return "UPDATE OR ABORT `channel_membership` SET `channelId` = ?,`userId` = ?,`readToSegment` = ?,`lastMentionedSegment` = ?,`membership` = ?,`isMuted` = ?,`isBanned` = ?,`roles` = ?,`permissions` = ?,`displayName` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `channelId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMembershipEntity value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getReadToSegment());
        stmt.bindLong(4, value.getLastMentionedSegment());
        if (value.getMembership() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMembership());
        }
        final Integer _tmp;
        if (value.isMuted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isMuted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.isBanned() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isBanned() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __ekoRolesTypeConverter.ekoRolesToString(value.getRoles());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __ekoPermissionsTypeConverter.ekoPermissionsToString(value.getPermissions());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayName());
        }
        final String _tmp_4;
        _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        // Positions 13 and 14 locate the row; if no row has this pair, nothing is updated and no
        // error is raised.
        if (value.getChannelId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserId());
        }
      }
    };
    // ?1 is a numbered parameter, so the single value bound at index 1 fills both the membership
    // column and the comparison. A null membership stores NULL in both columns, because comparing
    // NULL with 'banned' yields NULL.
    this.__preparedStmtOfUpdateMembership = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isBanned follows the membership string: 1 for "banned", 0 for any other.
        final String _query = "UPDATE channel_membership set membership = ?1, isBanned = ?1 = 'banned' where channelId = ?2 and userId = ?3";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadToSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: with readToSegment stored as 5, a call with 3 fails the guard 5 < 3 and the row
        // stays at 5; a call with 8 passes 5 < 8 and the row becomes 8.
        final String _query = "UPDATE channel_membership set readToSegment = ? where channelId = ? and userId = ? and readToSegment < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastMentionedSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same forward-only rule as readToSegment, so a smaller value never moves
        // lastMentionedSegment backwards.
        final String _query = "UPDATE channel_membership set lastMentionedSegment = ? where channelId = ? and userId = ? and lastMentionedSegment < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole table, for every channel and user.
        final String _query = "DELETE from channel_membership";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFromChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL channelId never equals anything in SQL, so binding null deletes nothing.
        final String _query = "DELETE from channel_membership where channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE channel_membership set userId = ? where userId = ?";
        return _query;
      }
    };
  }

  // Room asks for converters that must be supplied from outside; this class needs none, because
  // all three are created here as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Fails fast when a suspending Room transaction is open but the current thread is not part of
    // it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The single statement still runs inside a transaction so it commits atomically and, when
    // nested in a caller's transaction, rolls back with it.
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
  public void deleteAllFromChannel(String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromChannel.acquire();
    // A null channelId binds NULL, and channelId = NULL is never true, so nothing is deleted.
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

  // Observable lookup of one membership row. The arguments are bound once here, and the Callable
  // re-runs the same pooled query each time Room reports a change to channel_membership. A missing
  // row makes the Callable return null, which RxRoom turns into no emission rather than an error,
  // so subscribers see nothing until the row exists.
  @Override
  Flowable<ChannelMembershipEntity> getByChannelIdAndUserIdImpl(String channelId, String userId) {
    // LIMIT 1 caps the result at a single row for the pair.
    final String _sql = "SELECT * from channel_membership where channelId = ? and userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The false flag runs each query outside a transaction; the table-name array tells Room which
    // table's changes trigger a re-query.
    return RxRoom.createFlowable(__db, false, new String[]{"channel_membership"}, new Callable<ChannelMembershipEntity>() {
      @Override
      public ChannelMembershipEntity call() throws Exception {
        // Runs on each re-query; the cursor is closed after every run, but the statement is kept
        // for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping still works if SELECT * returns them in
          // another order; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
          final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final ChannelMembershipEntity _result;
          // moveToFirst returns false on an empty result, and that is how a missing row becomes
          // null.
          if(_cursor.moveToFirst()) {
            _result = new ChannelMembershipEntity();
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final int _tmpReadToSegment;
            // Read as plain ints with no null check; the adapters above always write these columns
            // from primitive ints.
            _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
            _result.setReadToSegment(_tmpReadToSegment);
            final int _tmpLastMentionedSegment;
            _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
            _result.setLastMentionedSegment(_tmpLastMentionedSegment);
            final String _tmpMembership;
            if (_cursor.isNull(_cursorIndexOfMembership)) {
              _tmpMembership = null;
            } else {
              _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
            }
            _result.setMembership(_tmpMembership);
            // Reverses the 1/0/NULL encoding: NULL gives null, any nonzero value gives true and 0
            // gives false.
            final Boolean _tmpIsMuted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            if (_tmp == null) {
              _tmpIsMuted = null;
            } else {
              _tmpIsMuted = _tmp != 0;
            }
            _result.setMuted(_tmpIsMuted);
            final Boolean _tmpIsBanned;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsBanned)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
            }
            if (_tmp_1 == null) {
              _tmpIsBanned = null;
            } else {
              _tmpIsBanned = _tmp_1 != 0;
            }
            _result.setBanned(_tmpIsBanned);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
            }
            // The converters receive null for a NULL column; the value they return in that case is
            // up to them.
            _result.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _result.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3));
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplayName(_tmpDisplayName);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this Callable is garbage collected,
      // because every re-query of the Flowable needs it still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of the same lookup: it runs once on the calling thread and returns the mapped
  // entity, or null when no row has this channelId and userId, including when either argument is
  // null.
  @Override
  public ChannelMembershipEntity getByChannelIdAndUserIdNow(String channelId, String userId) {
    final String _sql = "SELECT * from channel_membership where channelId = ? and userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Checked after binding but before touching the database, so a call from the wrong context
    // fails before any query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
      final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final ChannelMembershipEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ChannelMembershipEntity();
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final int _tmpReadToSegment;
        _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
        _result.setReadToSegment(_tmpReadToSegment);
        final int _tmpLastMentionedSegment;
        _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
        _result.setLastMentionedSegment(_tmpLastMentionedSegment);
        final String _tmpMembership;
        if (_cursor.isNull(_cursorIndexOfMembership)) {
          _tmpMembership = null;
        } else {
          _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
        }
        _result.setMembership(_tmpMembership);
        final Boolean _tmpIsMuted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsMuted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
        }
        if (_tmp == null) {
          _tmpIsMuted = null;
        } else {
          _tmpIsMuted = _tmp != 0;
        }
        _result.setMuted(_tmpIsMuted);
        final Boolean _tmpIsBanned;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBanned)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
        }
        if (_tmp_1 == null) {
          _tmpIsBanned = null;
        } else {
          _tmpIsBanned = _tmp_1 != 0;
        }
        _result.setBanned(_tmpIsBanned);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
        }
        _result.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
        }
        _result.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3));
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the Flowable form, the query is released right after the single read, and nothing
      // may use _statement afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one filtered, ordered query whose placeholder count depends on the list sizes, binds it
  // once, and returns a factory of limit/offset pages over it. Rows must match channelId, have a
  // membership in statuses and have isMuted equal to the given flag; when filterByRoles is true
  // they must also hold one of roles in channel_role for the same channel. statuses and roles must
  // be non-null, since calling size() on null throws NullPointerException.
  @Override
  DataSource.Factory<Integer, ChannelMembershipEntity> getDataSource(String channelId,
      boolean filterByRoles, List<String> roles, List<String> statuses, Boolean isMuted,
      boolean sortByFirstName, boolean isAscending) {
    // The SQL is assembled at run time rather than fixed because each IN list needs one ? per list
    // element.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from channel_membership where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and membership in (");
    // An empty statuses list produces membership in (), which SQLite accepts and which matches
    // nothing, so the result is empty.
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // A null isMuted is bound as NULL, and isMuted = NULL is never true, so passing null returns
    // no rows rather than skipping the mute filter.
    _stringBuilder.append(") and isMuted = ");
    _stringBuilder.append("?");
    // CASE WHEN ? chooses the branch from the bound 1 or 0: 1 applies the role subquery, and 0
    // falls through to userId is not null, which keeps every row that has a user.
    _stringBuilder.append(" and case when ");
    _stringBuilder.append("?");
    // The subquery has its own channelId placeholder, so channelId is bound twice.
    _stringBuilder.append(" then userId in (SELECT userId from channel_role where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and roleName in (");
    // With filterByRoles true, an empty roles list gives roleName in () and so matches no rows;
    // with it false, the list contents do not affect the result.
    final int _inputSize_1 = roles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Three CASE sort keys follow; each is NULL for every row unless its condition holds, and a
    // key that is NULL for all rows does not change the order. sortByFirstName = 1 sorts by
    // displayName ascending whatever isAscending is; otherwise isAscending = 1 sorts by createdAt
    // ascending and 0 by createdAt descending.
    _stringBuilder.append(")) else userId is not null end order by case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then channel_membership.displayName end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then channel_membership.createdAt end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 then channel_membership.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    // Worked example: 2 statuses and 3 roles give 1 + 2 + 1 + 1 + 1 + 3 + 1 + 1 + 1 + 1 + 1 = 14
    // placeholders: channelId 1, statuses 2 and 3, isMuted 4, filterByRoles 5, channelId 6, roles
    // 7 to 9, and the five sort flags at 10 to 14.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    // Statuses fill positions 2 to 1 + statuses.size(); each later index is recomputed from the
    // list sizes rather than carried over from the loop counter.
    for (String _item : statuses) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + 1;
    final Integer _tmp;
    if (isMuted == null) {
      _tmp = null;
    } else {
      _tmp = isMuted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 1 + _inputSize + 1 + 1;
    // The flags used in CASE tests are bound as 1 or 0, never as NULL.
    _statement.bindLong(_argIndex, filterByRoles ? 1 : 0);
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1;
    for (String _item_1 : roles) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The five sort flags must follow the SQL text in this order: sortByFirstName,
    // sortByFirstName, isAscending, sortByFirstName, isAscending. Swapping any two changes which
    // sort key is active.
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, sortByFirstName ? 1 : 0);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1;
    _statement.bindLong(_argIndex, sortByFirstName ? 1 : 0);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, isAscending ? 1 : 0);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, sortByFirstName ? 1 : 0);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, isAscending ? 1 : 0);
    // The query is bound once and shared by every data source this factory creates, so a different
    // filter or sort needs a new call to this method, not just a new create().
    return new DataSource.Factory<Integer, ChannelMembershipEntity>() {
      @Override
      public LimitOffsetDataSource<ChannelMembershipEntity> create() {
        // The first false runs page loads outside a transaction, and true registers the
        // invalidation observer at once; listing channel_role as well means a role change also
        // invalidates the pages.
        return new LimitOffsetDataSource<ChannelMembershipEntity>(__db, _statement, false, true, "channel_membership", "channel_role") {
          @Override
          protected List<ChannelMembershipEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(cursor, "readToSegment");
            final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(cursor, "lastMentionedSegment");
            final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(cursor, "membership");
            final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(cursor, "isMuted");
            final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(cursor, "isBanned");
            final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Sized from the cursor's row count, which for one limit/offset page is the number of
            // rows in that page.
            final List<ChannelMembershipEntity> _result = new ArrayList<ChannelMembershipEntity>(cursor.getCount());
            // Walks every row of the page in query order, so the list keeps the SQL ORDER BY.
            while(cursor.moveToNext()) {
              final ChannelMembershipEntity _item_2;
              _item_2 = new ChannelMembershipEntity();
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item_2.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item_2.setUserId(_tmpUserId);
              final int _tmpReadToSegment;
              _tmpReadToSegment = cursor.getInt(_cursorIndexOfReadToSegment);
              _item_2.setReadToSegment(_tmpReadToSegment);
              final int _tmpLastMentionedSegment;
              _tmpLastMentionedSegment = cursor.getInt(_cursorIndexOfLastMentionedSegment);
              _item_2.setLastMentionedSegment(_tmpLastMentionedSegment);
              final String _tmpMembership;
              if (cursor.isNull(_cursorIndexOfMembership)) {
                _tmpMembership = null;
              } else {
                _tmpMembership = cursor.getString(_cursorIndexOfMembership);
              }
              _item_2.setMembership(_tmpMembership);
              final Boolean _tmpIsMuted;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsMuted)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsMuted);
              }
              if (_tmp_1 == null) {
                _tmpIsMuted = null;
              } else {
                _tmpIsMuted = _tmp_1 != 0;
              }
              _item_2.setMuted(_tmpIsMuted);
              final Boolean _tmpIsBanned;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsBanned)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsBanned);
              }
              if (_tmp_2 == null) {
                _tmpIsBanned = null;
              } else {
                _tmpIsBanned = _tmp_2 != 0;
              }
              _item_2.setBanned(_tmpIsBanned);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfRoles);
              }
              _item_2.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_3));
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfPermissions);
              }
              _item_2.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_4));
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item_2.setDisplayName(_tmpDisplayName);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item_2.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item_2.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
              _result.add(_item_2);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same query, filters, ordering and binding layout as getDataSource, including the empty-list
  // and null isMuted behaviour; the result is adapted to the PagingSource API.
  @Override
  PagingSource<Integer, ChannelMembershipEntity> getPagingSource(String channelId,
      boolean filterByRoles, List<String> roles, List<String> statuses, Boolean isMuted,
      boolean sortByFirstName, boolean isAscending) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from channel_membership where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and membership in (");
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isMuted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then userId in (SELECT userId from channel_role where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and roleName in (");
    final int _inputSize_1 = roles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) else userId is not null end order by case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then channel_membership.displayName end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then channel_membership.createdAt end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 then channel_membership.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    // Placeholder count is computed exactly as in getDataSource; for example, 1 status and no
    // roles give 1 + 1 + 1 + 1 + 1 + 0 + 1 + 1 + 1 + 1 + 1 = 10.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    for (String _item : statuses) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + 1;
    final Integer _tmp;
    if (isMuted == null) {
      _tmp = null;
    } else {
      _tmp = isMuted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 1 + _inputSize + 1 + 1;
    _statement.bindLong(_argIndex, filterByRoles ? 1 : 0);
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1;
    for (String _item_1 : roles) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, sortByFirstName ? 1 : 0);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1;
    _statement.bindLong(_argIndex, sortByFirstName ? 1 : 0);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, isAscending ? 1 : 0);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, sortByFirstName ? 1 : 0);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, isAscending ? 1 : 0);
    // asPagingSourceFactory wraps the DataSource factory, and invoke() builds one PagingSource at
    // once; a fresh source needs a new call to this method.
    return new DataSource.Factory<Integer, ChannelMembershipEntity>() {
      @Override
      public LimitOffsetDataSource<ChannelMembershipEntity> create() {
        // Differs from getDataSource only in passing false for immediate observer registration, so
        // the invalidation observer is registered when the source first loads rather than at
        // construction.
        return new LimitOffsetDataSource<ChannelMembershipEntity>(__db, _statement, false, false, "channel_membership", "channel_role") {
          @Override
          protected List<ChannelMembershipEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(cursor, "readToSegment");
            final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(cursor, "lastMentionedSegment");
            final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(cursor, "membership");
            final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(cursor, "isMuted");
            final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(cursor, "isBanned");
            final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<ChannelMembershipEntity> _result = new ArrayList<ChannelMembershipEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChannelMembershipEntity _item_2;
              _item_2 = new ChannelMembershipEntity();
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item_2.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item_2.setUserId(_tmpUserId);
              final int _tmpReadToSegment;
              _tmpReadToSegment = cursor.getInt(_cursorIndexOfReadToSegment);
              _item_2.setReadToSegment(_tmpReadToSegment);
              final int _tmpLastMentionedSegment;
              _tmpLastMentionedSegment = cursor.getInt(_cursorIndexOfLastMentionedSegment);
              _item_2.setLastMentionedSegment(_tmpLastMentionedSegment);
              final String _tmpMembership;
              if (cursor.isNull(_cursorIndexOfMembership)) {
                _tmpMembership = null;
              } else {
                _tmpMembership = cursor.getString(_cursorIndexOfMembership);
              }
              _item_2.setMembership(_tmpMembership);
              final Boolean _tmpIsMuted;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsMuted)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsMuted);
              }
              if (_tmp_1 == null) {
                _tmpIsMuted = null;
              } else {
                _tmpIsMuted = _tmp_1 != 0;
              }
              _item_2.setMuted(_tmpIsMuted);
              final Boolean _tmpIsBanned;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsBanned)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsBanned);
              }
              if (_tmp_2 == null) {
                _tmpIsBanned = null;
              } else {
                _tmpIsBanned = _tmp_2 != 0;
              }
              _item_2.setBanned(_tmpIsBanned);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfRoles);
              }
              _item_2.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_3));
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfPermissions);
              }
              _item_2.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_4));
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item_2.setDisplayName(_tmpDisplayName);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item_2.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item_2.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
              _result.add(_item_2);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Raises lastMentionedSegment for one member only when the new value is larger; the value is
  // bound at positions 1 and 4, as the assignment and as the guard. A missing row, a null id or a
  // value that is not larger leaves the table unchanged.
  @Override
  public void updateLastMentionedSegment(String channelId, String userId,
      int lastMentionedSegment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMentionedSegment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastMentionedSegment);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 4;
    // Position 4 is the guard value and must equal position 1 for the forward-only rule to hold.
    _stmt.bindLong(_argIndex, lastMentionedSegment);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastMentionedSegment.release(_stmt);
    }
  }

  // Sets the membership string and derives isBanned from it in one statement; only three values
  // are bound because ?1 is reused in the SQL. Example: 'banned' for channel c and user u sets
  // isBanned to 1 on that row, and any other non-null string sets it to 0.
  @Override
  public void updateMembership(String channelID, String userID, String membership) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMembership.acquire();
    int _argIndex = 1;
    if (membership == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, membership);
    }
    _argIndex = 2;
    if (channelID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelID);
    }
    _argIndex = 3;
    if (userID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMembership.release(_stmt);
    }
  }

  // Raises readToSegment for one member only when the new value is larger. Example: stored 10,
  // call with 12 gives 12, and a later call with 11 leaves 12 in place because 12 < 11 fails.
  @Override
  public void updateReadToSegment(String channelId, String userId, int readToSegment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadToSegment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readToSegment);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 4;
    // Same value bound again as the guard; it must match position 1, or the comparison would test
    // against a different number than the one written.
    _stmt.bindLong(_argIndex, readToSegment);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadToSegment.release(_stmt);
    }
  }

  // Runs the base class's updateUser inside one transaction, so every write it makes commits
  // together or, on an exception, none does; transactions opened by the Impl methods nest inside
  // this one.
  @Override
  public void updateUser(String userId) {
    __db.beginTransaction();
    try {
      super.updateUser(userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the same userId to both placeholders, so each matching row has its own userId written
  // back and its values stay the same. The update still fires Room's change tracking on
  // channel_membership for the matched rows, which re-runs queries observing that table. A null
  // userId matches no rows.
  @Override
  void updateUserImpl(String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserImpl.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserImpl.release(_stmt);
    }
  }

  // Deletes one row by its channelId and userId; an entity with no stored row changes nothing.
  @Override
  public void delete(ChannelMembershipEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelMembershipEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base class's insert in a transaction. insertImpl opens its own transaction inside
  // it, and if that inner one ends without success the outer one is marked failed too, so a
  // failure at any level rolls everything back.
  @Override
  public void insert(ChannelMembershipEntity entity) {
    __db.beginTransaction();
    try {
      super.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts one entity through the OR REPLACE adapter, inside its own transaction.
  @Override
  void insertImpl(ChannelMembershipEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelMembershipEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Full-row update by key; unlike insertImpl, it does not create a row that does not exist.
  @Override
  void updateImpl(ChannelMembershipEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChannelMembershipEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of insert, under the same outer-transaction rule, so the whole batch commits or
  // rolls back as one.
  @Override
  public void insert(List<ChannelMembershipEntity> obj) {
    __db.beginTransaction();
    try {
      super.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per element inside one transaction; a failure partway
  // rolls back the deletes already made in this call, and an empty list commits an empty
  // transaction.
  @Override
  public void delete(List<ChannelMembershipEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelMembershipEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts every entity in list order within one transaction; when two elements share a key, the
  // later one replaces the earlier, and an empty list writes nothing.
  @Override
  void insertImpl(List<ChannelMembershipEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelMembershipEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
