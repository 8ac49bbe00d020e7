/*
 * Stores and reads user rows in the local SQLite `user` table through Room. Writes turn a
 * UserEntity into statement arguments field by field: roles, permissions, metadata and both
 * timestamps become strings through the converter fields, and the ban flag becomes 1 or 0. Reads
 * reverse those steps from a cursor to rebuild entities. Every write runs inside a database
 * transaction that commits only once setTransactionSuccessful is reached. Lookups come as a
 * Flowable that re-queries when the table changes, as blocking single-id and multi-id queries, and
 * as keyword searches joined with user_query_token that feed paged lists.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.UserEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete UserDao. The public insert and update wrap the superclass logic in a transaction, and
 * each Impl method runs one SQL statement against __db. One adapter or shared statement is kept
 * for each kind of write, so its SQL is prepared once per instance and not once per call.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl extends UserDao {
  /**
   * Database that every statement, transaction and invalidation observer in this class runs
   * against. It is passed in once at construction and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, binding all fourteen columns in the order given by
   * its column list.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Deletes rows by userId alone, so only that one field of the passed entity matters.
   */
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  /**
   * Rewrites every column of the row whose userId equals the entity's userId.
   */
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  /**
   * Statement that clears the table. It is acquired and released around each use, so repeated
   * deleteAll calls can reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Converts roles to and from the text stored in the roles column. It is created here with no
   * arguments and owned by this DAO instance.
   */
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  /**
   * Converts permissions to and from the text stored in the permissions column.
   */
  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  /**
   * Converts the metadata JsonObject to and from the text stored in the metadata column.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  /**
   * Shared by both createdAt and updatedAt, for writing and reading, so both timestamp columns
   * always use the same text format.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  /**
   * Builds the three entity adapters and the shared delete-all statement around the given
   * database. No SQL runs here; each adapter supplies its SQL through createQuery and binds values
   * per entity when it is used.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row breaking a uniqueness constraint, such as an existing
        // userId, is removed and the new row is written in its place. Placeholder positions 1 to
        // 14 follow the column list, and the bind method below must keep that exact order.
        return "INSERT OR REPLACE INTO `user` (`userId`,`mid`,`path`,`displayName`,`roles`,`permissions`,`flagCount`,`metadata`,`avatarFileId`,`avatarCustomUrl`,`description`,`isGlobalBan`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Every nullable string is bound as SQL NULL when absent, because bindString does not take
        // null. For example, a user with no mid gets bindNull(2), while a user with userId "u1"
        // gets bindString(1, "u1").
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getMid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMid());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        // The converter's output decides the column value: a null string is stored as NULL,
        // anything else as text.
        final String _tmp = __ekoRolesTypeConverter.ekoRolesToString(value.getRoles());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __ekoPermissionsTypeConverter.ekoPermissionsToString(value.getPermissions());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // flagCount is a primitive int widened to long. It is always bound and never stored as
        // NULL.
        stmt.bindLong(7, value.getFlagCount());
        final String _tmp_2 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatarFileId());
        }
        if (value.getAvatarCustomUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvatarCustomUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        // The ban flag is stored as 1 for true and 0 for false. The read paths treat any nonzero
        // value as true.
        final int _tmp_3 = value.isGlobalBan() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // Both timestamps pass through the same converter. A null result leaves the column NULL.
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. Because `userId = NULL` is never true in SQL, an entity with a
        // null userId deletes nothing.
        return "DELETE FROM `user` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict and throws. The surrounding
        // transaction in updateImpl then ends without being marked successful, so the change is
        // rolled back.
        return "UPDATE OR ABORT `user` SET `userId` = ?,`mid` = ?,`path` = ?,`displayName` = ?,`roles` = ?,`permissions` = ?,`flagCount` = ?,`metadata` = ?,`avatarFileId` = ?,`avatarCustomUrl` = ?,`description` = ?,`isGlobalBan` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Positions 1 to 14 are bound exactly as in the insertion adapter, so the stored form of
        // each column is the same whichever path wrote it.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getMid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMid());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        final String _tmp = __ekoRolesTypeConverter.ekoRolesToString(value.getRoles());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __ekoPermissionsTypeConverter.ekoPermissionsToString(value.getPermissions());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        stmt.bindLong(7, value.getFlagCount());
        final String _tmp_2 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatarFileId());
        }
        if (value.getAvatarCustomUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvatarCustomUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        final int _tmp_3 = value.isGlobalBan() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        // Position 15 is the WHERE key. The row is found by the entity's current userId, and
        // because positions 1 and 15 carry the same value, the key column is rewritten with
        // itself. A null userId matches no row and updates nothing.
        if (value.getUserId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of the user table is removed.
        final String _query = "DELETE from user";
        return _query;
      }
    };
  }

  /**
   * The converters above are created directly by this class, so the database builder has to supply
   * none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the superclass insert inside one transaction. Every write it makes commits together, or
   * is rolled back if an exception escapes before setTransactionSuccessful.
   */
  @Override
  public void insert(final UserEntity users) {
    __db.beginTransaction();
    try {
      super.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert. The superclass logic for the whole list shares one transaction, so a
   * failure partway through leaves none of the list written.
   */
  @Override
  public void insert(final List<UserEntity> user) {
    __db.beginTransaction();
    try {
      super.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Throws if called from inside a suspending transaction, then deletes the row matching the
   * entity's userId. The row count that handle returns is not used.
   */
  @Override
  public void delete(final UserEntity users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserEntity.handle(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple binds and runs the delete once for each entity. All of them share this
   * transaction, so either every delete commits or none does.
   */
  @Override
  public void delete(final List<UserEntity> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserEntity.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one entity with INSERT OR REPLACE inside its own transaction. When the superclass
   * opened a transaction first, this one nests inside it and the outer one decides the final
   * commit.
   */
  @Override
  void insertImpl(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the insert statement once per list element inside one transaction. An empty list commits
   * an empty transaction and writes nothing.
   */
  @Override
  void insertImpl(final List<UserEntity> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass update inside one transaction, so whatever it writes commits or rolls back
   * as a unit.
   */
  @Override
  public void update(final UserEntity user) {
    __db.beginTransaction();
    try {
      super.update(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update adapter to one entity. An entity whose userId matches no row changes
   * nothing and raises no error.
   */
  @Override
  void updateImpl(final UserEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in the finally block after
   * endTransaction, so it goes back to the shared slot even when the delete throws.
   */
  @Override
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
   * Returns a Flowable that looks up one user by id and runs the lookup again whenever the user
   * table is invalidated, so subscribers see later inserts, updates and deletes of that row.
   */
  @Override
  io.reactivex.Flowable<UserEntity> getByIdImpl(final String userId) {
    // LIMIT 1 stops the query after the first match, so at most one row reaches the cursor.
    final String _sql = "SELECT * from user where user.userId = ? LIMIT 1";
    // Takes a pooled query object with room for one argument. It stays bound for the life of the
    // Flowable and is handed back only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL. The comparison `userId = NULL` never holds, so such a lookup
    // finds no row.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The table list {"user"} is what Room watches: each invalidation of that table re-runs
    // call(). The false argument means each run is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // Each run opens a fresh cursor over the same bound statement. The cursor is closed in the
        // finally block below, while the statement is kept for the next run.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run. This throws if a column is
          // missing, so renaming a column of the table breaks this read at run time.
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfAvatarCustomUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarCustomUrl");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsGlobalBan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobalBan");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final UserEntity _result;
          // With no matching row the result is null. RxJava does not allow null items, and RxRoom
          // turns this case into no emission for that run instead of a null item.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getString(_cursorIndexOfMid);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final AmityRoles _tmpRoles;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRoles);
            }
            // The converter receives null when the column is NULL. What it returns for null is up
            // to the converter.
            _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp);
            final AmityPermissions _tmpPermissions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_1);
            final int _tmpFlagCount;
            // Read without a null check. Android cursors return 0 from getInt for a NULL value, so
            // a NULL flagCount arrives as 0.
            _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
            final JsonObject _tmpMetadata;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
            }
            final String _tmpAvatarCustomUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarCustomUrl)) {
              _tmpAvatarCustomUrl = null;
            } else {
              _tmpAvatarCustomUrl = _cursor.getString(_cursorIndexOfAvatarCustomUrl);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpIsGlobalBan;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsGlobalBan);
            // Any nonzero stored value counts as banned. For example, 1 gives true and 0 gives
            // false.
            _tmpIsGlobalBan = _tmp_3 != 0;
            // The constructor takes the twelve non-timestamp columns. createdAt and updatedAt are
            // applied afterwards through setters, so the entity briefly exists without them.
            _result = new UserEntity(_tmpUserId,_tmpMid,_tmpPath,_tmpDisplayName,_tmpRoles,_tmpPermissions,_tmpFlagCount,_tmpMetadata,_tmpAvatarFileId,_tmpAvatarCustomUrl,_tmpDescription,_tmpIsGlobalBan);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // Parses the stored createdAt text back through the shared date converter. A NULL
            // column passes null to the converter.
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // Same conversion for updatedAt, applied after createdAt.
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is returned to the pool only when the callable is garbage collected, because
      // the Flowable can run the query any number of times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of getByIdImpl. It runs the same single-row query on the caller's thread and
   * returns the entity, or null when no row matches.
   */
  @Override
  UserEntity getByIdNowImpl(final String userId) {
    final String _sql = "SELECT * from user where user.userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Throws if called inside a suspending transaction. This check runs after the arguments are
    // bound and before the query is executed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfAvatarCustomUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarCustomUrl");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsGlobalBan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobalBan");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final UserEntity _result;
      // Because of LIMIT 1, moveToFirst succeeds at most once. A false result means the id has no
      // row.
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final AmityRoles _tmpRoles;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp);
        final AmityPermissions _tmpPermissions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPermissions);
        }
        _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_1);
        final int _tmpFlagCount;
        _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
        final JsonObject _tmpMetadata;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        final String _tmpAvatarCustomUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarCustomUrl)) {
          _tmpAvatarCustomUrl = null;
        } else {
          _tmpAvatarCustomUrl = _cursor.getString(_cursorIndexOfAvatarCustomUrl);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpIsGlobalBan;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsGlobalBan);
        _tmpIsGlobalBan = _tmp_3 != 0;
        // Built from the same twelve columns as in getByIdImpl, with both timestamps set just
        // below.
        _result = new UserEntity(_tmpUserId,_tmpMid,_tmpPath,_tmpDisplayName,_tmpRoles,_tmpPermissions,_tmpFlagCount,_tmpMetadata,_tmpAvatarFileId,_tmpAvatarCustomUrl,_tmpDescription,_tmpIsGlobalBan);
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
      // Closes the cursor first and then returns the statement to the pool. Both happen even when
      // mapping throws, so no pooled slot is lost.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches every stored user whose id is in the given list, in one blocking query. userIds must
   * not be null, because its size is read straight away.
   */
  @Override
  List<UserEntity> getByIdsNowImpl(final List<String> userIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from user where user.userId IN (");
    final int _inputSize = userIds.size();
    // Appends one comma-separated placeholder per id. For example, three ids give "IN (?,?,?)"
    // with arguments at positions 1, 2 and 3. With zero ids nothing is appended between the
    // parentheses.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, because the query has no other placeholders.
    // acquire sizes the pooled statement's binding slots from it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order, starting at position 1. A null element is bound as NULL and matches
    // no row.
    for (String _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfAvatarCustomUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarCustomUrl");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsGlobalBan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGlobalBan");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // The list is pre-sized to the number of rows returned. That can be fewer than the ids
      // passed, because ids with no stored row are simply absent.
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      // Rows arrive in the order the database returns them, not the input order. An id repeated in
      // the input still yields its row only once, since IN tests membership.
      while(_cursor.moveToNext()) {
        final UserEntity _item_1;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final AmityRoles _tmpRoles;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp);
        final AmityPermissions _tmpPermissions;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPermissions);
        }
        _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_1);
        final int _tmpFlagCount;
        _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
        final JsonObject _tmpMetadata;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        final String _tmpAvatarCustomUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarCustomUrl)) {
          _tmpAvatarCustomUrl = null;
        } else {
          _tmpAvatarCustomUrl = _cursor.getString(_cursorIndexOfAvatarCustomUrl);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpIsGlobalBan;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsGlobalBan);
        _tmpIsGlobalBan = _tmp_3 != 0;
        // Each row becomes its own entity, built the same way as in the single-id lookups, and is
        // then added to the result list.
        _item_1 = new UserEntity(_tmpUserId,_tmpMid,_tmpPath,_tmpDisplayName,_tmpRoles,_tmpPermissions,_tmpFlagCount,_tmpMetadata,_tmpAvatarFileId,_tmpAvatarCustomUrl,_tmpDescription,_tmpIsGlobalBan);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a paged source of users whose displayName or userId contains the keyword and who are
   * listed in a user_query_token row for that keyword and queryToken. Rows are ordered by
   * displayName, ascending.
   */
  @Override
  DataSource.Factory<Integer, UserEntity> getDataSourceImpl(final String keyword,
      final String queryToken) {
    // Joins each user with each user_query_token row and keeps the pairs that pass both groups of
    // conditions. The token row must have pageNumber 1, and the user's userId must occur as a
    // substring of the token's ids text. SQLite's LIKE ignores ASCII case by default, so the
    // keyword matches regardless of letter case.
    final String _sql = "SELECT * from user, user_query_token where (user.displayName like '%' || ? || '%' or user.userId like '%' || ? || '%') and (user_query_token.keyword = ? and user_query_token.sortBy = ? and user_query_token.pageNumber = 1 and user_query_token.ids like '%' || user.userId || '%') order by user.displayName asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The keyword fills slots 1 to 3: the two LIKE patterns and the equality test on
    // user_query_token.keyword. A null keyword makes `'%' || NULL || '%'` NULL, so no rows match.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    // Slot 4 holds queryToken, which is compared with user_query_token.sortBy.
    if (queryToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryToken);
    }
    // Every DataSource that this factory creates reuses the one bound statement above, so all of
    // them run the same query with the same arguments.
    return new DataSource.Factory<Integer, UserEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<UserEntity> create() {
        // The source watches both user and user_query_token, so a change to either table
        // invalidates the loaded pages and a fresh source is built.
        return new androidx.room.paging.LimitOffsetDataSource<UserEntity>(__db, _statement, false, true, "user", "user_query_token") {
          @Override
          protected List<UserEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfAvatarCustomUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarCustomUrl");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfIsGlobalBan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isGlobalBan");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfUpdatedAt_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // The list is pre-sized to the page's row count, which the limit-offset source caps at
            // the page size.
            final List<UserEntity> _result = new ArrayList<UserEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserEntity _item;
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              final AmityRoles _tmpRoles;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfRoles)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfRoles);
              }
              _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp);
              final AmityPermissions _tmpPermissions;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfPermissions);
              }
              _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_1);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              final JsonObject _tmpMetadata;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              final String _tmpAvatarCustomUrl;
              if (cursor.isNull(_cursorIndexOfAvatarCustomUrl)) {
                _tmpAvatarCustomUrl = null;
              } else {
                _tmpAvatarCustomUrl = cursor.getString(_cursorIndexOfAvatarCustomUrl);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpIsGlobalBan;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsGlobalBan);
              _tmpIsGlobalBan = _tmp_3 != 0;
              // Built from the twelve non-timestamp columns. The timestamps are set just after,
              // exactly as in the single-row readers.
              _item = new UserEntity(_tmpUserId,_tmpMid,_tmpPath,_tmpDisplayName,_tmpRoles,_tmpPermissions,_tmpFlagCount,_tmpMetadata,_tmpAvatarFileId,_tmpAvatarCustomUrl,_tmpDescription,_tmpIsGlobalBan);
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
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfUpdatedAt_1);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Same search as getDataSourceImpl, but the token filter has no pageNumber condition. Token rows
   * of every page number for the keyword and queryToken can therefore contribute users.
   */
  @Override
  PagingSource<Integer, UserEntity> getPagingSourceImpl(final String keyword, final String queryToken) {
    // A user that appears in the ids of several matching token rows joins with each of them,
    // producing one result row per match.
    final String _sql = "SELECT * from user, user_query_token where (user.displayName like '%' || ? || '%' or user.userId like '%' || ? || '%') and (user_query_token.keyword = ? and user_query_token.sortBy = ? and user_query_token.ids like '%' || user.userId || '%') order by user.displayName asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Slot bindings mirror getDataSourceImpl: the keyword fills slots 1 to 3 and queryToken fills
    // slot 4, with null bound as NULL.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (queryToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryToken);
    }
    // The factory is turned into a PagingSource factory and invoked once here, so each call to
    // this method yields a single PagingSource over a fresh limit-offset source.
    return new DataSource.Factory<Integer, UserEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<UserEntity> create() {
        // Also watches both user and user_query_token, so a change to either table invalidates the
        // PagingSource.
        return new androidx.room.paging.LimitOffsetDataSource<UserEntity>(__db, _statement, false, false, "user", "user_query_token") {
          @Override
          protected List<UserEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfRoles = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfPermissions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfAvatarCustomUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarCustomUrl");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfIsGlobalBan = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isGlobalBan");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfUpdatedAt_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<UserEntity> _result = new ArrayList<UserEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserEntity _item;
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              final AmityRoles _tmpRoles;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfRoles)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfRoles);
              }
              _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp);
              final AmityPermissions _tmpPermissions;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfPermissions);
              }
              _tmpPermissions = __ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_1);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              final JsonObject _tmpMetadata;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfMetadata);
              }
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_2);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              final String _tmpAvatarCustomUrl;
              if (cursor.isNull(_cursorIndexOfAvatarCustomUrl)) {
                _tmpAvatarCustomUrl = null;
              } else {
                _tmpAvatarCustomUrl = cursor.getString(_cursorIndexOfAvatarCustomUrl);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpIsGlobalBan;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsGlobalBan);
              _tmpIsGlobalBan = _tmp_3 != 0;
              // Constructs the entity from the twelve non-timestamp columns. createdAt and
              // updatedAt are applied next through setters.
              _item = new UserEntity(_tmpUserId,_tmpMid,_tmpPath,_tmpDisplayName,_tmpRoles,_tmpPermissions,_tmpFlagCount,_tmpMetadata,_tmpAvatarFileId,_tmpAvatarCustomUrl,_tmpDescription,_tmpIsGlobalBan);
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
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfUpdatedAt_1);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
              // Each mapped entity is added in cursor order, so the page keeps the ascending
              // displayName order of the query.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
