/*
 * Persists poll rows in the `poll` table of a RoomDatabase and reads them back as PollEntity
 * objects. The constructor builds reusable insert, delete and update adapters plus two shared
 * statements, and the public methods borrow them inside database transactions. Answers are stored
 * as JSON text through PollAnswersConverter, dates as strings through DateTimeTypeConverter, and
 * booleans as 1 or 0. Writes and reads use the same two converter instances, so a value written by
 * insert or update is decoded the same way by getPoll. Removing a poll can mean soft deletion
 * (deletePoll) or removing the row (delete, deleteAll).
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
import com.syvavia.ekosdk.internal.data.converter.PollAnswersConverter;
import com.syvavia.ekosdk.internal.entity.PollEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PollDao_Impl extends PollDao {
  // Database that owns every statement and transaction used here; each adapter below is bound to
  // it.
  private final RoomDatabase __db;

  // Turns the answers value into a JSON string for column 4 and back again in getPoll.
  private final PollAnswersConverter __pollAnswersConverter = new PollAnswersConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Uses INSERT OR REPLACE, so a new row that clashes with an existing row on a unique or primary
  // key constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<PollEntity> __insertionAdapterOfPollEntity;

  private final EntityDeletionOrUpdateAdapter<PollEntity> __deletionAdapterOfPollEntity;

  // Uses UPDATE OR ABORT keyed on pollId, so a constraint conflict aborts the statement instead of
  // replacing another row.
  private final EntityDeletionOrUpdateAdapter<PollEntity> __updateAdapterOfPollEntity;

  // Soft delete: it only sets isDeleted to 1, and the row stays in the table.
  private final SharedSQLiteStatement __preparedStmtOfDeletePoll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PollDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPollEntity = new EntityInsertionAdapter<PollEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `poll` (`pollId`,`userId`,`question`,`answers`,`answerType`,`status`,`closedAt`,`isDeleted`,`isVoted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PollEntity value) {
        // Placeholders are 1-based and follow the column list in createQuery. A null field binds
        // SQL NULL instead of throwing.
        if (value.getPollId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPollId());
        }
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getQuestion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getQuestion());
        }
        // A null result from the converter is stored as NULL, so the stored JSON and the entity's
        // answers must round-trip through the same converter.
        final String _tmp = __pollAnswersConverter.answersToJson(value.getAnswers());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (value.getAnswerType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAnswerType());
        }
        if (value.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getStatus());
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getClosedAt());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        // Booleans are stored as integers, so true becomes 1 and false becomes 0; getPoll reverses
        // this with a non-zero test.
        statement.bindLong(8, value.isDeleted() ? 1L : 0L);
        statement.bindLong(9, value.isVoted() ? 1L : 0L);
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
      }
    };
    // Only pollId is bound, so a row matches on pollId alone, whatever the entity's other fields
    // hold.
    this.__deletionAdapterOfPollEntity = new EntityDeletionOrUpdateAdapter<PollEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `poll` WHERE `pollId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PollEntity value) {
        // A null pollId binds NULL, and `pollId = NULL` is never true in SQL, so such an entity
        // deletes nothing.
        if (value.getPollId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPollId());
        }
      }
    };
    this.__updateAdapterOfPollEntity = new EntityDeletionOrUpdateAdapter<PollEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `poll` SET `pollId` = ?,`userId` = ?,`question` = ?,`answers` = ?,`answerType` = ?,`status` = ?,`closedAt` = ?,`isDeleted` = ?,`isVoted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `pollId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PollEntity value) {
        // Placeholders 1 to 11 set the columns in the same order as the insert adapter;
        // placeholder 12 is the WHERE key.
        if (value.getPollId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPollId());
        }
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        if (value.getQuestion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getQuestion());
        }
        final String _tmp = __pollAnswersConverter.answersToJson(value.getAnswers());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (value.getAnswerType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAnswerType());
        }
        if (value.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getStatus());
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getClosedAt());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        statement.bindLong(8, value.isDeleted() ? 1L : 0L);
        statement.bindLong(9, value.isVoted() ? 1L : 0L);
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        // The same pollId feeds SET and WHERE, so an update never moves a row to a different key.
        // An entity whose pollId has no row changes nothing.
        if (value.getPollId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getPollId());
        }
      }
    };
    this.__preparedStmtOfDeletePoll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update poll set isDeleted = 1 where pollId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from poll";
        return _query;
      }
    };
  }

  // Returns an empty list because both converters are created directly as fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in finally, so it is released even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Has no WHERE clause, so every poll row is removed, including soft-deleted ones.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Marks the poll as deleted without removing it; getPoll filters on pollId only, so it still
  // returns the row with isDeleted set to true.
  @Override
  public void deletePoll(String pollId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePoll.acquire();
    if (pollId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, pollId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePoll.release(_stmt);
    }
  }

  // Returns a stream that runs the query again whenever the `poll` table is invalidated by a write
  // through this database.
  @Override
  public io.reactivex.Flowable<PollEntity> getPoll(String pollId) {
    final String _sql = "select * from poll where pollId = ?";
    // The query object is built once and reused on every re-run of the callable below, so it
    // cannot be released after a single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pollId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pollId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"poll"}, new Callable<PollEntity>() {
      @Override
      public PollEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name and throw if a column is missing, so a schema that
          // drops a column fails here rather than reading the wrong data.
          final int _cursorIndexOfPollId = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
          final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "isVoted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final PollEntity _result;
          // Only the first row is read; when no row matches, the callable returns null instead of
          // an entity.
          if(_cursor.moveToFirst()) {
            _result = new PollEntity();
            final String _tmpPollId;
            if (_cursor.isNull(_cursorIndexOfPollId)) {
              _tmpPollId = null;
            } else {
              _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
            }
            _result.setPollId(_tmpPollId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            _result.setQuestion(_tmpQuestion);
            final String _tmpAnswers;
            if (_cursor.isNull(_cursorIndexOfAnswers)) {
              _tmpAnswers = null;
            } else {
              _tmpAnswers = _cursor.getString(_cursorIndexOfAnswers);
            }
            // Decodes the stored JSON string back into answers; a NULL column passes null to the
            // converter.
            _result.setAnswers(__pollAnswersConverter.jsonToAnswers(_tmpAnswers));
            final String _tmpAnswerType;
            if (_cursor.isNull(_cursorIndexOfAnswerType)) {
              _tmpAnswerType = null;
            } else {
              _tmpAnswerType = _cursor.getString(_cursorIndexOfAnswerType);
            }
            _result.setAnswerType(_tmpAnswerType);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfClosedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfClosedAt);
            }
            _result.setClosedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
            final boolean _tmpIsDeleted;
            // A non-zero integer reads as true, the reverse of the 1/0 binding on insert.
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
            _result.setDeleted(_tmpIsDeleted);
            final boolean _tmpIsVoted;
            _tmpIsVoted = _cursor.getInt(_cursorIndexOfIsVoted) != 0;
            _result.setVoted(_tmpIsVoted);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws, while the query
          // object stays open for the next run.
          _cursor.close();
        }
      }

      // Releases the shared query object only when this callable is garbage collected, because
      // until then every emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void delete(PollEntity use) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by pollId only, using the deletion adapter's binding.
      __deletionAdapterOfPollEntity.handle(use);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(PollEntity poll) {
    // Runs the base class's insert inside one transaction. The inner begin and end in insertImpl
    // nest within it, so everything the base method writes commits or rolls back together.
    __db.beginTransaction();
    try {
      super.insert(poll);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(PollEntity pollEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // INSERT OR REPLACE means inserting a poll that clashes with an existing key overwrites that
      // row.
      __insertionAdapterOfPollEntity.insert(pollEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PollEntity poll) {
    // Wraps the base class's update in a transaction for the same all-or-nothing reason as insert.
    __db.beginTransaction();
    try {
      super.update(poll);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateImpl(PollEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed UPDATE OR ABORT statement from the update adapter.
      __updateAdapterOfPollEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<PollEntity> polls) {
    __db.beginTransaction();
    try {
      // The whole list goes through the base method inside one transaction, so a failure part-way
      // leaves none of the list's writes committed.
      super.insert(polls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<PollEntity> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by pollId within one transaction. An empty list deletes nothing but
      // still begins and ends the transaction.
      __deletionAdapterOfPollEntity.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(List<PollEntity> pollEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list with the same replace-on-conflict statement inside one transaction.
      __insertionAdapterOfPollEntity.insert(pollEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
