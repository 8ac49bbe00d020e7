/*
 * Stores and reads chat settings rows in the chat_settings table of a Room database. The two
 * boolean flags are written as 1/0 integers, and the two timestamps go through a
 * DateTimeTypeConverter to strings. The constructor builds one insertion adapter, one delete
 * adapter, one update adapter and a shared delete-all statement, which the write methods reuse.
 * Each write runs inside a begin, setTransactionSuccessful, end block, so an exception rolls the
 * change back. getChatSettings returns a Flowable that runs its query again whenever chat_settings
 * changes. The public insert and update overloads wrap the parent class's versions in a
 * transaction, while insertImpl and updateImpl call the adapters directly.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.ChatSettingsEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatSettingsDao_Impl extends ChatSettingsDao {
  // Database that every adapter, statement and query here runs against, and that opens and ends
  // each transaction.
  private final RoomDatabase __db;

  // One converter instance serves both the bind code and the read code, so writing and reading use
  // the same pair of conversions.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Uses INSERT OR REPLACE, so inserting an entity that conflicts with a stored row on a key or
  // unique column replaces that row instead of raising an error.
  private final EntityInsertionAdapter<ChatSettingsEntity> __insertionAdapterOfChatSettingsEntity;

  // Deletes by settingId only; the other fields of the entity passed in play no part.
  private final EntityDeletionOrUpdateAdapter<ChatSettingsEntity> __deletionAdapterOfChatSettingsEntity;

  // Matches rows on settingId; OR ABORT makes a constraint conflict fail the statement, and the
  // surrounding transaction then commits nothing.
  private final EntityDeletionOrUpdateAdapter<ChatSettingsEntity> __updateAdapterOfChatSettingsEntity;

  // Reusable DELETE statement; the acquire and release calls in deleteAll let repeated calls share
  // one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChatSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatSettingsEntity = new EntityInsertionAdapter<ChatSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_settings` (`settingId`,`enabled`,`isAllowMentionedChannelEnabled`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSettingsEntity value) {
        // Positions 1 to 5 follow the column order of the INSERT text above; a null settingId is
        // bound as SQL NULL rather than passed to bindString.
        if (value.getSettingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSettingId());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; getChatSettings reads any
        // nonzero value back as true.
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAllowMentionedChannelEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // When the converter returns null, the column gets SQL NULL.
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfChatSettingsEntity = new EntityDeletionOrUpdateAdapter<ChatSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chat_settings` WHERE `settingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSettingsEntity value) {
        if (value.getSettingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSettingId());
        }
      }
    };
    this.__updateAdapterOfChatSettingsEntity = new EntityDeletionOrUpdateAdapter<ChatSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `chat_settings` SET `settingId` = ?,`enabled` = ?,`isAllowMentionedChannelEnabled` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `settingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSettingsEntity value) {
        // Positions 1 to 5 fill the SET list, and the same settingId is bound again at 6 for the
        // WHERE clause, so the key written always equals the key matched and an update never moves
        // a row to another id.
        if (value.getSettingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSettingId());
        }
        final int _tmp;
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAllowMentionedChannelEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        if (value.getSettingId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSettingId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from chat_settings";
        return _query;
      }
    };
  }

  // Returns an empty list, so no converter has to be supplied from outside; the converters used
  // here are created in field initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Throws if called while a suspending transaction is open, before any statement is taken from
    // the shared one.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of chat_settings; the returned row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs in finally after endTransaction, so the shared statement is returned for the next
      // caller even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public io.reactivex.Flowable<ChatSettingsEntity> getChatSettings(String settingId) {
    // A settingId filter, of which only the first matching row is mapped; any further rows are
    // ignored.
    final String _sql = "select * from chat_settings where settingId = ?";
    // Built once here and re-executed by the callable on every table change, so it cannot be
    // released after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (settingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, settingId);
    }
    // Observes chat_settings: the callable runs on subscription and again each time Room reports a
    // write to that table; the false argument means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"chat_settings"}, new Callable<ChatSettingsEntity>() {
      @Override
      public ChatSettingsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfIsAllowMentionedChannelEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowMentionedChannelEnabled");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final ChatSettingsEntity _result;
          // No matching row gives null, and RxRoom skips null results, so subscribers get no item
          // for that change rather than a null.
          if(_cursor.moveToFirst()) {
            _result = new ChatSettingsEntity();
            final String _tmpSettingId;
            if (_cursor.isNull(_cursorIndexOfSettingId)) {
              _tmpSettingId = null;
            } else {
              _tmpSettingId = _cursor.getString(_cursorIndexOfSettingId);
            }
            _result.setSettingId(_tmpSettingId);
            final boolean _tmpEnabled;
            // Reverses the bind step: 0 maps to false and any other integer, such as 1 or 2, maps
            // to true.
            _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
            _result.setEnabled(_tmpEnabled);
            final boolean _tmpIsAllowMentionedChannelEnabled;
            _tmpIsAllowMentionedChannelEnabled = _cursor.getInt(_cursorIndexOfIsAllowMentionedChannelEnabled) != 0;
            _result.setAllowMentionedChannelEnabled(_tmpIsAllowMentionedChannelEnabled);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // A NULL column reaches the converter as null.
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on each run, including failed ones, since the callable can run many
          // times over one subscription.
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
  public void delete(ChatSettingsEntity chatSettingsEntity) {
    // Deletes one entity in its own transaction; a settingId with no stored row simply deletes
    // zero rows.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatSettingsEntity.handle(chatSettingsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ChatSettingsEntity chatSettingsEntity) {
    // Runs the parent class's insert inside this transaction, so any writes it makes commit
    // together or roll back together if it throws.
    __db.beginTransaction();
    try {
      super.insert(chatSettingsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(ChatSettingsEntity chatSettingsEntity) {
    // If a transaction is already open, as inside insert and update above, this begin/end pair
    // nests within it and the outer end decides the commit.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatSettingsEntity.insert(chatSettingsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ChatSettingsEntity chatSettingsEntity) {
    // Same pattern as insert: the parent class's update runs entirely inside this transaction.
    __db.beginTransaction();
    try {
      super.update(chatSettingsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateImpl(ChatSettingsEntity chatSettingsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row whose settingId matches; zero matched rows is not an error, and the
      // affected count is discarded.
      __updateAdapterOfChatSettingsEntity.handle(chatSettingsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ChatSettingsEntity> chatSettingsEntities) {
    // List overload; wraps the parent class's list insert in one transaction so the whole batch
    // commits as a unit.
    __db.beginTransaction();
    try {
      super.insert(chatSettingsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ChatSettingsEntity> chatSettingsEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by settingId within one transaction; an empty list commits with no
      // change.
      __deletionAdapterOfChatSettingsEntity.handleMultiple(chatSettingsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(List<ChatSettingsEntity> chatSettingsEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the INSERT OR REPLACE once per element, reusing the one statement, all within
      // this transaction.
      __insertionAdapterOfChatSettingsEntity.insert(chatSettingsEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
