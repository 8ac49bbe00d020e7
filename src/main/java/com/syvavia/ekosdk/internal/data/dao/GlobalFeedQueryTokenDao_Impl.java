/*
 * Saves and reads a single global-feed paging token in the `global_feed_query_token` table through
 * Room, with RxJava wrappers so the work runs only when the returned Completable or Maybe is
 * subscribed. insertToken writes six columns with INSERT OR REPLACE, storing the isDeleted flag as
 * an integer and turning the id list and timestamp into text through the converter fields.
 * queryToken maps the first row of a query supplied by the caller back into an entity. The entity
 * takes isDeleted through its constructor, so the reader works that flag out before setting the
 * other fields.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GlobalFeedQueryTokenDao_Impl extends GlobalFeedQueryTokenDao {
  private final RoomDatabase __db;

  /**
   * Created once per DAO and reused by every insertToken call.
   */
  private final EntityInsertionAdapter<GlobalFeedQueryTokenEntity> __insertionAdapterOfGlobalFeedQueryTokenEntity;

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public GlobalFeedQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalFeedQueryTokenEntity = new EntityInsertionAdapter<GlobalFeedQueryTokenEntity>(__db) {
      @Override
      public String createQuery() {
        // No column is listed for a caller-specific key, so a conflict on the table's key,
        // whichever it is, replaces the stored token.
        return "INSERT OR REPLACE INTO `global_feed_query_token` (`isDeleted`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GlobalFeedQueryTokenEntity value) {
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp = value.isDeleted() ? 1 : 0;
        statement.bindLong(1, _tmp);
        // Null previous or next cursors are bound as SQL NULL, since bindString does not take
        // null.
        if (value.getPrevious() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPrevious());
        }
        if (value.getNext() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNext());
        }
        statement.bindLong(4, value.getPageNumber());
        final String _tmp_1;
        // The id list goes into one text column and the timestamp into another; a null result from
        // either converter is stored as NULL.
        _tmp_1 = __stringListConverter.stringListToString(value.getIds());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
      }
    };
  }

  // Columns missing from the cursor leave the corresponding field untouched.
  private GlobalFeedQueryTokenEntity cursorToGlobalFeedQueryTokenEntity(Cursor cursor) {
    // Columns are found by name because the caller's query decides which of them exist; -1 marks
    // an absent column.
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    final int _cursorIndexOfNext = cursor.getColumnIndex("next");
    final int _cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    // An absent isDeleted column gives false, and any nonzero stored value counts as true, so 1
    // and 2 both map to true.
    final boolean _tmpIsDeleted = _cursorIndexOfIsDeleted != -1 && cursor.getInt(_cursorIndexOfIsDeleted) != 0;
    // isDeleted must be known before construction because it is a constructor argument and has no
    // setter call here.
    final GlobalFeedQueryTokenEntity _entity = new GlobalFeedQueryTokenEntity(_tmpIsDeleted);
    if (_cursorIndexOfPrevious != -1) {
      _entity.setPrevious(cursor.isNull(_cursorIndexOfPrevious) ? null : cursor.getString(_cursorIndexOfPrevious));
    }
    if (_cursorIndexOfNext != -1) {
      _entity.setNext(cursor.isNull(_cursorIndexOfNext) ? null : cursor.getString(_cursorIndexOfNext));
    }
    if (_cursorIndexOfPageNumber != -1) {
      // pageNumber is read without a NULL check, unlike the text columns.
      _entity.setPageNumber(cursor.getInt(_cursorIndexOfPageNumber));
    }
    if (_cursorIndexOfIds != -1) {
      final String _tmp = cursor.isNull(_cursorIndexOfIds) ? null : cursor.getString(_cursorIndexOfIds);
      _entity.setIds(__stringListConverter.stringToStringList(_tmp));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_1 = cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt);
      _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
    }
    return _entity;
  }

  @Override
  public Completable insertToken(final GlobalFeedQueryTokenEntity tokenEntity) {
    // Nothing runs until subscription, and each subscription repeats the insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, the transaction ends without being marked successful, so it rolls
        // back and the error goes to the subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGlobalFeedQueryTokenEntity.insert(tokenEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<GlobalFeedQueryTokenEntity> queryToken(final SimpleSQLiteQuery query) {
    // The caller's query, with its arguments, is passed straight to DBUtil.
    final SupportSQLiteQuery _internalQuery = query;
    return Maybe.fromCallable(new Callable<GlobalFeedQueryTokenEntity>() {
      @Override
      public GlobalFeedQueryTokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final GlobalFeedQueryTokenEntity _result;
          // Only the first row counts; when there are no rows the null result makes the Maybe
          // complete empty.
          if (_cursor.moveToFirst()) {
            _result = cursorToGlobalFeedQueryTokenEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping fails.
          _cursor.close();
        }
      }
    });
  }

  /**
   * An empty list means no converters have to be supplied from outside; the converters are created
   * in this DAO's fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
