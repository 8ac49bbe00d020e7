/*
 * Stores and reads paging tokens for keyword queries in the `user_query_token` table through Room,
 * returning RxJava sources that run only when subscribed. The bind step writes seven columns in
 * the order of the INSERT list, converting the id list and the update time to text. insertToken
 * wraps the adapter in a transaction. queryToken maps at most the first row of a caller-built
 * query back through the same converters. Unlike the feed token mapper, the entity is created with
 * no arguments and every field is filled afterwards.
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
import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserQueryTokenDao_Impl extends UserQueryTokenDao {
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused for every insert through createQuery and bind.
   */
  private final EntityInsertionAdapter<UserQueryTokenEntity> __insertionAdapterOfUserQueryTokenEntity;

  /**
   * Used in both directions for the ids column, so stored text must be in the form this converter
   * reads back.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Converts updatedAt to text for placeholder 7 and back when reading.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public UserQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserQueryTokenEntity = new EntityInsertionAdapter<UserQueryTokenEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps in the new row when it conflicts with an existing one on a key, so
        // saving a token again leaves only the latest.
        return "INSERT OR REPLACE INTO `user_query_token` (`keyword`,`sortBy`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserQueryTokenEntity value) {
        // Placeholder order matches the column list: keyword 1, sortBy 2, previous 3, next 4,
        // pageNumber 5, ids 6, updatedAt 7. keyword and sortBy are read as fields, not through
        // getters, and null strings become SQL NULL.
        if (value.keyword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.keyword);
        }
        if (value.sortBy == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sortBy);
        }
        if (value.getPrevious() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrevious());
        }
        if (value.getNext() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNext());
        }
        // pageNumber is bound as a number with no null branch.
        stmt.bindLong(5, value.getPageNumber());
        // A null result from the converter stores NULL in the ids column.
        final String _tmp = __stringListConverter.stringListToString(value.getIds());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
  }

  /**
   * Nothing runs until the Completable is subscribed. The transaction is marked successful only
   * after the insert returns; an exception skips that step, so endTransaction in finally rolls the
   * row back and the error reaches the subscriber.
   */
  @Override
  public Completable insertToken(final UserQueryTokenEntity token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserQueryTokenEntity.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The selected columns come from the caller's SQL, so the mapper allows for any of them to be
   * missing. With no rows the callable returns null and the Maybe completes empty; otherwise only
   * the first row is emitted, and the cursor is closed either way.
   */
  @Override
  public Maybe<UserQueryTokenEntity> queryToken(final SimpleSQLiteQuery sqlQuery) {
    final SupportSQLiteQuery _internalQuery = sqlQuery;
    return Maybe.fromCallable(new Callable<UserQueryTokenEntity>() {
      @Override
      public UserQueryTokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final UserQueryTokenEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelUserQueryTokenEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Looks up each column by name; -1 means the query did not select it, and that field is left as
   * the no-argument constructor set it. A selected column holding SQL NULL sets the text fields to
   * null.
   */
  private UserQueryTokenEntity __entityCursorConverter_comSyvaviaEkosdkInternalDataModelUserQueryTokenEntity(
      Cursor cursor) {
    final int _cursorIndexOfKeyword = cursor.getColumnIndex("keyword");
    final int _cursorIndexOfSortBy = cursor.getColumnIndex("sortBy");
    final int _cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    final int _cursorIndexOfNext = cursor.getColumnIndex("next");
    final int _cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final UserQueryTokenEntity _entity;
    _entity = new UserQueryTokenEntity();
    // keyword and sortBy are assigned straight to the entity's fields, while the rest go through
    // setters.
    if (_cursorIndexOfKeyword != -1) {
      final String _tmpKeyword;
      if (cursor.isNull(_cursorIndexOfKeyword)) {
        _tmpKeyword = null;
      } else {
        _tmpKeyword = cursor.getString(_cursorIndexOfKeyword);
      }
      _entity.keyword = _tmpKeyword;
    }
    if (_cursorIndexOfSortBy != -1) {
      final String _tmpSortBy;
      if (cursor.isNull(_cursorIndexOfSortBy)) {
        _tmpSortBy = null;
      } else {
        _tmpSortBy = cursor.getString(_cursorIndexOfSortBy);
      }
      _entity.sortBy = _tmpSortBy;
    }
    if (_cursorIndexOfPrevious != -1) {
      final String _tmpPrevious;
      if (cursor.isNull(_cursorIndexOfPrevious)) {
        _tmpPrevious = null;
      } else {
        _tmpPrevious = cursor.getString(_cursorIndexOfPrevious);
      }
      _entity.setPrevious(_tmpPrevious);
    }
    if (_cursorIndexOfNext != -1) {
      final String _tmpNext;
      if (cursor.isNull(_cursorIndexOfNext)) {
        _tmpNext = null;
      } else {
        _tmpNext = cursor.getString(_cursorIndexOfNext);
      }
      _entity.setNext(_tmpNext);
    }
    if (_cursorIndexOfPageNumber != -1) {
      final int _tmpPageNumber;
      _tmpPageNumber = cursor.getInt(_cursorIndexOfPageNumber);
      _entity.setPageNumber(_tmpPageNumber);
    }
    // The stored text, or null, always passes through stringToStringList, which decides what NULL
    // becomes.
    if (_cursorIndexOfIds != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfIds)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfIds);
      }
      final List<String> _tmpIds;
      _tmpIds = __stringListConverter.stringToStringList(_tmp);
      _entity.setIds(_tmpIds);
    }
    // A NULL updatedAt is still handed to stringToDateTime rather than skipped.
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
    }
    return _entity;
  }

  /**
   * Reports no converter classes as required; both converters used here are created as fields of
   * this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
