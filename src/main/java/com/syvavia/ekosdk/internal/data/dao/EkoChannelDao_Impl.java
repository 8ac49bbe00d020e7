/*
 * Stores channel rows in a Room-managed SQLite database and reads them back joined with per-user
 * membership data and local extra data. Writes use adapters and shared statements, built once in
 * the constructor, that bind each entity field to a numbered placeholder; three converters turn
 * JSON metadata, date-times and tags into text columns and back. Public write methods run the base
 * class's own logic inside one transaction, while the Impl methods run the SQL. Reads build their
 * SQL, bind arguments in exact placeholder order, and map each cursor row to an
 * EkoChannelWithMembershipAndExtra. A read returns a list or row directly, a paged source, or a
 * Flowable that re-runs whenever a table it watches changes.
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

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra;
import com.syvavia.ekosdk.internal.EkoChannelEntity;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto;
import com.syvavia.ekosdk.internal.api.dto.OldEkoChannelAndChannelMembershipDto;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Every adapter, shared statement and query below is tied to the single RoomDatabase given to the
 * constructor. The adapters and shared statements are created once per DAO instance, so their SQL
 * is compiled once and then reused across calls instead of being rebuilt on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelDao_Impl extends EkoChannelDao {
  // The database handle that owns the connection and the transaction state. Each method begins and
  // ends its transactions on this handle, so calls made on one thread nest into a transaction that
  // is already open on it.
  private final RoomDatabase __db;

  // Binds all fourteen channel columns of an entity and runs INSERT OR REPLACE. It is used by both
  // insertImpl overloads.
  private final EntityInsertionAdapter<EkoChannelEntity> __insertionAdapterOfEkoChannelEntity;

  // The converters are built here as plain instances, so getRequiredConverters has nothing to
  // report. Each converter serves both the write path and the read path, so any change to its text
  // format changes stored data and parsing together.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  // Deletes one row per entity. Only the entity's channelId is used to find the row.
  private final EntityDeletionOrUpdateAdapter<EkoChannelEntity> __deletionAdapterOfEkoChannelEntity;

  // Rewrites every column of the row whose channelId matches the entity's channelId.
  private final EntityDeletionOrUpdateAdapter<EkoChannelEntity> __updateAdapterOfEkoChannelEntity;

  // Each SharedSQLiteStatement hands out a compiled statement through acquire(). Every acquire()
  // must be matched by a release() so that the next caller can reuse the statement, and the
  // methods below release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastActivity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMemberCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdImpl;

  // Builds all write adapters and shared statements up front. Their SQL strings are only returned
  // from createQuery, so Room compiles them when they are first needed rather than in this
  // constructor.
  public EkoChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoChannelEntity = new EntityInsertionAdapter<EkoChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that an insert which collides on a unique constraint removes the old
        // row and writes the new one instead of failing. Placeholders 1 to 14 follow the column
        // order listed here, and bind() must keep to that same order.
        return "INSERT OR REPLACE INTO `channel` (`channelId`,`displayName`,`metadata`,`messageCount`,`isRateLimited`,`isMuted`,`lastActivity`,`memberCount`,`tags`,`channelType`,`avatarFileId`,`isDeleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __statement, EkoChannelEntity __entity) {
        // Nullable strings go in as SQL NULL rather than as a Java null, because bindString does
        // not accept null. The same pattern repeats for every nullable text column below.
        if (__entity.getChannelId() == null) {
          __statement.bindNull(1);
        } else {
          __statement.bindString(1, __entity.getChannelId());
        }
        if (__entity.getDisplayName() == null) {
          __statement.bindNull(2);
        } else {
          __statement.bindString(2, __entity.getDisplayName());
        }
        final String _tmp;
        // The metadata object is stored as text. If the converter returns null, column 3 is stored
        // as NULL.
        _tmp = __jsonObjectTypeConverter.jsonObjectToString(__entity.getMetadata());
        if (_tmp == null) {
          __statement.bindNull(3);
        } else {
          __statement.bindString(3, _tmp);
        }
        // Primitive int counts are widened to long for binding, so they can never be null.
        __statement.bindLong(4, __entity.getMessageCount());
        final int _tmp_1;
        // Booleans are stored as integers, 1 for true and 0 for false. The read paths turn any
        // non-zero value back into true.
        _tmp_1 = __entity.isRateLimited() ? 1 : 0;
        __statement.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = __entity.isMuted() ? 1 : 0;
        __statement.bindLong(6, _tmp_2);
        final String _tmp_3;
        // Date-times are stored as the text produced by the converter. Any ordering by this column
        // in SQL therefore compares that text, not a time value.
        _tmp_3 = __dateTimeTypeConverter.dateTimeToString(__entity.getLastActivity());
        if (_tmp_3 == null) {
          __statement.bindNull(7);
        } else {
          __statement.bindString(7, _tmp_3);
        }
        __statement.bindLong(8, __entity.getMemberCount());
        final String _tmp_4;
        // The tag collection is flattened to a single text value in column 9. Tag filtering in the
        // queries below uses the separate channel_tag table, not this column.
        _tmp_4 = __ekoTagsTypeConverter.ekoTagsToString(__entity.getTags());
        if (_tmp_4 == null) {
          __statement.bindNull(9);
        } else {
          __statement.bindString(9, _tmp_4);
        }
        if (__entity.getChannelType() == null) {
          __statement.bindNull(10);
        } else {
          __statement.bindString(10, __entity.getChannelType());
        }
        if (__entity.getAvatarFileId() == null) {
          __statement.bindNull(11);
        } else {
          __statement.bindString(11, __entity.getAvatarFileId());
        }
        final int _tmp_5;
        _tmp_5 = __entity.isDeleted() ? 1 : 0;
        // isDeleted is stored as 1 or 0, matching the 1/0 that the query methods bind when they
        // filter on it.
        __statement.bindLong(12, _tmp_5);
        final String _tmp_6;
        _tmp_6 = __dateTimeTypeConverter.dateTimeToString(__entity.getCreatedAt());
        if (_tmp_6 == null) {
          __statement.bindNull(13);
        } else {
          __statement.bindString(13, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __dateTimeTypeConverter.dateTimeToString(__entity.getUpdatedAt());
        if (_tmp_7 == null) {
          __statement.bindNull(14);
        } else {
          __statement.bindString(14, _tmp_7);
        }
      }
    };
    this.__deletionAdapterOfEkoChannelEntity = new EntityDeletionOrUpdateAdapter<EkoChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the channelId is bound, so every other field of the entity passed in has no effect
        // on which row is deleted.
        return "DELETE FROM `channel` WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __statement, EkoChannelEntity __entity) {
        if (__entity.getChannelId() == null) {
          __statement.bindNull(1);
        } else {
          __statement.bindString(1, __entity.getChannelId());
        }
      }
    };
    this.__updateAdapterOfEkoChannelEntity = new EntityDeletionOrUpdateAdapter<EkoChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw. The open transaction
        // then ends without being marked successful and is rolled back. The WHERE placeholder is
        // number 15, after the fourteen SET values.
        return "UPDATE OR ABORT `channel` SET `channelId` = ?,`displayName` = ?,`metadata` = ?,`messageCount` = ?,`isRateLimited` = ?,`isMuted` = ?,`lastActivity` = ?,`memberCount` = ?,`tags` = ?,`channelType` = ?,`avatarFileId` = ?,`isDeleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __statement, EkoChannelEntity __entity) {
        if (__entity.getChannelId() == null) {
          __statement.bindNull(1);
        } else {
          __statement.bindString(1, __entity.getChannelId());
        }
        if (__entity.getDisplayName() == null) {
          __statement.bindNull(2);
        } else {
          __statement.bindString(2, __entity.getDisplayName());
        }
        final String _tmp;
        _tmp = __jsonObjectTypeConverter.jsonObjectToString(__entity.getMetadata());
        if (_tmp == null) {
          __statement.bindNull(3);
        } else {
          __statement.bindString(3, _tmp);
        }
        __statement.bindLong(4, __entity.getMessageCount());
        final int _tmp_1;
        _tmp_1 = __entity.isRateLimited() ? 1 : 0;
        __statement.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = __entity.isMuted() ? 1 : 0;
        __statement.bindLong(6, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __dateTimeTypeConverter.dateTimeToString(__entity.getLastActivity());
        if (_tmp_3 == null) {
          __statement.bindNull(7);
        } else {
          __statement.bindString(7, _tmp_3);
        }
        __statement.bindLong(8, __entity.getMemberCount());
        final String _tmp_4;
        _tmp_4 = __ekoTagsTypeConverter.ekoTagsToString(__entity.getTags());
        if (_tmp_4 == null) {
          __statement.bindNull(9);
        } else {
          __statement.bindString(9, _tmp_4);
        }
        if (__entity.getChannelType() == null) {
          __statement.bindNull(10);
        } else {
          __statement.bindString(10, __entity.getChannelType());
        }
        if (__entity.getAvatarFileId() == null) {
          __statement.bindNull(11);
        } else {
          __statement.bindString(11, __entity.getAvatarFileId());
        }
        final int _tmp_5;
        _tmp_5 = __entity.isDeleted() ? 1 : 0;
        __statement.bindLong(12, _tmp_5);
        final String _tmp_6;
        _tmp_6 = __dateTimeTypeConverter.dateTimeToString(__entity.getCreatedAt());
        if (_tmp_6 == null) {
          __statement.bindNull(13);
        } else {
          __statement.bindString(13, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __dateTimeTypeConverter.dateTimeToString(__entity.getUpdatedAt());
        if (_tmp_7 == null) {
          __statement.bindNull(14);
        } else {
          __statement.bindString(14, _tmp_7);
        }
        // The entity's channelId is bound a second time, as the key for WHERE. An update therefore
        // only ever touches the row that already has this id, and if no row has it, nothing
        // changes and no error is raised.
        if (__entity.getChannelId() == null) {
          __statement.bindNull(15);
        } else {
          __statement.bindString(15, __entity.getChannelId());
        }
      }
    };
    // Overwrites lastActivity for one channel and leaves every other column as it is.
    this.__preparedStmtOfUpdateLastActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE channel set lastActivity = ? where channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMemberCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets memberCount to the given value unconditionally, so the count may go up or down.
        final String _query = "UPDATE channel set memberCount = ? where channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The extra condition lets the count only grow. With a stored 10, passing 12 updates the
        // row to 12, while passing 9 or 10 matches no row and leaves 10 in place.
        final String _query = "UPDATE channel set messageCount = ? where channelId = ? and messageCount < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the channel table. Rows in other tables are not
        // touched by this statement.
        final String _query = "DELETE from channel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by id without needing an entity object. Unlike the delete adapter, it takes the
        // id string directly.
        final String _query = "DELETE from channel where channelId = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because the converters are created directly as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(EkoChannelEntity channelEntity) {
    // Runs the base class's insert logic inside one transaction. Any writes it makes on this
    // database then commit together, or all roll back if it throws, because
    // setTransactionSuccessful is only reached on a normal return.
    __db.beginTransaction();
    try {
      super.insert(channelEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<EkoChannelEntity> channelEntities) {
    // Same transaction wrapping as the single-entity insert. The whole list is committed or rolled
    // back as one unit.
    __db.beginTransaction();
    try {
      super.insert(channelEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(EkoChannelEntity channelEntity) {
    // Throws if called from inside a suspending (coroutine) transaction, where this kind of
    // blocking access is not allowed. The same check opens most of the methods that run SQL
    // directly.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity and executes the INSERT OR REPLACE. The nested transaction
      // only commits once the outermost transaction on this thread ends successfully.
      __insertionAdapterOfEkoChannelEntity.insert(channelEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(List<EkoChannelEntity> channelEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every entity in the list with the same compiled statement, one after another,
      // inside a single transaction. An empty list writes nothing.
      __insertionAdapterOfEkoChannelEntity.insert(channelEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDto(List<EkoChannelDto> channels, List<EkoChannelMembershipDto> memberships) {
    // Runs the base class's logic for the separate channel and membership lists under one
    // transaction. Channels and memberships therefore become visible together, not one after the
    // other.
    __db.beginTransaction();
    try {
      super.insertDto(channels, memberships);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDto(List<OldEkoChannelAndChannelMembershipDto> dtos) {
    // The same transaction wrapper, here for the combined channel-and-membership DTOs.
    __db.beginTransaction();
    try {
      super.insertDto(dtos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(EkoChannelEntity channelEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the channelId and runs the DELETE. If no row has that id, nothing changes.
      __deletionAdapterOfEkoChannelEntity.handle(channelEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<EkoChannelEntity> channelEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity in turn with the same statement, all inside one transaction, so a
      // failure partway through rolls back the deletes already done.
      __deletionAdapterOfEkoChannelEntity.handleMultiple(channelEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(EkoChannelEntity channelEntity) {
    // Wraps the base class's update logic in a transaction, so everything it writes on this
    // database commits or rolls back together.
    __db.beginTransaction();
    try {
      super.update(channelEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateImpl(EkoChannelEntity channelEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the full-row UPDATE for this entity. Fields the caller left null are written as NULL
      // rather than skipped.
      __updateAdapterOfEkoChannelEntity.handle(channelEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLastActivity(String channelId, DateTime lastActivity) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is reused across calls. Its previous bindings are replaced by the
    // binds below before it is executed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastActivity.acquire();
    int _argIndex = 1;
    final String _tmp;
    // A null date, or a date the converter maps to null, stores NULL in lastActivity.
    _tmp = __dateTimeTypeConverter.dateTimeToString(lastActivity);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    // The transaction is opened after binding, so only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even when execution throws, so the
      // shared statement is always handed back for reuse.
      __preparedStmtOfUpdateLastActivity.release(_stmt);
    }
  }

  @Override
  public void updateMemberCount(String channelId, int memberCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMemberCount.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the new count and placeholder 2 is the channel id, following the order in
    // the SQL.
    _stmt.bindLong(_argIndex, memberCount);
    _argIndex = 2;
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
      __preparedStmtOfUpdateMemberCount.release(_stmt);
    }
  }

  @Override
  public void updateMessageCount(String channelId, int messageCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageCount.acquire();
    int _argIndex = 1;
    // messageCount fills both placeholder 1 (the new value) and placeholder 3 (the bound in the
    // condition). Passing 5 gives "set messageCount = 5 where channelId = id and messageCount <
    // 5".
    _stmt.bindLong(_argIndex, messageCount);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    // Without this second bind, placeholder 3 would stay NULL or keep an old value. With NULL the
    // comparison is never true, and the row would never update.
    _stmt.bindLong(_argIndex, messageCount);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageCount.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE-all statement. It has no arguments to bind.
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
  public void deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading() {
    // Runs the base class's clean-up logic in one transaction, so its deletes and updates are
    // applied together or not at all.
    __db.beginTransaction();
    try {
      super.deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(String channelId) {
    // Wraps the base class's delete-by-id logic in a transaction. Any related writes it makes on
    // this database then commit together with the channel delete.
    __db.beginTransaction();
    try {
      super.deleteById(channelId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteByIdImpl(String channelId) {
    __db.assertNotSuspendingTransaction();
    // A null id binds NULL, and "channelId = NULL" matches no row, so nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdImpl.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteByIdImpl.release(_stmt);
    }
  }

  // Builds one SQL string whose IN lists are sized to the given arrays, binds every argument, and
  // returns a factory. The factory's sources run the prepared query page by page. Each array must
  // be non-null, because its length is read while the SQL is being built.
  @Override
  DataSource.Factory<Integer, EkoChannelWithMembershipAndExtra> getDataSourceImpl(
      String userId, String[] channelTypeArray, boolean filterByTags, String[] tagsArray,
      String[] excludedTagsArray, boolean filterByMembership, String[] membershipArray,
      Boolean isDeleted) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // The comma-joined tables form an inner join. A channel appears only if it has a channel_extra
    // row and a channel_membership row for the given userId. The aliases keep the membership and
    // extra segment columns apart from each other and from channel.*.
    _stringBuilder.append("SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel_membership.userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and channel.channelType in (");
    // One placeholder is added per channel type. An empty type array gives "in ()", which SQLite
    // evaluates as false, so the query returns no rows.
    final int _inputSize = channelTypeArray.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" ");
    // When the bound flag is 1, only channels with at least one listed tag in channel_tag pass.
    // When it is 0, the else branch reduces to "channelId is not null", which keeps every row that
    // has an id.
    _stringBuilder.append("and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then channel.channelId in (SELECT channelId from channel_tag where tagName in (");
    final int _inputSize_1 = tagsArray.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append(") else channel.channelId is not null end");
    _stringBuilder.append(" ");
    // The membership filter works the same way as the tag filter. Its subquery also checks userId,
    // so only the given user's membership values count.
    _stringBuilder.append("and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then channel.channelId in (SELECT channelId from channel_membership where membership in (");
    final int _inputSize_2 = membershipArray.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") and userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") else channel.channelId is not null end");
    _stringBuilder.append(" ");
    // Exclusion applies whatever the flags are. An empty excludedTagsArray gives "not in ()",
    // which is true for every row, so nothing is excluded.
    _stringBuilder.append("and channel.channelId not in (SELECT channelId from channel_tag where tagName in (");
    final int _inputSize_3 = excludedTagsArray.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(")");
    _stringBuilder.append(")");
    _stringBuilder.append(" ");
    // The same isDeleted value fills both placeholders. NULL makes "? is not null" false and keeps
    // all rows, while true or false keeps rows whose isDeleted is 1 or 0.
    _stringBuilder.append("and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then channel.isDeleted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" else channel.channelId is not null end");
    _stringBuilder.append(" ");
    // Newest activity first, comparing the stored text. Rows with a NULL lastActivity sort after
    // all others in descending order.
    _stringBuilder.append("order by channel.lastActivity");
    _stringBuilder.append(" ");
    _stringBuilder.append("DESC");
    final String _sql = _stringBuilder.toString();
    // Placeholder count must match the SQL built above exactly. Userid 1, the type list, the tag
    // flag 1, the tags, the membership flag 1, the memberships, userId again 1, the excluded tags,
    // and isDeleted twice, which makes the 2. Example: 2 types, 1 tag, 0 memberships and 3
    // excluded tags give 1+2+1+1+1+0+1+3+2 = 12.
    final int _argCount = 1 + _inputSize + 1 + _inputSize_1 + 1 + _inputSize_2 + 1 + _inputSize_3 + 2;
    // The argument count has to equal the number of "?" in _sql, or binding to a position that
    // does not exist will fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding follows the placeholder order. With 2 types, 1 tag, 0 memberships and 3 excluded
    // tags, the positions are userId 1, types 2 to 3, tag flag 4, tag 5, membership flag 6, userId
    // 7, excluded tags 8 to 10, and isDeleted 11 and 12.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Each start position is recomputed from the sizes of the earlier lists rather than carried
    // over from the previous loop. Each position therefore depends only on the array lengths that
    // came before it.
    _argIndex = 1 + 1;
    for (String _item : channelTypeArray) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The tag flag goes in as 1 or 0, which is what the CASE WHEN in the SQL tests as true or
    // false.
    _argIndex = 1 + 1 + _inputSize;
    final int _tmp = filterByTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Tags follow the flag. If tagsArray is empty, this loop binds nothing and the next position
    // starts directly after the flag.
    _argIndex = 1 + 1 + _inputSize + 1;
    for (String _item_1 : tagsArray) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The membership flag sits right after the last tag. With 3 types and 2 tags it lands at 1 + 1
    // + 3 + 2 = 7.
    _argIndex = 1 + 1 + _inputSize + 1 + _inputSize_1;
    final int _tmp_1 = filterByMembership ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 1 + 1 + _inputSize + 1 + _inputSize_1 + 1;
    for (String _item_2 : membershipArray) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    // userId is bound again for the membership subquery's own "userId = ?". Both userId
    // placeholders must carry the same value for the filter to refer to the same user.
    _argIndex = 1 + 1 + _inputSize + 1 + _inputSize_1 + 1 + _inputSize_2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Excluded tags start after the second userId. Null entries bind NULL, and NULL never matches
    // in NOT IN, so SQLite treats it as unknown for every row.
    _argIndex = 1 + 1 + _inputSize + 1 + _inputSize_1 + 1 + _inputSize_2 + 1;
    for (String _item_3 : excludedTagsArray) {
      if (_item_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_3);
      }
      _argIndex++;
    }
    // A null Boolean stays NULL here instead of being turned into 0. That is what lets the CASE
    // skip the isDeleted filter when the caller passes null.
    _argIndex = 1 + 1 + _inputSize + 1 + _inputSize_1 + 1 + _inputSize_2 + 1 + _inputSize_3;
    final Integer _tmp_2;
    if (isDeleted == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = isDeleted ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    // The last placeholder repeats the same isDeleted value. It is the one compared with
    // channel.isDeleted.
    _argIndex = 1 + 1 + _inputSize + 1 + _inputSize_1 + 1 + _inputSize_2 + 1 + _inputSize_3 + 1;
    final Integer _tmp_3;
    if (isDeleted == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = isDeleted ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // Each create() call builds a new source over the same bound statement, so every new source
    // sees the same filters.
    return new DataSource.Factory<Integer, EkoChannelWithMembershipAndExtra>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<EkoChannelWithMembershipAndExtra> create() {
        // Changes to any of the four listed tables, including channel_tag, which only appears in
        // the filters, make current sources invalid so that fresh ones are created.
        return new androidx.room.paging.a<EkoChannelWithMembershipAndExtra>(__db, _statement, false, true, new String[]{"channel","channel_membership","channel_extra","channel_tag"}) {
          @Override
          protected List<EkoChannelWithMembershipAndExtra> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per batch of rows. A missing column, for
            // example after a change to an alias in the SQL, throws here instead of reading the
            // wrong data.
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfMessageCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "messageCount");
            final int _cursorIndexOfIsRateLimited = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isRateLimited");
            final int _cursorIndexOfIsMuted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isMuted");
            final int _cursorIndexOfLastActivity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastActivity");
            final int _cursorIndexOfMemberCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfChannelType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelType");
            final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfReadToSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membership_readToSegment");
            final int _cursorIndexOfReadToSegment_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "extra_localReadToSegment");
            final int _cursorIndexOfLastMentionedSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membership_lastMentionedSegment");
            final int _cursorIndexOfLocalLastMentionedSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "extra_localLastMentionedSegment");
            // The list is sized to the cursor's row count up front. Each loop pass builds exactly
            // one item.
            final List<EkoChannelWithMembershipAndExtra> _result = new ArrayList<EkoChannelWithMembershipAndExtra>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChannelMembershipEntity _tmpRelation;
              // The membership part is null only when both joined membership columns are null. If
              // only one is null, it is still read with getInt.
              if (cursor.isNull(_cursorIndexOfReadToSegment) && cursor.isNull(_cursorIndexOfLastMentionedSegment)) {
                _tmpRelation = null;
              } else {
                _tmpRelation = new ChannelMembershipEntity();
                _tmpRelation.setReadToSegment(cursor.getInt(_cursorIndexOfReadToSegment));
                _tmpRelation.setLastMentionedSegment(cursor.getInt(_cursorIndexOfLastMentionedSegment));
              }
              final EkoChannelExtra _tmpRelation_1;
              if (cursor.isNull(_cursorIndexOfReadToSegment_1) && cursor.isNull(_cursorIndexOfLocalLastMentionedSegment)) {
                _tmpRelation_1 = null;
              } else {
                // The extra object is built with a null constructor argument and then filled with
                // only the two local segment columns from the join.
                _tmpRelation_1 = new EkoChannelExtra(null);
                _tmpRelation_1.setLocalReadToSegment(cursor.getInt(_cursorIndexOfReadToSegment_1));
                _tmpRelation_1.setLocalLastMentionedSegment(cursor.getInt(_cursorIndexOfLocalLastMentionedSegment));
              }
              final EkoChannelWithMembershipAndExtra _item_4;
              // A fresh object is created for each row, and its fields are filled one by one with
              // setters.
              _item_4 = new com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra();
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item_4.setChannelId(_tmpChannelId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item_4.setDisplayName(_tmpDisplayName);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              // The converter receives null when the metadata column is NULL, and its result is
              // stored on the item as it is.
              _item_4.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
              final int _tmpMessageCount;
              _tmpMessageCount = cursor.getInt(_cursorIndexOfMessageCount);
              _item_4.setMessageCount(_tmpMessageCount);
              final boolean _tmpIsRateLimited;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsRateLimited);
              // Any non-zero stored value reads as true, matching the 1/0 written by the adapters.
              _tmpIsRateLimited = _tmp_5 != 0;
              _item_4.setRateLimited(_tmpIsRateLimited);
              final boolean _tmpIsMuted;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsMuted);
              _tmpIsMuted = _tmp_6 != 0;
              _item_4.setMuted(_tmpIsMuted);
              final DateTime _tmpLastActivity;
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfLastActivity)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfLastActivity);
              }
              // Text date columns are parsed back with the same converter that wrote them. NULL
              // columns arrive at the converter as null.
              _tmpLastActivity = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
              _item_4.setLastActivity(_tmpLastActivity);
              final int _tmpMemberCount;
              _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              _item_4.setMemberCount(_tmpMemberCount);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfTags);
              }
              // Tags come back from the channel row's own tags text, not from channel_tag.
              _item_4.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_8));
              final String _tmpChannelType;
              if (cursor.isNull(_cursorIndexOfChannelType)) {
                _tmpChannelType = null;
              } else {
                _tmpChannelType = cursor.getString(_cursorIndexOfChannelType);
              }
              _item_4.setChannelType(_tmpChannelType);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item_4.setAvatarFileId(_tmpAvatarFileId);
              final boolean _tmpIsDeleted;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_9 != 0;
              _item_4.setDeleted(_tmpIsDeleted);
              final DateTime _tmpCreatedAt;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
              _item_4.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
              _item_4.setUpdatedAt(_tmpUpdatedAt);
              // The two relation objects, possibly null, are attached last, after all channel
              // columns are set.
              _item_4.setChannelMembership(_tmpRelation);
              _item_4.setChannelExtra(_tmpRelation_1);
              _result.add(_item_4);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  List<String> getInactiveIds(String userId) {
    // Selects ids of channels where this user's membership is 'none' or 'banned'. The subquery
    // limits matches to membership rows with the given userId.
    final String _sql = "SELECT channelId from channel where channelId in (SELECT channelId from channel_membership where (membership = 'none' or membership = 'banned') and userId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Refuses to run inside a suspending transaction before the query runs. The query is a
    // blocking read.
    __db.assertNotSuspendingTransaction();
    // Runs the query right away on the calling thread. The false argument asks for no cancellation
    // signal or cursor copy.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Returns an empty list, not null, when no channel matches.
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
      // Closes the cursor and returns the query to Room's pool in a finally block, so an exception
      // while reading does not leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same SQL, bindings and filter rules as getDataSourceImpl. The difference is that the
  // factory is turned into a PagingSource for the newer paging API before it is returned.
  @Override
  PagingSource<Integer, EkoChannelWithMembershipAndExtra> getPagingSourceImpl(String userId,
      String[] channelTypeArray, boolean filterByTags, String[] tagsArray,
      String[] excludedTagsArray, boolean filterByMembership, String[] membershipArray,
      Boolean isDeleted) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel_membership.userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and channel.channelType in (");
    final int _inputSize = channelTypeArray.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" ");
    _stringBuilder.append("and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then channel.channelId in (SELECT channelId from channel_tag where tagName in (");
    final int _inputSize_1 = tagsArray.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append(") else channel.channelId is not null end");
    _stringBuilder.append(" ");
    _stringBuilder.append("and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then channel.channelId in (SELECT channelId from channel_membership where membership in (");
    final int _inputSize_2 = membershipArray.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") and userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") else channel.channelId is not null end");
    _stringBuilder.append(" ");
    _stringBuilder.append("and channel.channelId not in (SELECT channelId from channel_tag where tagName in (");
    final int _inputSize_3 = excludedTagsArray.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(")");
    _stringBuilder.append(")");
    _stringBuilder.append(" ");
    _stringBuilder.append("and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then channel.isDeleted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" else channel.channelId is not null end");
    _stringBuilder.append(" ");
    _stringBuilder.append("order by channel.lastActivity");
    _stringBuilder.append(" ");
    _stringBuilder.append("DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count again has to match the placeholders in _sql. It uses the same formula as
    // getDataSourceImpl because the SQL text is built the same way.
    final int _argCount = 1 + _inputSize + 1 + _inputSize_1 + 1 + _inputSize_2 + 1 + _inputSize_3 + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 1 + 1;
    for (String _item : channelTypeArray) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The tag flag position comes after the userId and all channel types. With 1 type it is 3, and
    // the first tag follows at 4.
    _argIndex = 1 + 1 + _inputSize;
    final int _tmp = filterByTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 1 + 1 + _inputSize + 1;
    for (String _item_1 : tagsArray) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + 1 + _inputSize + 1 + _inputSize_1;
    final int _tmp_1 = filterByMembership ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 1 + 1 + _inputSize + 1 + _inputSize_1 + 1;
    for (String _item_2 : membershipArray) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    // The second userId follows the memberships. With 1 type, 2 tags and 1 membership it sits at 1
    // + 1 + 1 + 1 + 2 + 1 + 1 = 8.
    _argIndex = 1 + 1 + _inputSize + 1 + _inputSize_1 + 1 + _inputSize_2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 1 + 1 + _inputSize + 1 + _inputSize_1 + 1 + _inputSize_2 + 1;
    for (String _item_3 : excludedTagsArray) {
      if (_item_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_3);
      }
      _argIndex++;
    }
    // Position of the first isDeleted placeholder, which tests for null. The second one, bound
    // next, is the value that is compared.
    _argIndex = 1 + 1 + _inputSize + 1 + _inputSize_1 + 1 + _inputSize_2 + 1 + _inputSize_3;
    final Integer _tmp_2;
    if (isDeleted == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = isDeleted ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 1 + 1 + _inputSize + 1 + _inputSize_1 + 1 + _inputSize_2 + 1 + _inputSize_3 + 1;
    final Integer _tmp_3;
    if (isDeleted == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = isDeleted ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // asPagingSourceFactory() adapts this factory into one that makes PagingSource objects, and
    // invoke() calls it once. The caller therefore receives a single PagingSource and needs a new
    // call to get another.
    return new DataSource.Factory<Integer, EkoChannelWithMembershipAndExtra>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<EkoChannelWithMembershipAndExtra> create() {
        // The watched tables match those in getDataSourceImpl, so any change to channel,
        // membership, extra or tag data invalidates the source.
        return new androidx.room.paging.a<EkoChannelWithMembershipAndExtra>(__db, _statement, false, false, new String[]{"channel","channel_membership","channel_extra","channel_tag"}) {
          @Override
          protected List<EkoChannelWithMembershipAndExtra> convertRows(Cursor cursor) {
            // The same name-based column lookups as the data-source path. Any new column in the
            // SELECT has to be looked up and mapped here as well.
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfMessageCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "messageCount");
            final int _cursorIndexOfIsRateLimited = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isRateLimited");
            final int _cursorIndexOfIsMuted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isMuted");
            final int _cursorIndexOfLastActivity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastActivity");
            final int _cursorIndexOfMemberCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfChannelType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelType");
            final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfReadToSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membership_readToSegment");
            final int _cursorIndexOfReadToSegment_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "extra_localReadToSegment");
            final int _cursorIndexOfLastMentionedSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membership_lastMentionedSegment");
            final int _cursorIndexOfLocalLastMentionedSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "extra_localLastMentionedSegment");
            final List<EkoChannelWithMembershipAndExtra> _result = new ArrayList<EkoChannelWithMembershipAndExtra>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChannelMembershipEntity _tmpRelation;
              // The membership part is left null only when both membership segment columns are
              // null for this row.
              if (cursor.isNull(_cursorIndexOfReadToSegment) && cursor.isNull(_cursorIndexOfLastMentionedSegment)) {
                _tmpRelation = null;
              } else {
                _tmpRelation = new ChannelMembershipEntity();
                _tmpRelation.setReadToSegment(cursor.getInt(_cursorIndexOfReadToSegment));
                _tmpRelation.setLastMentionedSegment(cursor.getInt(_cursorIndexOfLastMentionedSegment));
              }
              final EkoChannelExtra _tmpRelation_1;
              if (cursor.isNull(_cursorIndexOfReadToSegment_1) && cursor.isNull(_cursorIndexOfLocalLastMentionedSegment)) {
                _tmpRelation_1 = null;
              } else {
                _tmpRelation_1 = new EkoChannelExtra(null);
                _tmpRelation_1.setLocalReadToSegment(cursor.getInt(_cursorIndexOfReadToSegment_1));
                _tmpRelation_1.setLocalLastMentionedSegment(cursor.getInt(_cursorIndexOfLocalLastMentionedSegment));
              }
              final EkoChannelWithMembershipAndExtra _item_4;
              _item_4 = new com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra();
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              // Every nullable text column goes through an isNull check, because getString on a
              // NULL column cannot be relied on to give null.
              _item_4.setChannelId(_tmpChannelId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item_4.setDisplayName(_tmpDisplayName);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              _item_4.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
              final int _tmpMessageCount;
              _tmpMessageCount = cursor.getInt(_cursorIndexOfMessageCount);
              _item_4.setMessageCount(_tmpMessageCount);
              final boolean _tmpIsRateLimited;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsRateLimited);
              _tmpIsRateLimited = _tmp_5 != 0;
              _item_4.setRateLimited(_tmpIsRateLimited);
              final boolean _tmpIsMuted;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsMuted);
              _tmpIsMuted = _tmp_6 != 0;
              _item_4.setMuted(_tmpIsMuted);
              final DateTime _tmpLastActivity;
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfLastActivity)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfLastActivity);
              }
              _tmpLastActivity = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
              _item_4.setLastActivity(_tmpLastActivity);
              final int _tmpMemberCount;
              _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
              _item_4.setMemberCount(_tmpMemberCount);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfTags);
              }
              _item_4.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_8));
              final String _tmpChannelType;
              if (cursor.isNull(_cursorIndexOfChannelType)) {
                _tmpChannelType = null;
              } else {
                _tmpChannelType = cursor.getString(_cursorIndexOfChannelType);
              }
              _item_4.setChannelType(_tmpChannelType);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item_4.setAvatarFileId(_tmpAvatarFileId);
              final boolean _tmpIsDeleted;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_9 != 0;
              _item_4.setDeleted(_tmpIsDeleted);
              final DateTime _tmpCreatedAt;
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_10);
              _item_4.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
              _item_4.setUpdatedAt(_tmpUpdatedAt);
              // The membership and extra parts carry only the segment values selected by the join.
              // Their other fields keep the defaults set by their constructors.
              _item_4.setChannelMembership(_tmpRelation);
              _item_4.setChannelExtra(_tmpRelation_1);
              _result.add(_item_4);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public io.reactivex.Flowable<List<String>> getActiveIds(String userId) {
    // Selects ids of channels where the given user's membership value is 'member'.
    final String _sql = "SELECT channelId from channel where channelId in (SELECT channelId from channel_membership where membership = 'member' and userId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The Flowable re-runs the query and emits the full id list again each time channel or
    // channel_membership changes. The false argument means no transaction is used for the read.
    return RxRoom.createFlowable(__db, false, new String[]{"channel","channel_membership"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // The statement is bound once, outside call(). Each re-run reuses the same userId, and the
        // cursor is closed after each run.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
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
          _cursor.close();
        }
      }

      // The pooled query is only handed back when the callable is finalized. It has to stay alive
      // for every re-run of the Flowable, so releasing it in call() would break the next run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  io.reactivex.Flowable<EkoChannelWithMembershipAndExtra> getChannelImpl(String channelId) {
    // Only the channel id filters the join, and LIMIT 1 keeps at most one joined row from the
    // three tables.
    final String _sql = "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Any change to the three joined tables triggers a new query and a new emission for this
    // channel.
    return RxRoom.createFlowable(__db, false, new String[]{"channel","channel_membership","channel_extra"}, new Callable<EkoChannelWithMembershipAndExtra>() {
      @Override
      public EkoChannelWithMembershipAndExtra call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // The lookups run on every emission, so a missing column throws from inside the Flowable
          // rather than when it is created.
          final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMessageCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsRateLimited = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
          final int _cursorIndexOfIsMuted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfLastActivity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfMemberCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfChannelType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfReadToSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
          final int _cursorIndexOfReadToSegment_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
          final int _cursorIndexOfLastMentionedSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
          final int _cursorIndexOfLocalLastMentionedSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
          final EkoChannelWithMembershipAndExtra _result;
          // Only the first row is read. When no row matches, the result is null, and the Flowable
          // emits nothing for that run.
          if(_cursor.moveToFirst()) {
            final ChannelMembershipEntity _tmpRelation;
            if (_cursor.isNull(_cursorIndexOfReadToSegment) && _cursor.isNull(_cursorIndexOfLastMentionedSegment)) {
              _tmpRelation = null;
            } else {
              _tmpRelation = new ChannelMembershipEntity();
              _tmpRelation.setReadToSegment(_cursor.getInt(_cursorIndexOfReadToSegment));
              _tmpRelation.setLastMentionedSegment(_cursor.getInt(_cursorIndexOfLastMentionedSegment));
            }
            final EkoChannelExtra _tmpRelation_1;
            if (_cursor.isNull(_cursorIndexOfReadToSegment_1) && _cursor.isNull(_cursorIndexOfLocalLastMentionedSegment)) {
              _tmpRelation_1 = null;
            } else {
              _tmpRelation_1 = new EkoChannelExtra(null);
              _tmpRelation_1.setLocalReadToSegment(_cursor.getInt(_cursorIndexOfReadToSegment_1));
              _tmpRelation_1.setLocalLastMentionedSegment(_cursor.getInt(_cursorIndexOfLocalLastMentionedSegment));
            }
            // The result object is created only after a row is found. The else branch below leaves
            // it null.
            _result = new com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra();
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplayName(_tmpDisplayName);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
            _result.setMessageCount(_tmpMessageCount);
            final boolean _tmpIsRateLimited;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRateLimited);
            _tmpIsRateLimited = _tmp_1 != 0;
            _result.setRateLimited(_tmpIsRateLimited);
            final boolean _tmpIsMuted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp_2 != 0;
            _result.setMuted(_tmpIsMuted);
            final DateTime _tmpLastActivity;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _tmpLastActivity = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
            _result.setLastActivity(_tmpLastActivity);
            final int _tmpMemberCount;
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            _result.setMemberCount(_tmpMemberCount);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_4));
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            _result.setChannelType(_tmpChannelType);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
            }
            _result.setAvatarFileId(_tmpAvatarFileId);
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_5 != 0;
            // The deleted flag is mapped like every other column, so soft-deleted channels still
            // come through and callers have to check the flag themselves.
            _result.setDeleted(_tmpIsDeleted);
            final DateTime _tmpCreatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
            _result.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
            _result.setUpdatedAt(_tmpUpdatedAt);
            _result.setChannelMembership(_tmpRelation);
            _result.setChannelExtra(_tmpRelation_1);
          } else {
            // No matching row leaves the result null instead of creating an empty object.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is finalized, because the Flowable may need it
      // for any later re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the channels whose ids are in the list, read once and blocking. It needs a non-null
  // list, and an empty list gives "IN ()", which matches nothing, so the result is empty.
  @Override
  List<EkoChannelWithMembershipAndExtra> getByIdsNowImpl(List<String> channelIds) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId  IN (");
    final int _inputSize = channelIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the list items are arguments, so the count is just the list size. Three ids give three
    // placeholders at positions 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order. A duplicate id takes its own placeholder but still matches the
    // same rows, so the result holds no extra copies.
    for (String _item : channelIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The blocking read runs after all binding and is refused inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMessageCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfIsRateLimited = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
      final int _cursorIndexOfIsMuted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfLastActivity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfMemberCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfChannelType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfReadToSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
      final int _cursorIndexOfReadToSegment_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
      final int _cursorIndexOfLastMentionedSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
      final int _cursorIndexOfLocalLastMentionedSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
      // Rows come back in the order SQLite produces them, which need not follow the order of
      // channelIds. Ids with no matching joined row are simply missing.
      final List<EkoChannelWithMembershipAndExtra> _result = new ArrayList<EkoChannelWithMembershipAndExtra>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChannelMembershipEntity _tmpRelation;
        // As in the other readers, the membership object is skipped only when both of its columns
        // are NULL.
        if (_cursor.isNull(_cursorIndexOfReadToSegment) && _cursor.isNull(_cursorIndexOfLastMentionedSegment)) {
          _tmpRelation = null;
        } else {
          _tmpRelation = new ChannelMembershipEntity();
          _tmpRelation.setReadToSegment(_cursor.getInt(_cursorIndexOfReadToSegment));
          _tmpRelation.setLastMentionedSegment(_cursor.getInt(_cursorIndexOfLastMentionedSegment));
        }
        final EkoChannelExtra _tmpRelation_1;
        if (_cursor.isNull(_cursorIndexOfReadToSegment_1) && _cursor.isNull(_cursorIndexOfLocalLastMentionedSegment)) {
          _tmpRelation_1 = null;
        } else {
          _tmpRelation_1 = new EkoChannelExtra(null);
          _tmpRelation_1.setLocalReadToSegment(_cursor.getInt(_cursorIndexOfReadToSegment_1));
          _tmpRelation_1.setLocalLastMentionedSegment(_cursor.getInt(_cursorIndexOfLocalLastMentionedSegment));
        }
        final EkoChannelWithMembershipAndExtra _item_1;
        _item_1 = new com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra();
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item_1.setChannelId(_tmpChannelId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item_1.setDisplayName(_tmpDisplayName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item_1.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final int _tmpMessageCount;
        _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
        _item_1.setMessageCount(_tmpMessageCount);
        final boolean _tmpIsRateLimited;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRateLimited);
        _tmpIsRateLimited = _tmp_1 != 0;
        _item_1.setRateLimited(_tmpIsRateLimited);
        final boolean _tmpIsMuted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMuted);
        _tmpIsMuted = _tmp_2 != 0;
        _item_1.setMuted(_tmpIsMuted);
        final DateTime _tmpLastActivity;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastActivity);
        }
        _tmpLastActivity = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
        _item_1.setLastActivity(_tmpLastActivity);
        final int _tmpMemberCount;
        _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
        _item_1.setMemberCount(_tmpMemberCount);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTags);
        }
        _item_1.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_4));
        final String _tmpChannelType;
        if (_cursor.isNull(_cursorIndexOfChannelType)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
        }
        _item_1.setChannelType(_tmpChannelType);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _item_1.setAvatarFileId(_tmpAvatarFileId);
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final DateTime _tmpCreatedAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        _item_1.setChannelMembership(_tmpRelation);
        _item_1.setChannelExtra(_tmpRelation_1);
        _result.add(_item_1);
      }
      // Returns the filled list, which is empty when no ids matched.
      return _result;
    } finally {
      _cursor.close();
      // Cursor and query are freed in finally, so this query is never reused after a failure.
      _statement.release();
    }
  }

  // The blocking, one-time version of getChannelImpl. It uses the same SQL and mapping and returns
  // null when there is no match.
  @Override
  EkoChannelWithMembershipAndExtra getByIdNowImpl(String channelId) {
    final String _sql = "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMessageCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfIsRateLimited = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
      final int _cursorIndexOfIsMuted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfLastActivity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfMemberCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfChannelType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfReadToSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
      final int _cursorIndexOfReadToSegment_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
      final int _cursorIndexOfLastMentionedSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
      final int _cursorIndexOfLocalLastMentionedSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
      final EkoChannelWithMembershipAndExtra _result;
      // Reads at most one row, because of LIMIT 1 and moveToFirst. An empty cursor sends control
      // to the null branch.
      if(_cursor.moveToFirst()) {
        final ChannelMembershipEntity _tmpRelation;
        if (_cursor.isNull(_cursorIndexOfReadToSegment) && _cursor.isNull(_cursorIndexOfLastMentionedSegment)) {
          _tmpRelation = null;
        } else {
          _tmpRelation = new ChannelMembershipEntity();
          _tmpRelation.setReadToSegment(_cursor.getInt(_cursorIndexOfReadToSegment));
          _tmpRelation.setLastMentionedSegment(_cursor.getInt(_cursorIndexOfLastMentionedSegment));
        }
        final EkoChannelExtra _tmpRelation_1;
        if (_cursor.isNull(_cursorIndexOfReadToSegment_1) && _cursor.isNull(_cursorIndexOfLocalLastMentionedSegment)) {
          _tmpRelation_1 = null;
        } else {
          _tmpRelation_1 = new EkoChannelExtra(null);
          _tmpRelation_1.setLocalReadToSegment(_cursor.getInt(_cursorIndexOfReadToSegment_1));
          _tmpRelation_1.setLocalLastMentionedSegment(_cursor.getInt(_cursorIndexOfLocalLastMentionedSegment));
        }
        _result = new com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra();
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final int _tmpMessageCount;
        _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
        _result.setMessageCount(_tmpMessageCount);
        final boolean _tmpIsRateLimited;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRateLimited);
        _tmpIsRateLimited = _tmp_1 != 0;
        _result.setRateLimited(_tmpIsRateLimited);
        final boolean _tmpIsMuted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMuted);
        _tmpIsMuted = _tmp_2 != 0;
        _result.setMuted(_tmpIsMuted);
        final DateTime _tmpLastActivity;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastActivity);
        }
        _tmpLastActivity = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
        _result.setLastActivity(_tmpLastActivity);
        final int _tmpMemberCount;
        _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
        _result.setMemberCount(_tmpMemberCount);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_4));
        final String _tmpChannelType;
        if (_cursor.isNull(_cursorIndexOfChannelType)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
        }
        _result.setChannelType(_tmpChannelType);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _result.setAvatarFileId(_tmpAvatarFileId);
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final DateTime _tmpCreatedAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
        _result.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
        _result.setUpdatedAt(_tmpUpdatedAt);
        _result.setChannelMembership(_tmpRelation);
        _result.setChannelExtra(_tmpRelation_1);
      } else {
        // Callers get null, not an exception, when the channel or its joined membership or extra
        // row is absent.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both resources are released before returning, unlike the Flowable readers, which keep
      // their query until finalization.
      _statement.release();
    }
  }

  // Emits, and re-emits on any change to the three tables, every channel that passes the
  // membership filter, joined with this user's membership and extra rows.
  @Override
  io.reactivex.Flowable<List<EkoChannelWithMembershipAndExtra>> getTotalUnreadCountImpl(String userId,
      String membership) {
    // The subquery matches the membership value in any channel_membership row, whatever its
    // userId. The outer userId condition then selects which membership row's segments are joined.
    final String _sql = "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId in (SELECT channelId from channel_membership where membership = ?) and channel_membership.userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // membership goes in first and userId second, because the subquery's placeholder comes before
    // the outer one in the SQL.
    if (membership == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, membership);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Watches channel, channel_membership and channel_extra, so a change in any of them leads to a
    // fresh list emission.
    return RxRoom.createFlowable(__db, false, new String[]{"channel","channel_membership","channel_extra"}, new Callable<List<EkoChannelWithMembershipAndExtra>>() {
      @Override
      public List<EkoChannelWithMembershipAndExtra> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMessageCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsRateLimited = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
          final int _cursorIndexOfIsMuted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfLastActivity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfMemberCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfChannelType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfReadToSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
          final int _cursorIndexOfReadToSegment_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
          final int _cursorIndexOfLastMentionedSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
          final int _cursorIndexOfLocalLastMentionedSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
          // Builds a new list on every run, so each emission is a full new snapshot, not a delta.
          final List<EkoChannelWithMembershipAndExtra> _result = new ArrayList<EkoChannelWithMembershipAndExtra>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelMembershipEntity _tmpRelation;
            // The same null rule for the membership part as in the other readers: both segment
            // columns have to be NULL for it to be left out.
            if (_cursor.isNull(_cursorIndexOfReadToSegment) && _cursor.isNull(_cursorIndexOfLastMentionedSegment)) {
              _tmpRelation = null;
            } else {
              _tmpRelation = new ChannelMembershipEntity();
              _tmpRelation.setReadToSegment(_cursor.getInt(_cursorIndexOfReadToSegment));
              _tmpRelation.setLastMentionedSegment(_cursor.getInt(_cursorIndexOfLastMentionedSegment));
            }
            final EkoChannelExtra _tmpRelation_1;
            if (_cursor.isNull(_cursorIndexOfReadToSegment_1) && _cursor.isNull(_cursorIndexOfLocalLastMentionedSegment)) {
              _tmpRelation_1 = null;
            } else {
              _tmpRelation_1 = new EkoChannelExtra(null);
              _tmpRelation_1.setLocalReadToSegment(_cursor.getInt(_cursorIndexOfReadToSegment_1));
              _tmpRelation_1.setLocalLastMentionedSegment(_cursor.getInt(_cursorIndexOfLocalLastMentionedSegment));
            }
            final EkoChannelWithMembershipAndExtra _item;
            _item = new com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra();
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item.setChannelId(_tmpChannelId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _item.setDisplayName(_tmpDisplayName);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
            _item.setMessageCount(_tmpMessageCount);
            final boolean _tmpIsRateLimited;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRateLimited);
            _tmpIsRateLimited = _tmp_1 != 0;
            _item.setRateLimited(_tmpIsRateLimited);
            final boolean _tmpIsMuted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMuted);
            _tmpIsMuted = _tmp_2 != 0;
            _item.setMuted(_tmpIsMuted);
            final DateTime _tmpLastActivity;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _tmpLastActivity = __dateTimeTypeConverter.stringToDateTime(_tmp_3);
            _item.setLastActivity(_tmpLastActivity);
            final int _tmpMemberCount;
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            _item.setMemberCount(_tmpMemberCount);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_4));
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            _item.setChannelType(_tmpChannelType);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
            }
            _item.setAvatarFileId(_tmpAvatarFileId);
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_5 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final DateTime _tmpCreatedAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
            _item.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
            _item.setUpdatedAt(_tmpUpdatedAt);
            // Both relation objects are attached last, one of them possibly null, so callers
            // reading unread segments have to handle a missing part.
            _item.setChannelMembership(_tmpRelation);
            _item.setChannelExtra(_tmpRelation_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is held for as long as the Flowable may re-run it, and is released only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
