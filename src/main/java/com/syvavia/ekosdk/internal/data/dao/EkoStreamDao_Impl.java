/*
 * Stores and reads stream records in the SQLite `stream` table through Room. Single and list
 * insert, update and delete go through adapters that bind all fifteen entity fields by position,
 * turning JSON fields and timestamps into text with converters held as fields. deleteAll and
 * softDeleteImpl reuse shared compiled statements. Reads come two ways: a paged data-source
 * factory filtered by status that hides soft-deleted rows, and a Flowable that re-runs a by-id
 * lookup whenever the table changes. The public insert, update and softDelete wrap the parent
 * class's versions in an outer transaction, while the write methods here each run their SQL in
 * their own transaction.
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
import com.syvavia.ekosdk.internal.data.converter.JsonArrayTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EkoStreamDao_Impl extends EkoStreamDao {
  /**
   * The one database that every adapter, shared statement and query in this class is built
   * against, and whose transactions enclose each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE and backs both insertImpl overloads.
   */
  private final EntityInsertionAdapter<EkoStreamEntity> __insertionAdapterOfEkoStreamEntity;

  /**
   * Converts metadata, watcherData and broadcasterData between their object form and stored text,
   * in both directions; one instance serves every adapter and reader here.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  /**
   * Used only for the recordings column, both when binding and when reading rows back.
   */
  private final JsonArrayTypeConverter __jsonArrayTypeConverter = new JsonArrayTypeConverter();

  /**
   * Converts createdAt and updatedAt to and from the text stored in the table, which is what the
   * createdAt ordering in getAllImpl sorts on.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  /**
   * Deletes by streamId alone and backs both delete overloads.
   */
  private final EntityDeletionOrUpdateAdapter<EkoStreamEntity> __deletionAdapterOfEkoStreamEntity;

  /**
   * Rewrites every column of the row whose streamId matches the entity's, and backs updateImpl.
   */
  private final EntityDeletionOrUpdateAdapter<EkoStreamEntity> __updateAdapterOfEkoStreamEntity;

  /**
   * Compiled once and reused across calls; flags every row not yet marked deleted.
   */
  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteImpl;

  /**
   * Compiled once and reused across calls; removes every row of the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EkoStreamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a uniqueness conflict the stored row is replaced rather than the insert failing, so
    // inserting a stream that is already stored overwrites all of its columns.
    this.__insertionAdapterOfEkoStreamEntity = new EntityInsertionAdapter<EkoStreamEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stream` (`streamId`,`title`,`description`,`metadata`,`isDeleted`,`thumbnailFileId`,`userId`,`watcherData`,`broadcasterData`,`recordings`,`status`,`isReconnecting`,`resolution`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column order of the INSERT text; moving a column
      // in one place but not the other shifts every value after it. Null strings are bound as SQL
      // NULL because Android's bindString rejects a null argument.
      @Override
      public void bind(SupportSQLiteStatement statement, EkoStreamEntity entity) {
        if (entity.getStreamId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStreamId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        final String _tmp;
        // Object-valued fields go through the converter first, so the null check below tests the
        // converter's output rather than the field itself.
        _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0, so these two columns never receive NULL from this
        // adapter.
        _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getThumbnailFileId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThumbnailFileId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUserId());
        }
        final String _tmp_2;
        _tmp_2 = __jsonObjectTypeConverter.jsonObjectToString(entity.getWatcherData());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __jsonObjectTypeConverter.jsonObjectToString(entity.getBroadcasterData());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4;
        // Recordings go through the array converter, unlike the three object-valued fields, which
        // use the object converter.
        _tmp_4 = __jsonArrayTypeConverter.jsonObjectToString(entity.getRecordings());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatus());
        }
        final int _tmp_5;
        _tmp_5 = entity.isReconnecting() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        if (entity.getResolution() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getResolution());
        }
        final String _tmp_6;
        // Timestamps are stored as the converter's text form, and a null result is bound as NULL.
        _tmp_6 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
      }
    };
    // Only the id is bound; with a null id the WHERE compares against NULL, matches nothing, and
    // no row is removed.
    this.__deletionAdapterOfEkoStreamEntity = new EntityDeletionOrUpdateAdapter<EkoStreamEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stream` WHERE `streamId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EkoStreamEntity entity) {
        if (entity.getStreamId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStreamId());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation fail the statement and undo its change, instead
    // of replacing a conflicting row; an entity whose streamId has no stored row updates nothing.
    this.__updateAdapterOfEkoStreamEntity = new EntityDeletionOrUpdateAdapter<EkoStreamEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `stream` SET `streamId` = ?,`title` = ?,`description` = ?,`metadata` = ?,`isDeleted` = ?,`thumbnailFileId` = ?,`userId` = ?,`watcherData` = ?,`broadcasterData` = ?,`recordings` = ?,`status` = ?,`isReconnecting` = ?,`resolution` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `streamId` = ?";
      }

      // Positions 1 to 15 match the SET list in order; position 16 is the WHERE key, bound again
      // from the same streamId, so the row is located by the entity's own id.
      @Override
      public void bind(SupportSQLiteStatement statement, EkoStreamEntity entity) {
        if (entity.getStreamId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStreamId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        final String _tmp;
        _tmp = __jsonObjectTypeConverter.jsonObjectToString(entity.getMetadata());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getThumbnailFileId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getThumbnailFileId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUserId());
        }
        final String _tmp_2;
        _tmp_2 = __jsonObjectTypeConverter.jsonObjectToString(entity.getWatcherData());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __jsonObjectTypeConverter.jsonObjectToString(entity.getBroadcasterData());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __jsonArrayTypeConverter.jsonObjectToString(entity.getRecordings());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatus());
        }
        final int _tmp_5;
        _tmp_5 = entity.isReconnecting() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        if (entity.getResolution() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getResolution());
        }
        final String _tmp_6;
        _tmp_6 = __dateTimeTypeConverter.dateTimeToString(entity.getCreatedAt());
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __dateTimeTypeConverter.dateTimeToString(entity.getUpdatedAt());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
        // Binding the id a second time leaves streamId unchanged in the SET while selecting the
        // row to rewrite; a null id matches no row.
        if (entity.getStreamId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStreamId());
        }
      }
    };
    this.__preparedStmtOfSoftDeleteImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still at 0 are touched, so a repeated call changes nothing further. The rows
        // stay in the table: getAllImpl hides them, but getByIdImpl still returns them.
        final String _query = "UPDATE stream set isDeleted = 1 where isDeleted = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the soft delete, this removes rows outright, including ones already flagged as
        // deleted.
        final String _query = "DELETE from stream";
        return _query;
      }
    };
  }

  /**
   * Empty because the three converters this class needs are created as its own fields rather than
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Acquires the shared compiled statement, runs it in its own transaction, and releases it in
   * finally so the next caller can reuse it even when the delete throws.
   */
  @Override
  public void deleteAll() {
    // Room's check that this blocking call is not being made from within a suspending transaction;
    // it throws instead of running the write outside that transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back. An exception skips the mark, so a
      // failed delete leaves the table as it was.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Builds its SQL at call time because the IN list needs one placeholder per status: two statuses
   * give `status in (?,?)`, bound at indices 1 and 2. The factory it returns hands out sources
   * that read rows in pages.
   */
  @Override
  androidx.paging.DataSource.Factory<Integer, EkoStreamEntity> getAllImpl(String[] status) {
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from stream where status in (");
    // A null array throws here. An empty array gives `in ()`, which SQLite accepts and which
    // matches no row.
    final int _inputSize = status.length;
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Soft-deleted rows are left out, and the newest createdAt comes first.
    _stringBuilder.append(") and isDeleted = 0 order by createdAt DESC");
    final String _sql = _stringBuilder.toString();
    // The leading 0 counts the fixed parameters, of which this query has none; only the status
    // values are bound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null entry binds NULL, and `status in (NULL)` is never true, so that entry matches no
    // rows.
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query is bound once, before the factory exists, so every source it creates shares this
    // same _statement.
    return new DataSource.Factory<Integer, EkoStreamEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<EkoStreamEntity> create() {
        return new androidx.room.paging.a<EkoStreamEntity>(__db, _statement, false, true, new String[] {"stream"}) {
          // Turns each row of the cursor into a new entity, reading columns by name.
          @Override
          protected List<EkoStreamEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per cursor, before the loop, and throw
            // if a column is missing, so a renamed column fails here instead of reading the wrong
            // one.
            final int _cursorIndexOfStreamId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfThumbnailFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailFileId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfWatcherData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "watcherData");
            final int _cursorIndexOfBroadcasterData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "broadcasterData");
            final int _cursorIndexOfRecordings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "recordings");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfIsReconnecting = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isReconnecting");
            final int _cursorIndexOfResolution = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Sized from the cursor's row count so the list does not need to grow while it fills.
            final List<EkoStreamEntity> _result = new ArrayList<EkoStreamEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final EkoStreamEntity _item;
              _item = new EkoStreamEntity();
              final String _tmpStreamId;
              // Each nullable column is checked with isNull first, so NULL stays null rather than
              // turning into a default value.
              if (cursor.isNull(_cursorIndexOfStreamId)) {
                _tmpStreamId = null;
              } else {
                _tmpStreamId = cursor.getString(_cursorIndexOfStreamId);
              }
              _item.setStreamId(_tmpStreamId);
              final String _tmpTitle;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmpTitle);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfMetadata);
              }
              // The stored text goes back through the same converter used on write, and is passed
              // even when it is null.
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
              // Any nonzero stored value reads back as true.
              _tmpIsDeleted = _tmp_1 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpThumbnailFileId;
              if (cursor.isNull(_cursorIndexOfThumbnailFileId)) {
                _tmpThumbnailFileId = null;
              } else {
                _tmpThumbnailFileId = cursor.getString(_cursorIndexOfThumbnailFileId);
              }
              _item.setThumbnailFileId(_tmpThumbnailFileId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfWatcherData)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfWatcherData);
              }
              _item.setWatcherData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_2));
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfBroadcasterData)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfBroadcasterData);
              }
              _item.setBroadcasterData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_3));
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfRecordings)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfRecordings);
              }
              _item.setRecordings(__jsonArrayTypeConverter.stringToJsonObject(_tmp_4));
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final boolean _tmpIsReconnecting;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsReconnecting);
              _tmpIsReconnecting = _tmp_5 != 0;
              _item.setReconnecting(_tmpIsReconnecting);
              final String _tmpResolution;
              if (cursor.isNull(_cursorIndexOfResolution)) {
                _tmpResolution = null;
              } else {
                _tmpResolution = cursor.getString(_cursorIndexOfResolution);
              }
              _item.setResolution(_tmpResolution);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfUpdatedAt);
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
   * Returns a Flowable that runs the lookup when subscribed and again whenever the `stream` table
   * is invalidated. Soft-deleted rows are not filtered out, so a row with isDeleted = 1 is still
   * returned.
   */
  @Override
  io.reactivex.Flowable<EkoStreamEntity> getByIdImpl(String itemId) {
    final String _sql = "SELECT * from stream where streamId = ?";
    // One parameter; a null id binds NULL and matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    // The false argument runs the query outside a transaction; the table list tells RxRoom which
    // table's changes trigger a re-query.
    return RxRoom.createFlowable(__db, false, new String[] {"stream"}, new Callable<EkoStreamEntity>() {
      @Override
      public EkoStreamEntity call() throws Exception {
        // The cursor is closed in finally on every run, but _statement stays bound and is reused
        // by each later run.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStreamId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfThumbnailFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFileId");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfWatcherData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "watcherData");
          final int _cursorIndexOfBroadcasterData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "broadcasterData");
          final int _cursorIndexOfRecordings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordings");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsReconnecting = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReconnecting");
          final int _cursorIndexOfResolution = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final EkoStreamEntity _result;
          // Only the first row is read. When none exists the callable returns null, and RxRoom's
          // flowable emits nothing for a null result, so subscribers receive nothing until a
          // matching row appears.
          if (_cursor.moveToFirst()) {
            _result = new EkoStreamEntity();
            final String _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
            }
            _result.setStreamId(_tmpStreamId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final boolean _tmpIsDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_1 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmpThumbnailFileId;
            if (_cursor.isNull(_cursorIndexOfThumbnailFileId)) {
              _tmpThumbnailFileId = null;
            } else {
              _tmpThumbnailFileId = _cursor.getString(_cursorIndexOfThumbnailFileId);
            }
            _result.setThumbnailFileId(_tmpThumbnailFileId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWatcherData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWatcherData);
            }
            _result.setWatcherData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBroadcasterData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBroadcasterData);
            }
            _result.setBroadcasterData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRecordings)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRecordings);
            }
            _result.setRecordings(__jsonArrayTypeConverter.stringToJsonObject(_tmp_4));
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final boolean _tmpIsReconnecting;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsReconnecting);
            _tmpIsReconnecting = _tmp_5 != 0;
            _result.setReconnecting(_tmpIsReconnecting);
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _result.setResolution(_tmpResolution);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this callable is garbage collected, because it has
      // to outlive every re-run of call().
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Wraps the parent's softDelete in one outer transaction. Transactions begun inside it on the
   * same connection nest, so nothing commits until this endTransaction, and a nested transaction
   * ended without success rolls back the whole outer one.
   */
  @Override
  public void softDelete() {
    __db.beginTransaction();
    try {
      super.softDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the shared soft-delete statement in its own transaction and releases the statement in
   * finally, following the same pattern as deleteAll.
   */
  @Override
  void softDeleteImpl() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteImpl.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSoftDeleteImpl.release(_stmt);
    }
  }

  /**
   * handle binds the entity's streamId and runs the delete; nothing is removed when no row has
   * that id.
   */
  @Override
  public void delete(EkoStreamEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEkoStreamEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Outer transaction around the parent's single-item insert, so any writes it makes commit or
   * roll back together.
   */
  @Override
  public void insert(EkoStreamEntity item) {
    __db.beginTransaction();
    try {
      super.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Performs the INSERT OR REPLACE for one entity inside its own transaction.
   */
  @Override
  void insertImpl(EkoStreamEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoStreamEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Outer transaction around the parent's update, with the same nesting behaviour as softDelete.
   */
  @Override
  public void update(EkoStreamEntity item) {
    __db.beginTransaction();
    try {
      super.update(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the UPDATE OR ABORT for one entity. A constraint failure throws, skips
   * setTransactionSuccessful, and so rolls the change back.
   */
  @Override
  void updateImpl(EkoStreamEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEkoStreamEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Outer transaction around the parent's list insert, so any writes it makes for the whole list
   * commit or roll back together.
   */
  @Override
  public void insert(List<EkoStreamEntity> list) {
    __db.beginTransaction();
    try {
      super.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete once for each entity inside this single transaction, so a
   * failure partway through rolls back the earlier deletes; an empty list deletes nothing.
   */
  @Override
  public void delete(List<EkoStreamEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEkoStreamEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts each entity with the same OR REPLACE statement inside one transaction. An exception on
   * any item rolls back the items before it, and when items in the list conflict on a unique key,
   * the last one inserted is the one stored.
   */
  @Override
  void insertImpl(List<EkoStreamEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoStreamEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
