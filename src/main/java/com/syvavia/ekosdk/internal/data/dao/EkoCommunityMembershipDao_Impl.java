/*
 * Stores and reads community membership rows in the community_membership SQLite table through
 * Room, turning each CommunityMembershipEntity into eleven columns and back. Writes go through
 * three entity adapters and three reusable statements, and each write runs inside a transaction.
 * The public wrappers open an outer transaction around the superclass's version of the same call.
 * Reads come in three shapes: one-shot lookups that return null when no row matches, an RxJava
 * Flowable that runs its query again when the table changes, and paging factories that join
 * memberships with stored query-token rows.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Extends EkoCommunityMembershipDao and overrides its public and package-private members. Every
 * database access goes through the one RoomDatabase passed to the constructor, and all adapters
 * and statements below are bound to that instance.
 */
@SuppressWarnings("unchecked")
public final class EkoCommunityMembershipDao_Impl extends EkoCommunityMembershipDao {
  /**
   * All queries and transactions run on this database. The adapters and shared statements are
   * created against the same instance, so their writes join its transactions.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE. A row that collides on a unique or primary key
   * is removed and the new row takes its place, so the insert does not fail on that conflict.
   */
  private final EntityInsertionAdapter<CommunityMembershipEntity> __insertionAdapterOfCommunityMembershipEntity;

  /**
   * Deletes by the pair communityId and userId, not by the id column. An entity with either field
   * null matches no row, because SQL "= NULL" is never true.
   */
  private final EntityDeletionOrUpdateAdapter<CommunityMembershipEntity> __deletionAdapterOfCommunityMembershipEntity;

  /**
   * Rewrites all eleven columns of the row found by communityId and userId. UPDATE OR ABORT makes
   * a constraint violation throw and undo this statement.
   */
  private final EntityDeletionOrUpdateAdapter<CommunityMembershipEntity> __updateAdapterOfCommunityMembershipEntity;

