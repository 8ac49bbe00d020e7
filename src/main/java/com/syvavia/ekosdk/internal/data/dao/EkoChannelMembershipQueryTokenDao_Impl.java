/*
 * Persists the paging state of channel membership queries in `channel_membership_query_token` and
 * reads one token back. insertToken upserts a single token inside a transaction. queryToken runs a
 * caller-built query and maps only its first row. Roles, filter, the id list and the update time
 * pass through four converter fields that turn them into text on write and back on read. Both
 * methods return lazy Rx types, so no database work happens until subscription.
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
import com.syvavia.ekosdk.internal.data.converter.EkoChannelMembershipQueryFilterTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EkoChannelMembershipQueryTokenDao_Impl extends EkoChannelMembershipQueryTokenDao {
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so saving a token that conflicts on a key constraint overwrites
   * the stored one.
   */
  private final EntityInsertionAdapter<EkoChannelMembershipQueryToken> __insertionAdapterOfEkoChannelMembershipQueryToken;

  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  private final EkoChannelMembershipQueryFilterTypeConverter __ekoChannelMembershipQueryFilterTypeConverter = new EkoChannelMembershipQueryFilterTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoChannelMembershipQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoChannelMembershipQueryToken = new EntityInsertionAdapter<EkoChannelMembershipQueryToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `channel_membership_query_token` (`channelId`,`roles`,`filter`,`sortBy`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelMembershipQueryToken value) {
        if (value.channelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.channelId);
        }
        final String _tmp = __ekoRolesTypeConverter.ekoRolesToString(value.roles);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The filter is stored as the string returned by filterToApiKey, and queryToken turns it
        // back into a filter with apiKeyToFilter.
        final String _tmp_1 = __ekoChannelMembershipQueryFilterTypeConverter.filterToApiKey(value.filter);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.sortBy == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sortBy);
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
        // pageNumber is bound with no null check, and queryToken reads it back the same way with
        // getInt.
        stmt.bindLong(7, value.getPageNumber());
        // The whole id list is stored in one text column, and stringToStringList restores it on
        // read.
        final String _tmp_2 = __stringListConverter.stringListToString(value.getIds());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
      }
    };
  }

  /**
   * Returns an empty list because every converter used here is created in this class's own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs once per subscription and upserts the token in its own transaction. An exception rolls
   * the transaction back and reaches the subscriber as an error.
   */
  @Override
  public Completable insertToken(EkoChannelMembershipQueryToken page) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEkoChannelMembershipQueryToken.insert(page);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The Maybe emits the token when the query returns at least one row. When it returns none, the
   * callable returns null, and the Maybe completes with no value instead of failing.
   */
  @Override
  public Maybe<EkoChannelMembershipQueryToken> queryToken(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return Maybe.fromCallable(new Callable<EkoChannelMembershipQueryToken>() {
      @Override
      public EkoChannelMembershipQueryToken call() throws Exception {
        // The cursor is not copied into memory first, and there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final int _cursorIndexOfChannelId = _cursor.getColumnIndex("channelId");
          final int _cursorIndexOfRoles = _cursor.getColumnIndex("roles");
          final int _cursorIndexOfFilter = _cursor.getColumnIndex("filter");
          final int _cursorIndexOfSortBy = _cursor.getColumnIndex("sortBy");
          final int _cursorIndexOfPrevious = _cursor.getColumnIndex("previous");
          final int _cursorIndexOfNext = _cursor.getColumnIndex("next");
          final int _cursorIndexOfPageNumber = _cursor.getColumnIndex("pageNumber");
          final int _cursorIndexOfIds = _cursor.getColumnIndex("ids");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndex("updatedAt");
          final EkoChannelMembershipQueryToken _result;
          // Only the first row is mapped; any further rows the query returns are ignored, so the
          // query should select at most the one token wanted.
          if (_cursor.moveToFirst()) {
            _result = new EkoChannelMembershipQueryToken();
            // A column missing from the result (index -1) leaves that field at the default of a
            // new token.
            if (_cursorIndexOfChannelId != -1) {
              if (_cursor.isNull(_cursorIndexOfChannelId)) {
                _result.channelId = null;
              } else {
                _result.channelId = _cursor.getString(_cursorIndexOfChannelId);
              }
            }
            if (_cursorIndexOfRoles != -1) {
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfRoles)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfRoles);
              }
              _result.roles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp);
            }
            if (_cursorIndexOfFilter != -1) {
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFilter)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFilter);
              }
              _result.filter = __ekoChannelMembershipQueryFilterTypeConverter.apiKeyToFilter(_tmp_1);
            }
            if (_cursorIndexOfSortBy != -1) {
              if (_cursor.isNull(_cursorIndexOfSortBy)) {
                _result.sortBy = null;
              } else {
                _result.sortBy = _cursor.getString(_cursorIndexOfSortBy);
              }
            }
            if (_cursorIndexOfPrevious != -1) {
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPrevious)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPrevious);
              }
              _result.setPrevious(_tmp_2);
            }
            if (_cursorIndexOfNext != -1) {
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfNext)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfNext);
              }
              _result.setNext(_tmp_3);
            }
            if (_cursorIndexOfPageNumber != -1) {
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfPageNumber);
              _result.setPageNumber(_tmp_4);
            }
            if (_cursorIndexOfIds != -1) {
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIds)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfIds);
              }
              _result.setIds(__stringListConverter.stringToStringList(_tmp_5));
            }
            if (_cursorIndexOfUpdatedAt != -1) {
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
            }
          } else {
            // A null result is what makes the Maybe complete empty.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
