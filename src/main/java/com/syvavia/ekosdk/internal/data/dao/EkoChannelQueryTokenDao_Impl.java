/*
 * Stores channel query tokens in the channel_query_token table and reads them back. The write
 * path, insertToken, is lazy: on subscription it runs the insertion adapter in a transaction, and
 * the adapter turns each field into one of nine bound values. The read path, queryToken, runs a
 * caller-supplied query and maps the first row back to a token with the cursor converter. Both
 * paths use the same converter instances, so each column is read back in the text form it was
 * written in.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.AmityChannelTypesConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoChannelQueryFilterTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.EkoChannelQueryToken;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelQueryTokenDao_Impl extends EkoChannelQueryTokenDao {
  // Shared by both paths. Transactions are opened on it for inserts, and queries run against it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insertToken call. It pairs the INSERT
  // statement with the bind logic for one token.
  private final EntityInsertionAdapter<EkoChannelQueryToken> __insertionAdapterOfEkoChannelQueryToken;

  // Each converter field maps one kind of column value to text and back. Writing uses the to-text
  // method and the cursor converter uses its inverse.
  private final AmityChannelTypesConverter __amityChannelTypesConverter = new AmityChannelTypesConverter();

  private final EkoChannelQueryFilterTypeConverter __ekoChannelQueryFilterTypeConverter = new EkoChannelQueryFilterTypeConverter();

  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoChannelQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoChannelQueryToken = new EntityInsertionAdapter<EkoChannelQueryToken>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a key overwrite the stored row instead of
        // failing. The column order here fixes the bind indexes 1 to 9 used below.
        return "INSERT OR REPLACE INTO `channel_query_token` (`types`,`filter`,`includingTags`,`excludingTags`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelQueryToken value) {
        // Every converted column follows this pattern. A null from the converter is bound as SQL
        // NULL explicitly rather than passed to bindString.
        final String _tmp;
        _tmp = __amityChannelTypesConverter.typeToJson(value.types);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __ekoChannelQueryFilterTypeConverter.filterToApiKey(value.filter);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        // Included and excluded tags go through the same converter, so both columns share one text
        // format.
        _tmp_2 = __ekoTagsTypeConverter.ekoTagsToString(value.includingTags);
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __ekoTagsTypeConverter.ekoTagsToString(value.excludingTags);
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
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
        // pageNumber is the only column bound without a null check, so it is always written as a
        // number.
        stmt.bindLong(7, value.getPageNumber());
        final String _tmp_4;
        _tmp_4 = __stringListConverter.stringListToString(value.getIds());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
      }
    };
  }

  // No converter has to be supplied from outside, because this class creates its own converter
  // instances as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public io.reactivex.Completable insertToken(final EkoChannelQueryToken token) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEkoChannelQueryToken.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<EkoChannelQueryToken> queryToken(final SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return Maybe.fromCallable(new Callable<EkoChannelQueryToken>() {
      @Override
      public EkoChannelQueryToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final EkoChannelQueryToken _result;
          // Only the first row is read, and any further rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoChannelQueryToken(_cursor);
          } else {
            // Returning null from the callable makes the Maybe complete without emitting a value.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a converter throws partway through a
          // row.
          _cursor.close();
        }
      }
    });
  }

  // Each column is found by name. An index of -1 means the query did not select that column, and
  // the field then keeps the value it has after the no-argument constructor. For example, SELECT
  // next, pageNumber FROM channel_query_token yields a token with only next and pageNumber set.
  private EkoChannelQueryToken __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoChannelQueryToken(
      Cursor cursor) {
    final int __cursorIndexOfTypes = cursor.getColumnIndex("types");
    final int __cursorIndexOfFilter = cursor.getColumnIndex("filter");
    final int __cursorIndexOfIncludingTags = cursor.getColumnIndex("includingTags");
    final int __cursorIndexOfExcludingTags = cursor.getColumnIndex("excludingTags");
    final int __cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    final int __cursorIndexOfNext = cursor.getColumnIndex("next");
    final int __cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    final int __cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int __cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final EkoChannelQueryToken _entity = new EkoChannelQueryToken();
    final String _tmp;
    if (__cursorIndexOfTypes != -1) {
      if (cursor.isNull(__cursorIndexOfTypes)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(__cursorIndexOfTypes);
      }
      _entity.types = __amityChannelTypesConverter.jsonToType(_tmp);
    }
    final String _tmp_1;
    if (__cursorIndexOfFilter != -1) {
      if (cursor.isNull(__cursorIndexOfFilter)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(__cursorIndexOfFilter);
      }
      _entity.filter = __ekoChannelQueryFilterTypeConverter.apiKeyToFilter(_tmp_1);
    }
    final String _tmp_2;
    if (__cursorIndexOfIncludingTags != -1) {
      if (cursor.isNull(__cursorIndexOfIncludingTags)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(__cursorIndexOfIncludingTags);
      }
      _entity.includingTags = __ekoTagsTypeConverter.stringToEkoTags(_tmp_2);
    }
    final String _tmp_3;
    if (__cursorIndexOfExcludingTags != -1) {
      if (cursor.isNull(__cursorIndexOfExcludingTags)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(__cursorIndexOfExcludingTags);
      }
      _entity.excludingTags = __ekoTagsTypeConverter.stringToEkoTags(_tmp_3);
    }
    if (__cursorIndexOfPrevious != -1) {
      _entity.setPrevious(cursor.isNull(__cursorIndexOfPrevious) ? null : cursor.getString(__cursorIndexOfPrevious));
    }
    if (__cursorIndexOfNext != -1) {
      _entity.setNext(cursor.isNull(__cursorIndexOfNext) ? null : cursor.getString(__cursorIndexOfNext));
    }
    if (__cursorIndexOfPageNumber != -1) {
      // Unlike the text columns, pageNumber is read without an isNull check.
      _entity.setPageNumber(cursor.getInt(__cursorIndexOfPageNumber));
    }
    final String _tmp_4;
    if (__cursorIndexOfIds != -1) {
      if (cursor.isNull(__cursorIndexOfIds)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(__cursorIndexOfIds);
      }
      // Inverse of the ids binding at index 8, through the same StringListConverter.
      _entity.setIds(__stringListConverter.stringToStringList(_tmp_4));
    }
    final String _tmp_5;
    if (__cursorIndexOfUpdatedAt != -1) {
      if (cursor.isNull(__cursorIndexOfUpdatedAt)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(__cursorIndexOfUpdatedAt);
      }
      // Inverse of the updatedAt binding at index 9, through the same DateTimeTypeConverter.
      _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
    }
    return _entity;
  }
}
