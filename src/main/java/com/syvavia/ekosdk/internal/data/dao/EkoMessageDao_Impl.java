/*
 * Stores, reads and observes chat message rows in the SQLite table named message through Room,
 * mapping each EkoMessageEntity to 21 columns and back with five converter instances held as
 * fields. Writes go through entity adapters (insert-or-replace, delete by messageId, full-row
 * update) or through shared prepared statements for bulk changes, and each runs in its own
 * database transaction; the public wrappers open an outer transaction around the EkoMessageDao
 * version, so writes that version makes on this database commit or roll back together. Reads come
 * in three forms: blocking queries that close their cursor and release their pooled query
 * themselves, RxJava Flowables that re-run a query whenever a watched table changes, and paging
 * sources built from one bound statement. Each query that returns entities maps rows with the same
 * per-column null checks and converter calls, so a column change has to be made in the insert
 * bind, the update bind and every row mapper together.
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
import com.syvavia.ekosdk.internal.EkoMessageEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete EkoMessageDao: the package-private Impl methods and the public queries declared there
 * are implemented here. insert(List), update, retainLatestFromChannel,
 * softDeleteFromChannelByUserId and updateUser only add a transaction around the superclass
 * version.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoMessageDao_Impl extends EkoMessageDao {
  // The one database that every statement, cursor query, transaction and table observer in this
  // class runs against; the constructor binds all adapters and shared statements to it.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE and serves both insertImpl overloads, so a single
  // entity and a list go through the same column binding.
  private final EntityInsertionAdapter<EkoMessageEntity> insertionAdapterOfEkoMessageEntity;

  // Turns editedAt, createdAt and updatedAt into text and back; this one instance serves all three
  // timestamp columns in every bind and every row mapper.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Converts the tags value to the text kept in the tags column and back. It only touches that
  // column, not the message_tag table that the filtered queries search for tag matches.
  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  // Converts the reactions map to the text in the reactions column and back; reactionCount is a
  // separate column and nothing here derives it from the map.
  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // Handles both the data and the metadata columns, so a change to its text format changes how
  // both are stored and read.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Serializes mentionees to the JSON text kept in the mentionees column and parses it back in
  // each row mapper.
  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  // Deletes by messageId only; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<EkoMessageEntity> deletionAdapterOfEkoMessageEntity;

  // Overwrites every column of the row whose messageId equals the entity's messageId; updateImpl
  // is its only user.
  private final EntityDeletionOrUpdateAdapter<EkoMessageEntity> updateAdapterOfEkoMessageEntity;

  // A SharedSQLiteStatement compiles its SQL when first acquired and hands the same compiled
  // statement to later callers while it is free, so each user releases it in a finally block. This
  // one turns rows in 'syncing' into 'failed'.
  private final SharedSQLiteStatement preparedStmtOfCleanUpSyncingStateOnStartup;

  // Same pattern as the statement above, for rows whose syncState is 'uploading'.
  private final SharedSQLiteStatement preparedStmtOfCleanUpUploadingStateOnStartup;

  // Empties the message table without touching message_flag or message_tag.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  // Shared by deleteAllFromChannel and hardDeleteAllFromChannel, which bind and run it in the same
  // way.
  private final SharedSQLiteStatement preparedStmtOfDeleteAllFromChannel;

  // Takes channelId and then userId; softDeleteFromChannelByUserIdImpl binds them at positions 1
  // and 2 in that order.
  private final SharedSQLiteStatement preparedStmtOfSoftDeleteFromChannelByUserIdImpl;

  // Holds two placeholders, the new userId first and the matched userId second; updateUserImpl
  // fills both.
  private final SharedSQLiteStatement preparedStmtOfUpdateUserImpl;

  // Builds the adapters and shared statements but runs no SQL: each createQuery below is consulted
  // only when its statement is first compiled, so a mistake in query text surfaces at that
  // method's first use rather than at construction.
  public EkoMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery fixes the placeholder numbers, so bind must put messageId at
    // 1, channelId at 2 and so on up to updatedAt at 21. Adding or reordering a column means
    // changing the query, this bind, the update adapter and the row mappers in step.
    this.insertionAdapterOfEkoMessageEntity = new EntityInsertionAdapter<EkoMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an incoming row that collides with a stored row on a uniqueness
        // constraint removes that row and takes its place instead of raising an error, so
        // inserting a message that is already stored overwrites all 21 columns with the new
        // entity's values.
        return "INSERT OR REPLACE INTO `message` (`messageId`,`channelId`,`userId`,`parentId`,`channelSegment`,`childrenNumber`,`editedAt`,`isDeleted`,`readByCount`,`flagCount`,`tags`,`reactions`,`reactionCount`,`type`,`data`,`fileId`,`metadata`,`mentionees`,`syncState`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Plain string fields are bound as they are, with null bound as SQL NULL because bindString
      // rejects null. Primitive fields go straight to bindLong, and converter-backed fields are
      // turned into text first, with the same null check applied to the converter's result rather
      // than to the field.
      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMessageEntity value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentId());
        }
        // The int getters widen to long for bindLong, so these two columns cannot be NULL when
        // written through this adapter.
        stmt.bindLong(5, value.getChannelSegment());
        stmt.bindLong(6, value.getChildrenNumber());
        // A null editedAt is handed to the converter unchanged; only a null result from the
        // converter leaves the column NULL.
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // Stored as 1 for true and 0 for false; the row mappers read it back as true for any
        // nonzero value, so the pair round-trips.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getReadByCount());
        stmt.bindLong(10, value.getFlagCount());
        // Tags become one text value inside the message row. Nothing here writes message_tag,
        // which is what the filtered channel queries use for required and excluded tags, so the
        // two are kept in step outside this adapter if at all.
        final String _tmp_2 = __ekoTagsTypeConverter.ekoTagsToString(value.getTags());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // The whole reactions map is written as one text value, so changing a single reaction
        // still rewrites the complete map.
        final String _tmp_3 = __ekoReactionMapConverter.stringIntMapToString(value.getReactions());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        stmt.bindLong(13, value.getReactionCount());
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        // data at 15 and metadata at 17 go through the same JSON converter;
        // softDeleteFromChannelByUserIdImpl later sets this data column to NULL.
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(value.getData());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        if (value.getFileId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFileId());
        }
        final String _tmp_5 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        // The mentionees converter's JSON text is stored as is; a null result becomes NULL.
        final String _tmp_6 = __mentioneesConverter.mentioneesToJson(value.getMentionees());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        // syncState is free text here. The statements in this class compare it with the exact
        // spellings 'synced', 'syncing', 'uploading' and 'failed', so a value written with any
        // other spelling is matched by none of them.
        if (value.getSyncState() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSyncState());
        }
        // createdAt is stored as the converter's text, and the ascending sorts in the list queries
        // compare that text, not a numeric time.
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        // Position 21 is the last placeholder; the 21 binds must match the 21 columns named in the
        // query.
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
      }
    };
    // Removes one row per entity, matched on messageId alone.
    this.deletionAdapterOfEkoMessageEntity = new EntityDeletionOrUpdateAdapter<EkoMessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `message` WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMessageEntity value) {
        // A null messageId binds NULL, and messageId = NULL is never true in SQL, so such an
        // entity deletes nothing and raises no error.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
      }
    };
    // Overwrites all 21 columns of an existing row; an entity whose messageId has no stored row
    // changes nothing and raises no error, so this path never creates rows.
    this.updateAdapterOfEkoMessageEntity = new EntityDeletionOrUpdateAdapter<EkoMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes just this statement on a constraint violation and throws, and the
        // exception then rolls back the surrounding transaction in updateImpl. messageId is set to
        // the same value it is matched on, so the key itself stays unchanged.
        return "UPDATE OR ABORT `message` SET `messageId` = ?,`channelId` = ?,`userId` = ?,`parentId` = ?,`channelSegment` = ?,`childrenNumber` = ?,`editedAt` = ?,`isDeleted` = ?,`readByCount` = ?,`flagCount` = ?,`tags` = ?,`reactions` = ?,`reactionCount` = ?,`type` = ?,`data` = ?,`fileId` = ?,`metadata` = ?,`mentionees` = ?,`syncState` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `messageId` = ?";
      }

      // Positions 1 to 21 repeat the insert binding exactly, converter calls included; position 22
      // feeds the WHERE clause, so the update statement needs 22 values, one more than the insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMessageEntity value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentId());
        }
        stmt.bindLong(5, value.getChannelSegment());
        stmt.bindLong(6, value.getChildrenNumber());
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getReadByCount());
        stmt.bindLong(10, value.getFlagCount());
        final String _tmp_2 = __ekoTagsTypeConverter.ekoTagsToString(value.getTags());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __ekoReactionMapConverter.stringIntMapToString(value.getReactions());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        stmt.bindLong(13, value.getReactionCount());
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(value.getData());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        if (value.getFileId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFileId());
        }
        final String _tmp_5 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6 = __mentioneesConverter.mentioneesToJson(value.getMentionees());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        if (value.getSyncState() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSyncState());
        }
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_8);
        }
        // The WHERE key is the same messageId as position 1; a null here matches no row, so that
        // update is skipped silently.
        if (value.getMessageId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMessageId());
        }
      }
    };
    // No parameters: every row whose syncState is 'syncing' becomes 'failed', and rows in any
    // other state, including NULL, are left as they are.
    this.preparedStmtOfCleanUpSyncingStateOnStartup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE message set syncState = 'failed' where syncState = 'syncing'";
        return _query;
      }
    };
    // Counterpart of the statement above for 'uploading'; running both leaves neither transient
    // state in the table.
    this.preparedStmtOfCleanUpUploadingStateOnStartup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE message set syncState = 'failed' where syncState = 'uploading'";
        return _query;
      }
    };
    // Deletes every row of message in one statement; message_flag and message_tag rows are left in
    // place.
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from message";
        return _query;
      }
    };
    // Channel-scoped hard delete with channelId at position 1; the rows are gone rather than
    // flagged.
    this.preparedStmtOfDeleteAllFromChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from message where channelId = ?";
        return _query;
      }
    };
    // The soft delete keeps each row but sets isDeleted to 1 and clears data, so observers still
    // see the message, now flagged as deleted and with no content; tags, metadata, reactions and
    // counts stay as they were.
    this.preparedStmtOfSoftDeleteFromChannelByUserIdImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE message set isDeleted = 1, data = null where channelId = ? and userId = ?";
        return _query;
      }
    };
    // New userId at position 1, matched userId at position 2.
    this.preparedStmtOfUpdateUserImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE message set userId = ? where userId = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because the five converters are created as fields of this class, so none
  // has to be supplied to the database from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one entity in its own transaction; the row replaces any stored row it collides with
  // under OR REPLACE.
  @Override
  void insertImpl(final EkoMessageEntity messageEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction
    // running on another thread; it fails at once rather than touching the database.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the write so that, if insert throws, endTransaction runs
    // without setTransactionSuccessful and the write is rolled back.
    __db.beginTransaction();
    try {
      insertionAdapterOfEkoMessageEntity.insert(messageEntity);
      // Only after this call does endTransaction commit. When a caller already holds a transaction
      // on this database, this one nests inside it and its changes commit only when the outer one
      // does.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks every row still in 'syncing' as 'failed' in one transaction. getHighestChannelSegment
  // considers only 'synced' rows, so these rows stay out of its result before and after the
  // change.
  @Override
  public void cleanUpSyncingStateOnStartup() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and released only after it ends, so the
    // compiled statement and its bindings stay with this call until the update is done.
    final SupportSQLiteStatement _stmt = preparedStmtOfCleanUpSyncingStateOnStartup.acquire();
    __db.beginTransaction();
    try {
      // The count of changed rows is returned but dropped; zero matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement is freed for the
      // next caller even if the update threw.
      preparedStmtOfCleanUpSyncingStateOnStartup.release(_stmt);
    }
  }

  // Same flow as cleanUpSyncingStateOnStartup, applied to rows left in 'uploading'.
  @Override
  public void cleanUpUploadingStateOnStartup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfCleanUpUploadingStateOnStartup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfCleanUpUploadingStateOnStartup.release(_stmt);
    }
  }

  // Clears the message table in one transaction. Room's table invalidation then makes every
  // Flowable and paging source in this class that watches message run its query again, and they
  // find no rows.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Hard-deletes all rows of one channel. A null channelId is bound as NULL and channelId = NULL
  // matches nothing, so the call then deletes no rows.
  @Override
  public void deleteAllFromChannel(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllFromChannel.acquire();
    // Binding happens before beginTransaction; the statement holds the value until it is released
    // in the finally block.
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
      preparedStmtOfDeleteAllFromChannel.release(_stmt);
    }
  }

  // Builds an IN query with one placeholder per id and returns a Flowable that re-runs it whenever
  // the message table changes. Unlike the other entity reads here it does not join message_flag,
  // so a message without a flag row is still returned. Results come sorted by channelSegment and
  // then createdAt, not in the order of ids.
  @Override
  io.reactivex.Flowable<List<EkoMessageEntity>> getAllByIdsImpl(final List<String> ids) {
    // The SQL is assembled at call time because the number of placeholders depends on ids.size();
    // a null list throws on that size call before any query runs.
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT message.* from message where message.messageId in (");
    final int _inputSize = ids.size();
    // For three ids this appends ?,?,? giving in (?,?,?). An empty list yields in (), which SQLite
    // accepts as an empty set, so every run returns an empty list.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  order by channelSegment, createdAt ASC");
    final String _sql = _stringBuilder.toString();
    // Only the ids are parameters, so the argument count equals their number.
    final int _argCount = 0 + _inputSize;
    // Taken from Room's shared query pool. The Flowable runs this same bound query again on every
    // change, so it is released in finalize below rather than after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at position 1; a null id binds NULL and matches no row.
    // Repeating an id adds a placeholder but no extra rows, since IN only tests membership.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false means the query is not wrapped in a transaction. The table array is what Room watches,
    // so only a change to message triggers a new run; changes to other tables do not.
    return RxRoom.createFlowable(__db, false, new String[]{"message"}, new Callable<List<EkoMessageEntity>>() {
      @Override
      public List<EkoMessageEntity> call() throws Exception {
        // Each run opens a fresh cursor over the same bound statement and closes it in the finally
        // below, so no cursor outlives a single run.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on each run, so the order of the select list
          // does not matter; a missing column throws instead of reading the wrong value.
          final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChannelSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
          final int _cursorIndexOfChildrenNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfReadByCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "readByCount");
          final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfSyncState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Presized to the cursor's row count; a new list is built on each run and handed on,
          // with no list shared between runs.
          final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EkoMessageEntity _item_1;
            _item_1 = new EkoMessageEntity();
            final String _tmp;
            // Cursor.getString's result for a NULL column is implementation-defined, so each text
            // column is tested with isNull first and mapped to null explicitly.
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMessageId);
            }
            _item_1.setMessageId(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item_1.setChannelId(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
            }
            _item_1.setUserId(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfParentId);
            }
            _item_1.setParentId(_tmp_3);
            // Integer columns are read without a null check; Android's SQLite cursor returns 0 for
            // a NULL, so a NULL there reaches the entity as 0.
            _item_1.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
            _item_1.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            // The raw text, possibly null, goes to the converter, which decides what a missing
            // editedAt becomes on the entity.
            _item_1.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final boolean _tmp_5;
            final int _tmp_6;
            // Read back as int and turned into true for any nonzero value, matching the 1 or 0 the
            // adapters write.
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmp_5 = _tmp_6 != 0;
            _item_1.setDeleted(_tmp_5);
            _item_1.setReadByCount(_cursor.getInt(_cursorIndexOfReadByCount));
            _item_1.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTags);
            }
            // tags, reactions, data, metadata and mentionees all pass their raw text, null
            // included, to the same converter instances the adapters use for writing, so the write
            // and read formats stay paired.
            _item_1.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReactions);
            }
            _item_1.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_8));
            _item_1.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfType);
            }
            _item_1.setType(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfData);
            }
            _item_1.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfFileId);
            }
            _item_1.setFileId(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _item_1.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _item_1.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_13));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfSyncState);
            }
            _item_1.setSyncState(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item_1.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item_1.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_16));
            _result.add(_item_1);
          }
          // The list is returned to RxRoom, which emits it; with no matching rows this is an empty
          // list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, so the pooled query goes back only once the
      // Flowable can no longer run it; releasing it after each run would let another caller rebind
      // it between runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Opens an outer transaction around the superclass insert, so every write it makes on this
  // database commits or rolls back as one unit. Unlike the Impl methods, this wrapper does no
  // suspending-transaction check of its own.
  @Override
  public void insert(final List<EkoMessageEntity> messageEntities) {
    __db.beginTransaction();
    try {
      // An exception from the superclass skips setTransactionSuccessful, so endTransaction rolls
      // back everything written so far and the exception reaches the caller.
      super.insert(messageEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list with one compiled insert inside one transaction: a failure on any
  // element also undoes the elements written before it in the same call. An empty list executes no
  // insert and commits an empty transaction.
  @Override
  void insertImpl(final List<EkoMessageEntity> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are written in list order, so for two entities that collide on a uniqueness
      // constraint the later one replaces the earlier under OR REPLACE.
      insertionAdapterOfEkoMessageEntity.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity by messageId inside one transaction; an entity whose messageId is null or
  // matches no row is skipped without error.
  @Override
  public void delete(final List<EkoMessageEntity> messageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapterOfEkoMessageEntity.handleMultiple(messageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form of the delete above, run in its own transaction.
  @Override
  public void delete(final EkoMessageEntity messageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapterOfEkoMessageEntity.handle(messageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Puts an outer transaction around the superclass update so all its writes on this database land
  // together; if that version reaches updateImpl, that call nests inside this transaction.
  @Override
  public void update(final EkoMessageEntity messageEntity) {
    __db.beginTransaction();
    try {
      super.update(messageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that matches the entity's messageId; unlike insertImpl, nothing is
  // inserted when no row matches.
  @Override
  void updateImpl(final EkoMessageEntity messageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned count of updated rows is dropped, so a caller cannot tell from this method
      // whether a row was found.
      updateAdapterOfEkoMessageEntity.handle(messageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Observes one message by id, running again whenever message or message_flag changes. Because of
  // the join with message_flag, a message that has no flag row yields no entity, and the callable
  // then returns null.
  @Override
  io.reactivex.Flowable<EkoMessageEntity> getByIdImpl(final String id) {
    // The flag columns are selected under flag_ aliases so that the bare name messageId looked up
    // below can only resolve to message.messageId. LIMIT 1 keeps at most one row even if several
    // flag rows match the id.
    final String _sql = "SELECT message.*, message_flag.messageId as flag_messageId, message_flag.flag as flag_flag, message_flag.localFlag as flag_localFlag from message, message_flag where message.messageId = ? and message.messageId = message_flag.messageId LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Watching message_flag as well means a flag change runs the query again even when the message
    // row itself has not changed.
    return RxRoom.createFlowable(__db, false, new String[]{"message","message_flag"}, new Callable<EkoMessageEntity>() {
      @Override
      public EkoMessageEntity call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChannelSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
          final int _cursorIndexOfChildrenNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfReadByCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "readByCount");
          final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfSyncState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EkoMessageEntity _result;
          // Only the first row is mapped; with no row the result stays null.
          if (_cursor.moveToFirst()) {
            _result = new EkoMessageEntity();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMessageId);
            }
            _result.setMessageId(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmp_3);
            _result.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
            _result.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final boolean _tmp_5;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmp_5 = _tmp_6 != 0;
            _result.setDeleted(_tmp_5);
            _result.setReadByCount(_cursor.getInt(_cursorIndexOfReadByCount));
            _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReactions);
            }
            _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_8));
            _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfFileId);
            }
            _result.setFileId(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _result.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_13));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfSyncState);
            }
            _result.setSyncState(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_16));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAllByIdsImpl, the bound query returns to the pool only when this callable is
      // collected, because each table change reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getByIdImpl: same SQL and same mapping, run once on the calling
  // thread, returning null when the id is unknown or its message_flag row is missing.
  @Override
  EkoMessageEntity getByIdNowImpl(final String id) {
    final String _sql = "SELECT message.*, message_flag.messageId as flag_messageId, message_flag.flag as flag_flag, message_flag.localFlag as flag_localFlag from message, message_flag where message.messageId = ? and message.messageId = message_flag.messageId LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The check comes after binding but before any database access, so misuse fails before a
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfChannelSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
      final int _cursorIndexOfChildrenNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
      final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfReadByCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "readByCount");
      final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfSyncState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final EkoMessageEntity _result;
      // moveToFirst is false on an empty cursor, which sends the method to the null result instead
      // of reading columns.
      if (_cursor.moveToFirst()) {
        _result = new EkoMessageEntity();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMessageId);
        }
        _result.setMessageId(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmp_3);
        _result.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
        _result.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final boolean _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmp_5 = _tmp_6 != 0;
        _result.setDeleted(_tmp_5);
        _result.setReadByCount(_cursor.getInt(_cursorIndexOfReadByCount));
        _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfReactions);
        }
        _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_8));
        _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFileId);
        }
        _result.setFileId(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_12));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMentionees);
        }
        _result.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_13));
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _result.setSyncState(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_15));
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_16));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released; unlike the Flowable reads, a
      // one-shot query can go back to the pool as soon as it has run.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking lookup of several ids through the same message_flag join as getByIdNowImpl, so an id
  // without a flag row is absent from the result. The list can be shorter than ids and has no
  // defined order, since the SQL has no ORDER BY.
  @Override
  List<EkoMessageEntity> getByIdsNowImpl(final List<String> ids) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Placeholders follow right after this prefix; for ids [a, b] the clause reads IN (?,?), with
    // a bound at 1 and b at 2.
    _stringBuilder.append("SELECT message.*, message_flag.messageId as flag_messageId, message_flag.flag as flag_flag, message_flag.localFlag as flag_localFlag from message, message_flag where message.messageId IN (");
    final int _inputSize = ids.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Without an ORDER BY, callers that need the order of ids have to match results by messageId
    // themselves.
    _stringBuilder.append(") and message.messageId = message_flag.messageId");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The guard runs after the statement is built and bound, but before the query touches the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfChannelSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
      final int _cursorIndexOfChildrenNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
      final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfReadByCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "readByCount");
      final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfSyncState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EkoMessageEntity _item_1;
        _item_1 = new EkoMessageEntity();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item_1.setMessageId(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item_1.setChannelId(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfParentId);
        }
        _item_1.setParentId(_tmp_3);
        _item_1.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
        _item_1.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _item_1.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final boolean _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmp_5 = _tmp_6 != 0;
        _item_1.setDeleted(_tmp_5);
        _item_1.setReadByCount(_cursor.getInt(_cursorIndexOfReadByCount));
        _item_1.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTags);
        }
        _item_1.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfReactions);
        }
        _item_1.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_8));
        _item_1.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.setType(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfData);
        }
        _item_1.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFileId);
        }
        _item_1.setFileId(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item_1.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_12));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMentionees);
        }
        _item_1.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_13));
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item_1.setSyncState(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_15));
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_16));
        _result.add(_item_1);
      }
      // Empty when nothing matched, including when ids itself is empty and the clause becomes IN
      // ().
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the total number of rows in message, soft-deleted ones included, running again after
  // any change to that table; an empty table gives 0.
  @Override
  public io.reactivex.Flowable<Integer> getCount() {
    final String _sql = "SELECT count(*) from message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"message"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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

  // Builds the filtered channel query used for paging, binds it once, and returns a factory whose
  // data sources all share that one bound statement. The filters cover channel, thread scope,
  // required tags, excluded tags and deleted state, and the join with message_flag limits results
  // to messages that have a flag row.
  @Override
  DataSource.Factory<Integer, EkoMessageEntity> getDataSourceImpl(final String channelId,
      final boolean isHasParentId, final String parentId, final boolean hasTags,
      final String[] tags, final String[] excludedTags, final Boolean isDeleted) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // channelId goes to position 1; a null channelId matches no row, so the source stays empty.
    _stringBuilder.append("SELECT message.*, message_flag.messageId as flag_messageId, message_flag.flag as flag_flag, message_flag.localFlag as flag_localFlag from message, message_flag where message.channelId = ");
    _stringBuilder.append("?");
    // Thread filter over positions 2 to 6. IS NULL binds tighter than AND, so the first test reads
    // isHasParentId AND (parentId IS NOT NULL). Example: true with parentId p keeps only rows
    // whose parentId is p; true with null keeps only rows with no parentId; false falls to the
    // else branch, which passes every row with a messageId.
    _stringBuilder.append(" and message.messageId = message_flag.messageId and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then message.parentId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is null then message.parentId is null  else message.messageId is not null end");
    // Tag filter at position 7, then one placeholder per tag: with hasTags 1 only messages that
    // have a message_tag row whose tagName is in tags pass; with 0 the else branch lets every row
    // through, though the tags are still bound. hasTags true with an empty tags array gives IN (),
    // which is false, so no row passes.
    _stringBuilder.append(" and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then message.messageId in (SELECT messageId from message_tag where tagName in (");
    // tags and excludedTags have their lengths read directly, so a null array throws
    // NullPointerException here; callers pass empty arrays instead.
    final int _inputSize = tags.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Exclusion always applies: a message with any message_tag row named in excludedTags is
    // dropped. An empty excludedTags gives NOT IN (), which is true for every row, so nothing is
    // excluded.
    _stringBuilder.append("))  else message.messageId is not null end and message.messageId not in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize_1 = excludedTags.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Deleted filter on the last two positions: a null isDeleted lets every row pass, true keeps
    // only rows with isDeleted 1, and false only rows with 0.
    _stringBuilder.append(")) and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then message.isDeleted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" else message.messageId is not null end");
    // Rows come in ascending channelSegment, with ties ordered by the stored createdAt text, so
    // page boundaries follow this order.
    _stringBuilder.append(" order by channelSegment, createdAt ASC");
    final String _sql = _stringBuilder.toString();
    // Seven fixed slots, the two tag lists, and two slots for isDeleted. Example: 2 tags and 1
    // excluded tag give 7 + 2 + 1 + 2 = 12 arguments; no tags and no exclusions give 9.
    final int _argCount = 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + _inputSize_1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Each position is set explicitly, matching the order of the question marks in the SQL text
    // above; reordering the clauses means renumbering these.
    _argIndex = 2;
    final int _tmp = isHasParentId ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // parentId is bound three times, at 3, 4 and 6, because the SQL tests it in three places;
    // isHasParentId fills 2 and 5.
    _argIndex = 3;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 4;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 5;
    final int _tmp_1 = isHasParentId ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 7;
    // The boolean goes in as 1 or 0 so the CASE can use the placeholder directly as its condition.
    final int _tmp_2 = hasTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    // Tags take positions 8 onward; with 2 tags they fill 8 and 9.
    _argIndex = 8;
    for (String _item : tags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Restarts at 8 plus the tag count, the first slot after the tags; with 2 tags the excluded
    // tags begin at 10.
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize;
    for (String _item_1 : excludedTags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // With 2 tags and 1 excluded tag this is position 11; the second copy of isDeleted goes to 12,
    // the last of the 12 arguments.
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + _inputSize_1;
    // A null Boolean stays null and binds NULL, which makes the CASE fall to its else branch;
    // otherwise it becomes 1 or 0.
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
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + _inputSize_1 + 1;
    final Integer _tmp_4;
    if (isDeleted == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = isDeleted ? 1 : 0;
    }
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    // The factory captures the single bound statement, so every data source it creates runs the
    // same filter values; a new filter set needs another call to getDataSourceImpl.
    return new DataSource.Factory<Integer, EkoMessageEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<EkoMessageEntity> create() {
        // The table names handed over are exactly the three the query reads: message, message_flag
        // and message_tag.
        return new androidx.room.paging.a<EkoMessageEntity>(__db, _statement, false, true, new String[]{"message","message_flag","message_tag"}) {
          // Maps the cursor's rows into entities in cursor order, with the same per-column
          // handling as the Flowable reads; it neither rewinds nor closes the cursor, leaving both
          // to its caller.
          @Override
          protected List<EkoMessageEntity> convertRows(Cursor _cursor) {
            final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfChannelSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
            final int _cursorIndexOfChildrenNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfReadByCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "readByCount");
            final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
            final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
            final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
            final int _cursorIndexOfSyncState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Presized from the rows the handed-in cursor holds; the list covers exactly the rows
            // this call is given.
            final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final EkoMessageEntity _item_2;
              _item_2 = new EkoMessageEntity();
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfMessageId)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfMessageId);
              }
              _item_2.setMessageId(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfChannelId);
              }
              _item_2.setChannelId(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfUserId);
              }
              _item_2.setUserId(_tmp_7);
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfParentId);
              }
              _item_2.setParentId(_tmp_8);
              _item_2.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
              _item_2.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfEditedAt);
              }
              _item_2.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
              final boolean _tmp_10;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmp_10 = _tmp_11 != 0;
              _item_2.setDeleted(_tmp_10);
              _item_2.setReadByCount(_cursor.getInt(_cursorIndexOfReadByCount));
              _item_2.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfTags);
              }
              _item_2.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_12));
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfReactions);
              }
              _item_2.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_13));
              _item_2.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfType);
              }
              _item_2.setType(_tmp_14);
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfData);
              }
              _item_2.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_15));
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfFileId)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfFileId);
              }
              _item_2.setFileId(_tmp_16);
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfMetadata);
              }
              _item_2.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_17));
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfMentionees);
              }
              _item_2.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_18));
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfSyncState)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfSyncState);
              }
              _item_2.setSyncState(_tmp_19);
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item_2.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_20));
              final String _tmp_21;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item_2.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_21));
              _result.add(_item_2);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns the largest channelSegment among this channel's 'synced' rows, or 0 when there is
  // none. Example: synced rows with segments 3, 7 and 5 plus a 'failed' row with 9 give 7; a
  // channel whose rows are all 'failed' gives 0.
  @Override
  public int getHighestChannelSegment(final String channelId) {
    // Sorting descending and keeping one row picks the maximum; a null channelId matches no row
    // and so yields 0.
    final String _sql = "SELECT channelSegment from message where channelId = ? and syncState = 'synced' order by channelSegment DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (channelId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is channelSegment, the only selected column.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the message with the highest channelSegment in a channel, optionally limited by
  // deleted state, through the message_flag join; it runs again when message or message_flag
  // changes.
  @Override
  io.reactivex.Flowable<EkoMessageEntity> getLatestMessageImpl(final String channelId,
      final Boolean isDeleted) {
    // With isDeleted bound, the test is message.isDeleted = 1 or 0. With NULL the CASE yields the
    // row's own isDeleted, so the column is compared with itself and every row with a non-NULL
    // isDeleted passes. Only channelSegment orders the rows, so among equal segments which row
    // comes first is not fixed.
    final String _sql = "SELECT message.*, message_flag.messageId as flag_messageId, message_flag.flag as flag_flag, message_flag.localFlag as flag_localFlag from message, message_flag where message.channelId = ? and message.messageId = message_flag.messageId and message.isDeleted = case when ? is not null then ? else isDeleted end order by channelSegment DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    // isDeleted is bound twice, at 2 for the null test and at 3 for the comparison, and both
    // copies go through the same null-to-NULL, true-to-1 mapping.
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"message","message_flag"}, new Callable<EkoMessageEntity>() {
      @Override
      public EkoMessageEntity call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChannelSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
          final int _cursorIndexOfChildrenNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfReadByCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "readByCount");
          final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfSyncState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EkoMessageEntity _result;
          // With no matching row the callable returns null rather than an entity.
          if (_cursor.moveToFirst()) {
            _result = new EkoMessageEntity();
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMessageId);
            }
            _result.setMessageId(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmp_5);
            _result.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
            _result.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
            final boolean _tmp_7;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmp_7 = _tmp_8 != 0;
            _result.setDeleted(_tmp_7);
            _result.setReadByCount(_cursor.getInt(_cursorIndexOfReadByCount));
            _result.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfReactions);
            }
            _result.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_10));
            _result.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfFileId);
            }
            _result.setFileId(_tmp_13);
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_14));
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _result.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfSyncState);
            }
            _result.setSyncState(_tmp_16);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_17));
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_18));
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

  // Blocking read of a channel's rows after skipping the newest overridenCount by createdAt,
  // returned newest first. Example: 120 rows with overridenCount 100 give the 20 oldest; a count
  // of 0 gives all rows; a count at or above the row count gives an empty list. There is no
  // message_flag join, so rows without a flag row are included.
  @Override
  List<EkoMessageEntity> getOldMessages(final String channelId, final int overridenCount) {
    // LIMIT -1 means no limit in SQLite, so only OFFSET trims the result; createdAt is compared as
    // its stored text.
    final String _sql = "SELECT * from message where channelId = ? order by createdAt DESC LIMIT -1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, overridenCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfChannelSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
      final int _cursorIndexOfChildrenNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
      final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfReadByCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "readByCount");
      final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfSyncState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // The mapping below matches the other readers even though this query selects message columns
      // alone.
      final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EkoMessageEntity _item;
        _item = new EkoMessageEntity();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item.setChannelId(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmp_3);
        _item.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
        _item.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final boolean _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmp_5 = _tmp_6 != 0;
        _item.setDeleted(_tmp_5);
        _item.setReadByCount(_cursor.getInt(_cursorIndexOfReadByCount));
        _item.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfReactions);
        }
        _item.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_8));
        _item.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfFileId);
        }
        _item.setFileId(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_12));
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMentionees);
        }
        _item.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_13));
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _item.setSyncState(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_15));
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_16));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Paging 3 counterpart of getDataSourceImpl: the same SQL and the same bindings build a
  // DataSource.Factory, which is turned into a PagingSource factory and invoked once to produce
  // the PagingSource handed back. To apply new filter values the method is called again.
  @Override
  @SuppressWarnings({"unchecked","deprecation","NullAwayUntriaged"})
  PagingSource<Integer, EkoMessageEntity> getPagingSourceImpl(final String channelId,
      final boolean isHasParentId, final String parentId, final boolean hasTags,
      final String[] tags, final String[] excludedTags, final Boolean isDeleted) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT message.*, message_flag.messageId as flag_messageId, message_flag.flag as flag_flag, message_flag.localFlag as flag_localFlag from message, message_flag where message.channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and message.messageId = message_flag.messageId and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then message.parentId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is null then message.parentId is null  else message.messageId is not null end");
    _stringBuilder.append(" and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then message.messageId in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize = tags.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))  else message.messageId is not null end and message.messageId not in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize_1 = excludedTags.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then message.isDeleted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" else message.messageId is not null end");
    _stringBuilder.append(" order by channelSegment, createdAt ASC");
    final String _sql = _stringBuilder.toString();
    // Same count rule as getDataSourceImpl: with no tags and no exclusions the statement takes 9
    // arguments.
    final int _argCount = 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + _inputSize_1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    final int _tmp = isHasParentId ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 4;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 5;
    final int _tmp_1 = isHasParentId ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 7;
    final int _tmp_2 = hasTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 8;
    for (String _item : tags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize;
    for (String _item_1 : excludedTags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + _inputSize_1;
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
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + _inputSize_1 + 1;
    final Integer _tmp_4;
    if (isDeleted == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = isDeleted ? 1 : 0;
    }
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    // The factory is converted and invoked at once, so this call makes one PagingSource from one
    // bound statement; another PagingSource requires another call to this method.
    return new DataSource.Factory<Integer, EkoMessageEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<EkoMessageEntity> create() {
        return new androidx.room.paging.a<EkoMessageEntity>(__db, _statement, false, false, new String[]{"message","message_flag","message_tag"}) {
          // Same row mapping as getDataSourceImpl, so both paging paths yield identical entities
          // for the same rows.
          @Override
          protected List<EkoMessageEntity> convertRows(Cursor _cursor) {
            final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfChannelSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
            final int _cursorIndexOfChildrenNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            final int _cursorIndexOfReadByCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "readByCount");
            final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
            final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
            final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
            final int _cursorIndexOfSyncState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final EkoMessageEntity _item_2;
              _item_2 = new EkoMessageEntity();
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfMessageId)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfMessageId);
              }
              _item_2.setMessageId(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfChannelId);
              }
              _item_2.setChannelId(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfUserId);
              }
              _item_2.setUserId(_tmp_7);
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfParentId);
              }
              _item_2.setParentId(_tmp_8);
              _item_2.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
              _item_2.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfEditedAt);
              }
              _item_2.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
              final boolean _tmp_10;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmp_10 = _tmp_11 != 0;
              _item_2.setDeleted(_tmp_10);
              _item_2.setReadByCount(_cursor.getInt(_cursorIndexOfReadByCount));
              _item_2.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfTags);
              }
              _item_2.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_12));
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfReactions);
              }
              _item_2.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_13));
              _item_2.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfType);
              }
              _item_2.setType(_tmp_14);
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfData);
              }
              _item_2.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_15));
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfFileId)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfFileId);
              }
              _item_2.setFileId(_tmp_16);
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfMetadata);
              }
              _item_2.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_17));
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfMentionees);
              }
              _item_2.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_18));
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfSyncState)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfSyncState);
              }
              _item_2.setSyncState(_tmp_19);
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item_2.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_20));
              final String _tmp_21;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item_2.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_21));
              _result.add(_item_2);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Observes how many rows a channel has, counting soft-deleted rows and rows without a
  // message_flag row since only message is read; a null channelId gives 0.
  @Override
  public io.reactivex.Flowable<Integer> getCount(final String channelId) {
    final String _sql = "SELECT count(*) from message where channelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (channelId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"message"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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

  // Runs the same statement as deleteAllFromChannel, so both remove the channel's rows outright,
  // unlike softDeleteFromChannelByUserIdImpl, which keeps rows and only flags them.
  @Override
  public void hardDeleteAllFromChannel(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllFromChannel.acquire();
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
      preparedStmtOfDeleteAllFromChannel.release(_stmt);
    }
  }

  // Flowable form of the filtered channel query: the SQL and its 9 + tags + excludedTags arguments
  // are built as in getDataSourceImpl, and the whole matching list is emitted again whenever
  // message, message_flag or message_tag changes.
  @Override
  io.reactivex.Flowable<List<EkoMessageEntity>> observeMessagesImpl(final String channelId,
      final boolean isHasParentId, final String parentId, final boolean isHasTags,
      final String[] tags, final String[] excludedTags, final Boolean isDeleted) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT message.*, message_flag.messageId as flag_messageId, message_flag.flag as flag_flag, message_flag.localFlag as flag_localFlag from message, message_flag where message.channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and message.messageId = message_flag.messageId and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then message.parentId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is null then message.parentId is null  else message.messageId is not null end");
    _stringBuilder.append(" and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then message.messageId in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize = tags.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))  else message.messageId is not null end and message.messageId not in (SELECT messageId from message_tag where tagName in (");
    final int _inputSize_1 = excludedTags.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then message.isDeleted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" else message.messageId is not null end");
    _stringBuilder.append(" order by channelSegment, createdAt ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + _inputSize_1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    final int _tmp = isHasParentId ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 4;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 5;
    final int _tmp_1 = isHasParentId ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 7;
    // isHasTags plays the part that hasTags plays in the paging builders: 1 switches on the
    // required-tag subquery.
    final int _tmp_2 = isHasTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 8;
    for (String _item : tags) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize;
    for (String _item_1 : excludedTags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + _inputSize_1;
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
    _argIndex = 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + _inputSize + _inputSize_1 + 1;
    final Integer _tmp_4;
    if (isDeleted == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = isDeleted ? 1 : 0;
    }
    if (_tmp_4 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_4);
    }
    // All three tables the query reads are watched, so adding or removing a message_tag row runs
    // the filter again even when no message row changed.
    return RxRoom.createFlowable(__db, false, new String[]{"message","message_flag","message_tag"}, new Callable<List<EkoMessageEntity>>() {
      @Override
      public List<EkoMessageEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfChannelSegment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelSegment");
          final int _cursorIndexOfChildrenNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childrenNumber");
          final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfReadByCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "readByCount");
          final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfSyncState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EkoMessageEntity _item_2;
            _item_2 = new EkoMessageEntity();
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMessageId);
            }
            _item_2.setMessageId(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item_2.setChannelId(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUserId);
            }
            _item_2.setUserId(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfParentId);
            }
            _item_2.setParentId(_tmp_8);
            _item_2.setChannelSegment(_cursor.getInt(_cursorIndexOfChannelSegment));
            _item_2.setChildrenNumber(_cursor.getInt(_cursorIndexOfChildrenNumber));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _item_2.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
            final boolean _tmp_10;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmp_10 = _tmp_11 != 0;
            _item_2.setDeleted(_tmp_10);
            _item_2.setReadByCount(_cursor.getInt(_cursorIndexOfReadByCount));
            _item_2.setFlagCount(_cursor.getInt(_cursorIndexOfFlagCount));
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfTags);
            }
            _item_2.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfReactions);
            }
            _item_2.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_13));
            _item_2.setReactionCount(_cursor.getInt(_cursorIndexOfReactionCount));
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfType);
            }
            _item_2.setType(_tmp_14);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfData);
            }
            _item_2.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_15));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfFileId);
            }
            _item_2.setFileId(_tmp_16);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfMetadata);
            }
            _item_2.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_17));
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _item_2.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_18));
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfSyncState);
            }
            _item_2.setSyncState(_tmp_19);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item_2.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_20));
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item_2.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_21));
            _result.add(_item_2);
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

  // Transaction wrapper for the superclass version; if it throws, every change it made on this
  // database is rolled back together.
  @Override
  public void retainLatestFromChannel(final String channelId, final int size) {
    __db.beginTransaction();
    try {
      super.retainLatestFromChannel(channelId, size);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass method in a transaction, so whatever it writes on this database commits
  // or rolls back as one unit.
  @Override
  public void softDeleteFromChannelByUserId(final String channelId, final String userId) {
    __db.beginTransaction();
    try {
      super.softDeleteFromChannelByUserId(channelId, userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Flags every row of one user in one channel as deleted and clears its data text; the rows stay
  // in place, so getCount(channelId) still counts them. A null channelId or userId matches
  // nothing.
  @Override
  void softDeleteFromChannelByUserIdImpl(final String channelId, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfSoftDeleteFromChannelByUserIdImpl.acquire();
    if (channelId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, channelId);
    }
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    __db.beginTransaction();
    try {
      // After commit, observers of message run their queries again and see these rows with
      // isDeleted true and their data read from a NULL column.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfSoftDeleteFromChannelByUserIdImpl.release(_stmt);
    }
  }

  // Runs the superclass updateUser inside a transaction, rolling back its writes on this database
  // if it throws.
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

  // Runs the userId rewrite statement in its own transaction, which nests inside the caller's
  // transaction when one is already open on this database.
  @Override
  void updateUserImpl(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateUserImpl.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfUpdateUserImpl.release(_stmt);
    }
  }
}
