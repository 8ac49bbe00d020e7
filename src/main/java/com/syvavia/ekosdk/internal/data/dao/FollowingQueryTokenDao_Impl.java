/*
 * Saves and reads paging tokens for a following list in the `following_query_token` table through
 * Room, wrapping each operation in RxJava so nothing touches the database until the returned
 * Completable or Maybe is subscribed. insertToken binds a token's seven fields into an INSERT OR
 * REPLACE statement, turning the filter, id list and timestamp into strings with the three
 * converter fields. queryToken runs a query supplied by the caller and maps its first row back
 * through cursorToFollowingQueryToken. Both directions use the same converter instances, so
 * anything written must be readable by the matching reverse method.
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
import com.syvavia.ekosdk.internal.data.converter.FollowStatusFilterConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.FollowingQueryToken;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FollowingQueryTokenDao_Impl extends FollowingQueryTokenDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insertToken call; it owns the INSERT text
   * and the binding of entity fields to parameters.
   */
  private final EntityInsertionAdapter<FollowingQueryToken> __insertionAdapterOfFollowingQueryToken;

  private final FollowStatusFilterConverter __followStatusFilterConverter = new FollowStatusFilterConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public FollowingQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 7 must follow the column order in the INSERT text, so adding a column
    // means changing both the column list and every later index.
    this.__insertionAdapterOfFollowingQueryToken = new EntityInsertionAdapter<FollowingQueryToken>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on the table's key overwrite the stored token
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `following_query_token` (`userId`,`filter`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FollowingQueryToken value) {
        // Each nullable value is checked first and bound with bindNull, because bindString does
        // not take null.
        if (value.userId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.userId);
        }
        final String _tmp;
        // The filter is stored in the converter's string form, and a null result from the
        // converter becomes SQL NULL.
        _tmp = __followStatusFilterConverter.amityFollowStatusQueryToString(value.getFilter());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getPrevious() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPrevious());
        }
        if (value.getNext() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNext());
        }
        // pageNumber is a primitive, so it is always bound as a number and never as NULL.
        statement.bindLong(5, value.getPageNumber());
        final String _tmp_1;
        // The id list is packed into one text column, and stringToStringList reverses it when
        // reading.
        _tmp_1 = __stringListConverter.stringListToString(value.getIds());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
      }
    };
  }

  // Columns missing from the cursor leave the corresponding field untouched.
  private FollowingQueryToken cursorToFollowingQueryToken(Cursor cursor) {
    // Indexes are looked up by name because the caller's query decides the projection, so a column
    // can be absent and give -1.
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfFilter = cursor.getColumnIndex("filter");
    final int _cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    final int _cursorIndexOfNext = cursor.getColumnIndex("next");
    final int _cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    // The entity starts from its no-argument constructor, so any column the query leaves out keeps
    // that constructor's default.
    final FollowingQueryToken _entity = new FollowingQueryToken();
    if (_cursorIndexOfUserId != -1) {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _entity.userId = null;
      } else {
        _entity.userId = cursor.getString(_cursorIndexOfUserId);
      }
    }
    if (_cursorIndexOfFilter != -1) {
      final String _tmp = cursor.isNull(_cursorIndexOfFilter) ? null : cursor.getString(_cursorIndexOfFilter);
      _entity.setFilter(__followStatusFilterConverter.stringToAmityFollowStatusQuery(_tmp));
    }
    if (_cursorIndexOfPrevious != -1) {
      _entity.setPrevious(cursor.isNull(_cursorIndexOfPrevious) ? null : cursor.getString(_cursorIndexOfPrevious));
    }
    if (_cursorIndexOfNext != -1) {
      _entity.setNext(cursor.isNull(_cursorIndexOfNext) ? null : cursor.getString(_cursorIndexOfNext));
    }
    if (_cursorIndexOfPageNumber != -1) {
      // Unlike the text columns, no isNull check is made before reading pageNumber.
      _entity.setPageNumber(cursor.getInt(_cursorIndexOfPageNumber));
    }
    if (_cursorIndexOfIds != -1) {
      final String _tmp_1 = cursor.isNull(_cursorIndexOfIds) ? null : cursor.getString(_cursorIndexOfIds);
      _entity.setIds(__stringListConverter.stringToStringList(_tmp_1));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_2 = cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt);
      _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
    }
    return _entity;
  }

  @Override
  public Completable insertToken(final FollowingQueryToken followingQueryToken) {
    // fromCallable postpones the insert until subscription and runs it again on every new
    // subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful ran first;
        // a failed insert rolls back and reaches the subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFollowingQueryToken.insert(followingQueryToken);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<FollowingQueryToken> queryToken(final SimpleSQLiteQuery query) {
    // A SimpleSQLiteQuery is already a SupportSQLiteQuery, so the caller's SQL and arguments go to
    // DBUtil unchanged.
    final SupportSQLiteQuery _internalQuery = query;
    return Maybe.fromCallable(new Callable<FollowingQueryToken>() {
      @Override
      public FollowingQueryToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final FollowingQueryToken _result;
          // Only the first row is mapped and any further rows are ignored. With no row, the
          // callable returns null, and Maybe.fromCallable then completes empty without emitting.
          if (_cursor.moveToFirst()) {
            _result = cursorToFollowingQueryToken(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * The empty list means this DAO needs no converters handed in from outside; it creates its own
   * converter instances in the fields above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
