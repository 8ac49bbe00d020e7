/*
 * Persists and reads back message query tokens. Each token is a row of message_query_token holding
 * a channel, a parent, tag filters, deletion flags, previous and next paging cursors, a page
 * number, an id list and an update time. Writes go through one insertion adapter inside a
 * transaction wrapped in a Completable. Reads run a caller-built query and map the first row into
 * a Maybe. The converter fields serve both directions, so a value written by one converter method
 * is read back by its counterpart, and neither Rx source touches the database until it is
 * subscribed.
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
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoMessageQueryTokenDao_Impl extends EkoMessageQueryTokenDao {
  // Database that every query and transaction here runs against; the insertion adapter is bound to
  // it as well.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and binds a token to its twelve placeholders, so a row
  // that conflicts on a key or unique constraint is overwritten rather than rejected.
  private final EntityInsertionAdapter<EkoMessageQueryToken> __insertionAdapterOfEkoMessageQueryToken;

  // The converters turn tag sets, id lists and date-times into strings for storage and back again;
  // the same instances serve bind and the cursor converter.
  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoMessageQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoMessageQueryToken = new EntityInsertionAdapter<EkoMessageQueryToken>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder indexes used in bind, so inserting a column here
        // shifts every index after it in bind.
        return "INSERT OR REPLACE INTO `message_query_token` (`channelId`,`parentId`,`includingTags`,`excludingTags`,`includingIsDeleted`,`isDeleted`,`isFilterByParentId`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMessageQueryToken value) {
        if (value.channelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.channelId);
        }
        if (value.parentId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.parentId);
        }
        // Tag sets are stored as converter strings; a null from the converter is stored as SQL
        // NULL, not as an empty string.
        final String _tmp = __ekoTagsTypeConverter.ekoTagsToString(value.includingTags);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __ekoTagsTypeConverter.ekoTagsToString(value.excludingTags);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Booleans are stored as 1 or 0; for example, isDeleted true binds index 6 to 1, and the
        // reader treats any nonzero int as true.
        final int _tmp_2 = value.getIncludingIsDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4 = value.isFilterByParentId() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        if (value.getPrevious() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrevious());
        }
        if (value.getNext() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNext());
        }
        // pageNumber is a primitive int, so it is always bound and never stored as NULL.
        stmt.bindLong(10, value.getPageNumber());
        final String _tmp_5 = __stringListConverter.stringListToString(value.getIds());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        // The update time is stored as the text produced by dateTimeToString and read back with
        // stringToDateTime.
        final String _tmp_6 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
      }
    };
  }

  // Builds a token from the cursor's current row, finding columns by name with getColumnIndex so
  // that a query selecting only some columns still maps. A column that is absent gives -1, and its
  // field keeps whatever the no-argument constructor set.
  private EkoMessageQueryToken __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoMessageQueryToken(
      final Cursor cursor) {
    final int _cursorIndexOfChannelId = cursor.getColumnIndex("channelId");
    final int _cursorIndexOfParentId = cursor.getColumnIndex("parentId");
    final int _cursorIndexOfIncludingTags = cursor.getColumnIndex("includingTags");
    final int _cursorIndexOfExcludingTags = cursor.getColumnIndex("excludingTags");
    final int _cursorIndexOfIncludingIsDeleted = cursor.getColumnIndex("includingIsDeleted");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfIsFilterByParentId = cursor.getColumnIndex("isFilterByParentId");
    final int _cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    final int _cursorIndexOfNext = cursor.getColumnIndex("next");
    final int _cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final EkoMessageQueryToken _entity;
    _entity = new EkoMessageQueryToken();
    if (_cursorIndexOfChannelId != -1) {
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _entity.channelId = null;
      } else {
        _entity.channelId = cursor.getString(_cursorIndexOfChannelId);
      }
    }
    if (_cursorIndexOfParentId != -1) {
      if (cursor.isNull(_cursorIndexOfParentId)) {
        _entity.parentId = null;
      } else {
        _entity.parentId = cursor.getString(_cursorIndexOfParentId);
      }
    }
    if (_cursorIndexOfIncludingTags != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfIncludingTags)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfIncludingTags);
      }
      // A NULL column reaches the converter as null, and whatever the converter returns for null
      // becomes the field value.
      _entity.includingTags = __ekoTagsTypeConverter.stringToEkoTags(_tmp);
    }
    if (_cursorIndexOfExcludingTags != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfExcludingTags)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfExcludingTags);
      }
      _entity.excludingTags = __ekoTagsTypeConverter.stringToEkoTags(_tmp_1);
    }
    if (_cursorIndexOfIncludingIsDeleted != -1) {
      final boolean _tmp_2;
      // Read as an int and compared with zero, mirroring the 1 or 0 written in bind.
      _tmp_2 = cursor.getInt(_cursorIndexOfIncludingIsDeleted) != 0;
      _entity.setIncludingIsDeleted(_tmp_2);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsDeleted) != 0;
      _entity.setDeleted(_tmp_3);
    }
    if (_cursorIndexOfIsFilterByParentId != -1) {
      final boolean _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsFilterByParentId) != 0;
      _entity.setFilterByParentId(_tmp_4);
    }
    if (_cursorIndexOfPrevious != -1) {
      if (cursor.isNull(_cursorIndexOfPrevious)) {
        _entity.setPrevious(null);
      } else {
        _entity.setPrevious(cursor.getString(_cursorIndexOfPrevious));
      }
    }
    if (_cursorIndexOfNext != -1) {
      if (cursor.isNull(_cursorIndexOfNext)) {
        _entity.setNext(null);
      } else {
        _entity.setNext(cursor.getString(_cursorIndexOfNext));
      }
    }
    if (_cursorIndexOfPageNumber != -1) {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfPageNumber);
      _entity.setPageNumber(_tmp_5);
    }
    if (_cursorIndexOfIds != -1) {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfIds)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfIds);
      }
      _entity.setIds(__stringListConverter.stringToStringList(_tmp_6));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
    }
    return _entity;
  }

  // No converters need to be supplied from outside; the ones this class uses are created directly
  // in its fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Maybe<EkoMessageQueryToken> queryToken(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return Maybe.fromCallable(new Callable<EkoMessageQueryToken>() {
      @Override
      public EkoMessageQueryToken call() throws Exception {
        EkoMessageQueryToken _result = null;
        Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoMessageQueryToken(_cursor);
          }
        } finally {
          // Closing in finally releases the cursor even when mapping a row throws.
          _cursor.close();
        }
        return _result;
      }
    });
  }

  @Override
  public Completable insertToken(final EkoMessageQueryToken token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEkoMessageQueryToken.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
