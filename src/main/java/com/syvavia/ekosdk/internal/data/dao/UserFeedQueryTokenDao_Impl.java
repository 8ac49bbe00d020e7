/*
 * Stores and reads paging tokens for user feed queries in the `user_feed_query_token` table
 * through Room, and returns each operation as an RxJava source that does no work until it is
 * subscribed. The constructor builds one insertion adapter whose bind step writes the entity's
 * nine columns in the order of the INSERT column list, turning the id list and the update time
 * into text with the two converter fields. insertToken runs that adapter inside a transaction.
 * queryToken runs a query the caller supplies and maps at most its first row back into an entity
 * with the same converters, so writing and reading must agree on those text formats.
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
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserFeedQueryTokenDao_Impl extends UserFeedQueryTokenDao {
  /**
   * Database handle used both by the insertion adapter and by queryToken's cursor read.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it takes its SQL from createQuery
   * and fills the placeholders through bind.
   */
  private final EntityInsertionAdapter<UserFeedQueryTokenEntity> __insertionAdapterOfUserFeedQueryTokenEntity;

  /**
   * Turns the ids list into a single text column on write and back into a list on read, so both
   * directions go through this one instance.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Turns updatedAt into text for placeholder 9 on write and parses it back in the cursor mapper.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public UserFeedQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFeedQueryTokenEntity = new EntityInsertionAdapter<UserFeedQueryTokenEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing row on a key replaces it instead
        // of failing, so saving a token again for the same key keeps only the latest one.
        return "INSERT OR REPLACE INTO `user_feed_query_token` (`userId`,`sortBy`,`isDeleted`,`postTypes`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserFeedQueryTokenEntity value) {
        // Placeholders are 1-based and follow the column order in createQuery: userId 1, sortBy 2,
        // isDeleted 3, postTypes 4, previous 5, next 6, pageNumber 7, ids 8, updatedAt 9. Each
        // null string is bound as SQL NULL rather than passed to bindString.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getSortBy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSortBy());
        }
        if (value.isDeleted() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.isDeleted());
        }
        if (value.getPostTypes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostTypes());
        }
        if (value.getPrevious() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrevious());
        }
        if (value.getNext() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNext());
        }
        // pageNumber is bound as a number with no null branch, unlike the text columns around it.
        stmt.bindLong(7, value.getPageNumber());
        // The converter decides the text form of the list; when it yields null, the column is
        // stored as NULL.
        final String _tmp = __stringListConverter.stringListToString(value.getIds());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
      }
    };
  }

  /**
   * Each subscription inserts the token in its own transaction. setTransactionSuccessful runs only
   * after insert returns, so endTransaction commits the row. If insert throws, the finally block
   * ends the transaction without success, the row is rolled back and the error reaches the
   * subscriber.
   */
  @Override
  public Completable insertToken(final UserFeedQueryTokenEntity token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserFeedQueryTokenEntity.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The caller writes the SQL, so the selected columns may be any subset of the table, and the
   * mapper below allows for missing ones. A null return from the callable makes the Maybe complete
   * with no value when there are no rows; otherwise only the first row is emitted. The cursor is
   * closed on every path.
   */
  @Override
  public Maybe<UserFeedQueryTokenEntity> queryToken(final SimpleSQLiteQuery sqlQuery) {
    final SupportSQLiteQuery _internalQuery = sqlQuery;
    return Maybe.fromCallable(new Callable<UserFeedQueryTokenEntity>() {
      @Override
      public UserFeedQueryTokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final UserFeedQueryTokenEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelUserFeedQueryTokenEntity(_cursor);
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
   * Maps the cursor's current row to an entity by looking up each column by name; getColumnIndex
   * gives -1 for a column the query did not select. The four constructor values fall back to null
   * when they are absent. The other fields are set through setters only when their column is
   * present, so absent ones keep whatever the constructor gave them.
   */
  private UserFeedQueryTokenEntity __entityCursorConverter_comSyvaviaEkosdkInternalDataModelUserFeedQueryTokenEntity(
      Cursor cursor) {
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfSortBy = cursor.getColumnIndex("sortBy");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfPostTypes = cursor.getColumnIndex("postTypes");
    final int _cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    final int _cursorIndexOfNext = cursor.getColumnIndex("next");
    final int _cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final UserFeedQueryTokenEntity _entity;
    final String _tmpUserId;
    // A missing column and a SQL NULL both end up as null.
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
    }
    final String _tmpSortBy;
    if (_cursorIndexOfSortBy == -1) {
      _tmpSortBy = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSortBy)) {
        _tmpSortBy = null;
      } else {
        _tmpSortBy = cursor.getString(_cursorIndexOfSortBy);
      }
    }
    final String _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1) {
      _tmpIsDeleted = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmpIsDeleted = null;
      } else {
        _tmpIsDeleted = cursor.getString(_cursorIndexOfIsDeleted);
      }
    }
    final String _tmpPostTypes;
    if (_cursorIndexOfPostTypes == -1) {
      _tmpPostTypes = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPostTypes)) {
        _tmpPostTypes = null;
      } else {
        _tmpPostTypes = cursor.getString(_cursorIndexOfPostTypes);
      }
    }
    // These four values must be read before the entity exists because they go through the
    // constructor.
    _entity = new UserFeedQueryTokenEntity(_tmpUserId,_tmpSortBy,_tmpIsDeleted,_tmpPostTypes);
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
    // The raw text, or null, always goes through stringToStringList, so that converter decides
    // what a stored NULL becomes.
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
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      // As with ids, a null text value is still passed to stringToDateTime.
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