  /**
   * Compiled once and reused. acquire hands out the statement and release returns it, so each use
   * pairs them, with release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Deletes every membership row of one community and takes a single bound community id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCommunityIdImpl;

  /**
   * Takes the same userId for both of its placeholders; see updateUserImpl for what that does.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserImpl;

  /**
   * These converters are created here for each DAO instance instead of being supplied when the
   * database is built, which is why getRequiredConverters returns an empty list. This one turns
   * the metadata object into text for storage and parses it back on read.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  /**
   * Maps roles to and from the text of the roles column. Insert, update and every read use it.
   */
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  /**
   * Maps permissions to and from the text stored in the permissions column.
   */
  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  /**
   * createdAt and updatedAt share this converter, and both dates are bound as text strings.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  /**
   * Builds every adapter and shared statement up front with fixed SQL. None of them touches the
   * database until first used.
   */
  public EkoCommunityMembershipDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfCommunityMembershipEntity = new EntityInsertionAdapter<CommunityMembershipEntity>(db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 11 used in bind below. Adding or
        // moving a column means changing both this list and every index after it.
        return "INSERT OR REPLACE INTO `community_membership` (`id`,`userId`,`communityId`,`channelId`,`metadata`,`communityMembership`,`isBanned`,`roles`,`permissions`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each field by its position in the column list. A null getter result or a null
      // converter result is written as SQL NULL, not as an empty string or zero.
      @Override
      public void bind(SupportSQLiteStatement statement, CommunityMembershipEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getCommunityId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCommunityId());
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getChannelId());
        }
        // Whatever text the JSON converter returns is stored as it is, and a null result becomes
        // NULL in column 5.
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getCommunityMembership() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCommunityMembership());
        }
        // isBanned is a nullable Boolean kept in three states: true is stored as 1, false as 0,
        // and null as NULL. The reads later map any non-zero value back to true.
        final Integer _tmp_1;
        if (entity.isBanned() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isBanned() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        // Roles and permissions each become one text value through their own converter. A null
        // result is bound as NULL.
        final String _tmp_2 = __ekoRolesTypeConverter.ekoRolesToString(entity.getRoles());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __ekoPermissionsTypeConverter.ekoPermissionsToString(entity.getPermissions());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        // Both timestamps go through the same converter: createdAt at index 10 and updatedAt at
        // index 11.
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
      }
    };
    // Removes the row whose communityId and userId equal the entity's. The entity's id and other
    // fields play no part, so two entities with the same pair but different ids delete the same
    // row.
    this.__deletionAdapterOfCommunityMembershipEntity = new EntityDeletionOrUpdateAdapter<CommunityMembershipEntity>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `community_membership` WHERE `communityId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CommunityMembershipEntity entity) {
        // The bind order must match the WHERE clause: communityId is placeholder 1 and userId is
        // placeholder 2.
        if (entity.getCommunityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCommunityId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
      }
    };
    // Targets an existing row and never creates one. If no row has the entity's pair, the update
    // changes zero rows and raises no error.
    this.__updateAdapterOfCommunityMembershipEntity = new EntityDeletionOrUpdateAdapter<CommunityMembershipEntity>(db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 11 set the new values and 12 and 13 select the row. Both groups read
        // communityId and userId from the same entity, so this can only rewrite the row that
        // already has that pair; it never moves a row to a different pair.
        return "UPDATE OR ABORT `community_membership` SET `id` = ?,`userId` = ?,`communityId` = ?,`channelId` = ?,`metadata` = ?,`communityMembership` = ?,`isBanned` = ?,`roles` = ?,`permissions` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `communityId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CommunityMembershipEntity entity) {
        // Indexes 1 to 11 are bound exactly as in the insertion adapter, with the same null
        // handling and converters.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getCommunityId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCommunityId());
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getChannelId());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getCommunityMembership() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCommunityMembership());
        }
        final Integer _tmp_1;
        if (entity.isBanned() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isBanned() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final String _tmp_2 = __ekoRolesTypeConverter.ekoRolesToString(entity.getRoles());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __ekoPermissionsTypeConverter.ekoPermissionsToString(entity.getPermissions());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        // The WHERE values come from the entity's current getters. A null here selects nothing, so
        // the statement updates no row.
        if (entity.getCommunityId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCommunityId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUserId());
        }
      }
    };
    // The shared statement behind deleteAll; it has no parameters, so nothing is bound before it
    // runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every membership row of every community is removed.
        final String _query = "DELETE from community_membership";
        return _query;
      }
    };
    // The shared statement behind deleteByCommunityIdImpl; it takes one parameter.
    this.__preparedStmtOfDeleteByCommunityIdImpl = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // A null community id bound here matches no row, because communityId = NULL is never true.
        final String _query = "DELETE from community_membership where community_membership.communityId = ?";
        return _query;
      }
    };
    // Reuses one compiled UPDATE. updateUserImpl binds the same value to both of its placeholders.
    this.__preparedStmtOfUpdateUserImpl = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE community_membership set userId = ? where userId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns no classes, because every converter used here is created as a field of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Acquires the shared statement before the transaction and releases it after endTransaction,
   * inside finally. The statement therefore goes back for reuse whether the delete commits or
   * throws.
   */
  @Override
  public void deleteAll() {
    // Throws if the current thread is inside a suspending (coroutine) transaction, where blocking
    // calls like this one must not run.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // If an exception from executeUpdateDelete skips setTransactionSuccessful, endTransaction
      // rolls the delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Runs the superclass's version inside one transaction: what it writes commits together when it
   * returns normally and rolls back if it throws. Transactions begun by calls it makes nest inside
   * this one, and Android commits only at the outermost level, so a failed inner level stops the
   * whole unit from committing.
   */
  @Override
  public void deleteByCommunityId(final String communityId) {
    __db.beginTransaction();
    try {
      super.deleteByCommunityId(communityId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by community id with the shared statement. For example, "c1" removes every row whose
   * communityId is "c1" and leaves other communities untouched, while null removes nothing.
   */
  @Override
  void deleteByCommunityIdImpl(final String communityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCommunityIdImpl.acquire();
    // SQLite numbers its parameters from 1, so the single community id goes to index 1.
    int _argIndex = 1;
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction so the statement is not handed to another caller
      // while this write is still open.
      __preparedStmtOfDeleteByCommunityIdImpl.release(_stmt);
    }
  }

  /**
   * A blocking single-row lookup on the calling thread. It returns null when no row has both ids,
   * and LIMIT 1 means at most the first matching row is read.
   */
  @Override
  CommunityMembershipEntity getByCommunityIdAndUserIdNowImpl(final String communityId,
      final String userId) {
    final String _sql = "SELECT * from community_membership where communityId = ? and userId = ? LIMIT 1";
    // Takes a pooled query object sized for two arguments. It must be released, which the finally
    // block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // userId is always placeholder 2, matching its place after communityId in the WHERE clause.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Checked after binding but before the query runs, so a call from a suspending transaction
    // fails without touching the database.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory. The cursor stays open until the
    // finally block closes it.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than position, so the table's column order does not
      // matter. A column missing from the result makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfCommunityMembership = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityMembership");
      final int _cursorIndexOfIsBanned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final CommunityMembershipEntity _result;
      // moveToFirst returns false for an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new CommunityMembershipEntity();
        final String _tmpId;
        // Each column is checked with isNull first, so a stored NULL becomes a Java null rather
        // than a default value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _result.setCommunityId(_tmpCommunityId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        // The metadata text, possibly null, goes through the JSON converter before it is set.
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final String _tmpCommunityMembership;
        if (_cursor.isNull(_cursorIndexOfCommunityMembership)) {
          _tmpCommunityMembership = null;
        } else {
          _tmpCommunityMembership = _cursor.getString(_cursorIndexOfCommunityMembership);
        }
        _result.setCommunityMembership(_tmpCommunityMembership);
        // Reads isBanned back into three states: NULL gives null, 0 gives false, and any other
        // integer, such as 1 or 2, gives true.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBanned)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
        }
        final Boolean _tmpIsBanned;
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
        // Roles and permissions are rebuilt from their stored text by the same converters that
        // wrote them.
        _result.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
        }
        _result.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // Both timestamps are parsed back from text by the shared date converter.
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
      _statement.release();
    }
  }

  /**
   * Returns a Flowable that looks up the row by communityId and userId. It runs the lookup on
   * subscription and again whenever community_membership changes.
   */
  @Override
  io.reactivex.Flowable<CommunityMembershipEntity> getByIdImpl(final String communityId,
      final String userId) {
    // This SQL is the same as in getByCommunityIdAndUserIdNowImpl. Only the delivery differs.
    final String _sql = "SELECT * from community_membership where communityId = ? and userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Observes only community_membership, and the false argument means each run is not wrapped in
    // a transaction. When no row matches and the callable returns null, that run emits nothing
    // instead of failing, because a Flowable cannot carry null.
    return RxRoom.createFlowable(__db, false, new String[]{"community_membership"}, new Callable<CommunityMembershipEntity>() {
      @Override
      public CommunityMembershipEntity call() throws Exception {
        // Unlike the one-shot lookups, the cursor is closed here but the query is not released,
        // because the same bound query runs again on the next change.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfCommunityMembership = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityMembership");
          final int _cursorIndexOfIsBanned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final CommunityMembershipEntity _result;
          // An empty result makes this run yield null, which produces no emission for that change.
          if(_cursor.moveToFirst()) {
            _result = new CommunityMembershipEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpCommunityId;
            if (_cursor.isNull(_cursorIndexOfCommunityId)) {
              _tmpCommunityId = null;
            } else {
              _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
            }
            _result.setCommunityId(_tmpCommunityId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final String _tmpCommunityMembership;
            if (_cursor.isNull(_cursorIndexOfCommunityMembership)) {
              _tmpCommunityMembership = null;
            } else {
              _tmpCommunityMembership = _cursor.getString(_cursorIndexOfCommunityMembership);
            }
            _result.setCommunityMembership(_tmpCommunityMembership);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsBanned)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
            }
            final Boolean _tmpIsBanned;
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

      // The bound query is released only when this callable is garbage-collected, because it must
      // outlive every run of call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A blocking lookup by the id column alone. It returns the first match or null, and a null id
   * returns null because id = NULL matches nothing.
   */
  @Override
  CommunityMembershipEntity getByIdNowImpl(final String id) {
    final String _sql = "SELECT * from community_membership where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The rest follows the same read-and-convert steps as getByCommunityIdAndUserIdNowImpl; only
    // the WHERE clause and its single argument differ.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfCommunityMembership = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityMembership");
      final int _cursorIndexOfIsBanned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final CommunityMembershipEntity _result;
      // A missing id gives no first row and therefore a null result.
      if(_cursor.moveToFirst()) {
        _result = new CommunityMembershipEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _result.setCommunityId(_tmpCommunityId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final String _tmpCommunityMembership;
        if (_cursor.isNull(_cursorIndexOfCommunityMembership)) {
          _tmpCommunityMembership = null;
        } else {
          _tmpCommunityMembership = _cursor.getString(_cursorIndexOfCommunityMembership);
        }
        _result.setCommunityMembership(_tmpCommunityMembership);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBanned)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
        }
        final Boolean _tmpIsBanned;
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
      _statement.release();
    }
  }

  /**
   * Builds a paged query over community_membership joined with community_member_query_token. It
   * keeps members of communityId whose membership value is in memberships and whose userId holds
   * one of roles in community_role for the same community. Only token rows matching communityId,
   * the three token strings and pageNumber 1 take part. Both lists must be non-null, since size()
   * is called on them.
   */
  @Override
  DataSource.Factory<Integer, CommunityMembershipEntity> getByMembershipsAndRolesImpl(
      final String communityId, final List<String> roles, final List<String> memberships,
      final boolean sortedAscending, final String queryTokenRoles,
      final String queryTokenMemberships, final String queryTokenSortOption) {
    // The SQL is assembled at call time because each IN list needs one placeholder per element.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Listing two tables with no JOIN condition pairs each membership row with each token row. The
    // WHERE clause below then cuts that down.
    _stringBuilder.append("SELECT * from community_membership, community_member_query_token where community_membership.communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_membership.communityMembership in (");
    // appendPlaceholders writes n comma-separated question marks, for example "?,?" for two
    // memberships. With zero it writes nothing, giving "in ()", which SQLite treats as false, so
    // no rows come back.
    final int _inputSize = memberships.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The role filter is a subquery on community_role for the same community, so a user is kept
    // when they have at least one listed role name.
    _stringBuilder.append(") and userId in (SELECT userId from community_role where communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and roleName in (");
    final int _inputSize_1 = roles.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    _stringBuilder.append(" and (community_member_query_token.communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.roles = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.memberships = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.sortOption = ");
    _stringBuilder.append("?");
    // The LIKE test keeps a membership row when its id appears anywhere within the token's ids
    // text, with '%' concatenated on both sides.
    _stringBuilder.append(" and community_member_query_token.pageNumber = 1 and community_member_query_token.ids like '%' || community_membership.id || '%') order by case when ");
    // Ordering uses two CASE terms fed the same flag. With 1, the first term yields createdAt and
    // sorts ascending while the second is NULL for every row. With 0, the first is NULL and the
    // second sorts by createdAt descending.
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then community_membership.createdAt end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 then community_membership.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    // The argument count follows the placeholders: with 2 memberships and 3 roles it is 1 + 2 + 1
    // + 3 + 6 = 13.
    final int _argCount = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // Traced with 2 memberships and 3 roles: index 1 is communityId, 2 and 3 are memberships, 4 is
    // communityId, 5 to 7 are roles, 8 is communityId, 9 to 11 are the three token strings, and 12
    // and 13 are the sort flag.
    _argIndex = 2;
    for (String _item : memberships) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Recomputed from the sizes: after 1 community slot and _inputSize membership slots, the
    // subquery's community id sits at 1 + _inputSize + 1.
    _argIndex = 1 + _inputSize + 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 1 + _inputSize + 1 + 1;
    for (String _item_1 : roles) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The third copy of communityId, this time matched against the token row's community.
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1;
    if (queryTokenRoles == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryTokenRoles);
    }
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1;
    if (queryTokenMemberships == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryTokenMemberships);
    }
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1 + 1;
    if (queryTokenSortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryTokenSortOption);
    }
    // The sort flag is bound twice, once for each CASE term, as 1 for ascending and 0 for
    // descending.
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, sortedAscending ? 1 : 0);
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, sortedAscending ? 1 : 0);
    // Every data source this factory creates reuses the one bound query built above.
    return new DataSource.Factory<Integer, CommunityMembershipEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CommunityMembershipEntity> create() {
        // LimitOffsetDataSource pages by wrapping the query with LIMIT and OFFSET. The true
        // argument registers its table observer at once. A change to any of the three listed
        // tables invalidates the source, including community_role, which only the subquery reads.
        return new androidx.room.paging.LimitOffsetDataSource<CommunityMembershipEntity>(__db, _statement, false, true, new String[]{"community_membership","community_member_query_token","community_role"}) {
          @Override
          protected List<CommunityMembershipEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfCommunityMembership = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityMembership");
            final int _cursorIndexOfIsBanned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isBanned");
            final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // These lookups repeat names already looked up above on the same cursor, so each _1
            // index equals its earlier counterpart.
            final int _cursorIndexOfCommunityId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfRoles_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfUpdatedAt_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // The list is sized from the page cursor's row count, and the loop reads rows from the
            // cursor's current position onward.
            final List<CommunityMembershipEntity> _result = new ArrayList<CommunityMembershipEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityMembershipEntity _item;
              _item = new CommunityMembershipEntity();
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
              final String _tmpCommunityMembership;
              if (cursor.isNull(_cursorIndexOfCommunityMembership)) {
                _tmpCommunityMembership = null;
              } else {
                _tmpCommunityMembership = cursor.getString(_cursorIndexOfCommunityMembership);
              }
              _item.setCommunityMembership(_tmpCommunityMembership);
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsBanned)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsBanned);
              }
              final Boolean _tmpIsBanned;
              if (_tmp_1 == null) {
                _tmpIsBanned = null;
              } else {
                _tmpIsBanned = _tmp_1 != 0;
              }
              _item.setBanned(_tmpIsBanned);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfRoles);
              }
              _item.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_2));
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfPermissions);
              }
              _item.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3));
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
              // Because the _1 indexes equal the earlier ones, these three setters store again the
              // values already set for communityId, roles and updatedAt.
              final String _tmpCommunityId_1;
              if (cursor.isNull(_cursorIndexOfCommunityId_1)) {
                _tmpCommunityId_1 = null;
              } else {
                _tmpCommunityId_1 = cursor.getString(_cursorIndexOfCommunityId_1);
              }
              _item.setCommunityId(_tmpCommunityId_1);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfRoles_1)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfRoles_1);
              }
              _item.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_6));
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfUpdatedAt_1);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Runs the same paged join as getByMembershipsAndRolesImpl without the community_role filter. It
   * keeps members of communityId whose membership value is in memberships, limited to ids listed
   * in the matching page-1 token row. queryTokenRoles is still compared with the token's roles
   * column.
   */
  @Override
  DataSource.Factory<Integer, CommunityMembershipEntity> getByMembershipsImpl(
      final String communityId, final List<String> memberships, final boolean sortedAscending,
      final String queryTokenRoles, final String queryTokenMemberships,
      final String queryTokenSortOption) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from community_membership, community_member_query_token where community_membership.communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_membership.communityMembership in (");
    final int _inputSize = memberships.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and (community_member_query_token.communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.roles = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.memberships = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.sortOption = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.pageNumber = 1 and community_member_query_token.ids like '%' || community_membership.id || '%') order by case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then community_membership.createdAt end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 then community_membership.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    // With 2 memberships there are 1 + 2 + 6 = 9 placeholders: index 1 is communityId, 2 and 3 are
    // memberships, 4 is communityId for the token, 5 to 7 are the token strings, and 8 and 9 are
    // the sort flag.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    for (String _item : memberships) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The second communityId belongs to the token condition, since this query has no role
    // subquery.
    _argIndex = 1 + _inputSize + 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 1 + _inputSize + 1 + 1;
    if (queryTokenRoles == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryTokenRoles);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    if (queryTokenMemberships == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryTokenMemberships);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1;
    if (queryTokenSortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryTokenSortOption);
    }
    // As in the role variant, the flag fills both CASE terms: 1 sorts createdAt ascending and 0
    // sorts it descending.
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, sortedAscending ? 1 : 0);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1;
    _statement.bindLong(_argIndex, sortedAscending ? 1 : 0);
    return new DataSource.Factory<Integer, CommunityMembershipEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CommunityMembershipEntity> create() {
        // Observes only the two tables this query reads, so changes to community_role do not
        // invalidate it.
        return new androidx.room.paging.LimitOffsetDataSource<CommunityMembershipEntity>(__db, _statement, false, true, new String[]{"community_membership","community_member_query_token"}) {
          @Override
          protected List<CommunityMembershipEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfCommunityMembership = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityMembership");
            final int _cursorIndexOfIsBanned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isBanned");
            final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // These names repeat earlier lookups on the same cursor, giving the same indexes as
            // above.
            final int _cursorIndexOfCommunityId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfRoles_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfUpdatedAt_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityMembershipEntity> _result = new ArrayList<CommunityMembershipEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityMembershipEntity _item;
              _item = new CommunityMembershipEntity();
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
              final String _tmpCommunityMembership;
              if (cursor.isNull(_cursorIndexOfCommunityMembership)) {
                _tmpCommunityMembership = null;
              } else {
                _tmpCommunityMembership = cursor.getString(_cursorIndexOfCommunityMembership);
              }
              _item.setCommunityMembership(_tmpCommunityMembership);
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsBanned)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsBanned);
              }
              final Boolean _tmpIsBanned;
              if (_tmp_1 == null) {
                _tmpIsBanned = null;
              } else {
                _tmpIsBanned = _tmp_1 != 0;
              }
              _item.setBanned(_tmpIsBanned);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfRoles);
              }
              _item.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_2));
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfPermissions);
              }
              _item.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3));
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
              // These three setters store again the communityId, roles and updatedAt already read
              // from the same columns.
              final String _tmpCommunityId_1;
              if (cursor.isNull(_cursorIndexOfCommunityId_1)) {
                _tmpCommunityId_1 = null;
              } else {
                _tmpCommunityId_1 = cursor.getString(_cursorIndexOfCommunityId_1);
              }
              _item.setCommunityId(_tmpCommunityId_1);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfRoles_1)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfRoles_1);
              }
              _item.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_6));
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfUpdatedAt_1);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Wraps the superclass's updateUser in one transaction. It commits only if that call returns
   * without throwing.
   */
  @Override
  public void updateUser(final String userId) {
    __db.beginTransaction();
    try {
      super.updateUser(userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the UPDATE with userId bound both as the new value and as the WHERE value, so rows with
   * that userId are rewritten with the same value. As a write to community_membership, it still
   * counts as a change for observers of that table, such as the Flowable from getByIdImpl.
   */
  @Override
  void updateUserImpl(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserImpl.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // Index 2 is the WHERE value and receives the same string as index 1. A null for both matches
    // no row.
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

  /**
   * Deletes the row matching the entity's communityId and userId. A pair with no row deletes
   * nothing and raises no error.
   */
  @Override
  public void delete(final CommunityMembershipEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommunityMembershipEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Opens an outer transaction around the superclass's insert; nested transactions commit as
   * described for deleteByCommunityId.
   */
  @Override
  public void insert(final CommunityMembershipEntity entity) {
    __db.beginTransaction();
    try {
      super.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one row through the insertion adapter inside its own transaction, which
   * nests if a caller already opened one.
   */
  @Override
  void insertImpl(final CommunityMembershipEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityMembershipEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row with the entity's communityId and userId, and writes nothing if no such row
   * exists. An abort from a constraint throws before setTransactionSuccessful, so endTransaction
   * rolls the change back.
   */
  @Override
  void updateImpl(final CommunityMembershipEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommunityMembershipEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass's list insert in one transaction, so all items commit together or none
   * do.
   */
  @Override
  public void insert(final List<CommunityMembershipEntity> items) {
    __db.beginTransaction();
    try {
      super.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each item by its communityId and userId pair. An empty list deletes nothing, and a
   * throw on any item rolls back the earlier deletions.
   */
  @Override
  public void delete(final List<CommunityMembershipEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommunityMembershipEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every item with the same INSERT OR REPLACE statement inside one transaction. When two
   * items collide on a unique key, the later one in the list is the row that remains.
   */
  @Override
  void insertImpl(final List<CommunityMembershipEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityMembershipEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
