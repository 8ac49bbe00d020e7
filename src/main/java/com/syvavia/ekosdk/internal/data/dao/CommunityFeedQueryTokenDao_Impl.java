/*
 * Caches paging tokens for community feed queries in the community_feed_query_token table.
 * insertToken and queryToken return lazy RxJava sources, so nothing touches the database until
 * something subscribes, and each subscription repeats the work. Writes replace a conflicting row
 * and turn the ids list and the updatedAt timestamp into strings through the two converter fields.
 * queryToken runs a SQL query built by the caller and maps only its first row back through the
 * private cursor converter, which applies the same converters in reverse. That converter tolerates
 * result sets that lack some columns, so a caller can select a subset.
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
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityFeedQueryTokenDao_Impl extends CommunityFeedQueryTokenDao {
  // Database that the insertion adapter and the caller-supplied queries run against.
  private final RoomDatabase __db;

  // Turns the ids list into one string for storage and back again on read; the same instance
  // serves both directions.
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // INSERT OR REPLACE adapter: a token that conflicts with a stored row on a key or unique column
  // replaces it, so the cache can be refreshed just by inserting again.
  private final EntityInsertionAdapter<CommunityFeedQueryTokenEntity> __insertionAdapterOfCommunityFeedQueryTokenEntity;

  public CommunityFeedQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityFeedQueryTokenEntity = new EntityInsertionAdapter<CommunityFeedQueryTokenEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `community_feed_query_token` (`communityId`,`sortBy`,`feedType`,`isDeleted`,`postTypes`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityFeedQueryTokenEntity value) {
        // Positions 1 to 10 follow the column list of the INSERT text; each nullable string is
        // bound as SQL NULL when absent.
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        if (value.getSortBy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSortBy());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeedType());
        }
        // isDeleted is handled as a string column here, not as a 1/0 integer.
        if (value.isDeleted()== null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.isDeleted());
        }
        if (value.getPostTypes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostTypes());
        }
        if (value.getPrevious() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrevious());
        }
        if (value.getNext() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNext());
        }
        // pageNumber is bound as a long with no null case.
        stmt.bindLong(8, value.getPageNumber());
        // The converter result decides the column: null becomes SQL NULL, and anything else is
        // stored as the converted text.
        final String _tmp = __stringListConverter.stringListToString(value.getIds());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
  }

  // Maps the current cursor row to an entity without failing on absent columns, since
  // getColumnIndex returns -1 for any column the query did not select. The five constructor values
  // become null when their column is absent or NULL. The remaining fields are set only when their
  // column exists, and otherwise keep what the constructor left. For example, a query selecting
  // just communityId and next yields that communityId, null sortBy through postTypes and next set,
  // with previous, pageNumber, ids and updatedAt left untouched.
  private CommunityFeedQueryTokenEntity __entityCursorConverter_comSyvaviaEkosdkInternalDataModelCommunityFeedQueryTokenEntity(
      Cursor cursor) {
    final int _cursorIndexOfCommunityId = cursor.getColumnIndex("communityId");
    final int _cursorIndexOfSortBy = cursor.getColumnIndex("sortBy");
    final int _cursorIndexOfFeedType = cursor.getColumnIndex("feedType");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfPostTypes = cursor.getColumnIndex("postTypes");
    final int _cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    final int _cursorIndexOfNext = cursor.getColumnIndex("next");
    final int _cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final String _tmpCommunityId;
    if (_cursorIndexOfCommunityId == -1 || cursor.isNull(_cursorIndexOfCommunityId)) {
      _tmpCommunityId = null;
    } else {
      _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
    }
    final String _tmpSortBy;
    if (_cursorIndexOfSortBy == -1 || cursor.isNull(_cursorIndexOfSortBy)) {
      _tmpSortBy = null;
    } else {
      _tmpSortBy = cursor.getString(_cursorIndexOfSortBy);
    }
    final String _tmpFeedType;
    if (_cursorIndexOfFeedType == -1 || cursor.isNull(_cursorIndexOfFeedType)) {
      _tmpFeedType = null;
    } else {
      _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
    }
    final String _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1 || cursor.isNull(_cursorIndexOfIsDeleted)) {
      _tmpIsDeleted = null;
    } else {
      _tmpIsDeleted = cursor.getString(_cursorIndexOfIsDeleted);
    }
    final String _tmpPostTypes;
    if (_cursorIndexOfPostTypes == -1 || cursor.isNull(_cursorIndexOfPostTypes)) {
      _tmpPostTypes = null;
    } else {
      _tmpPostTypes = cursor.getString(_cursorIndexOfPostTypes);
    }
    final CommunityFeedQueryTokenEntity _cursorResult =
        new CommunityFeedQueryTokenEntity(_tmpCommunityId,_tmpSortBy,_tmpFeedType,_tmpIsDeleted,_tmpPostTypes);
    if (_cursorIndexOfPrevious != -1) {
      final String _tmpPrevious;
      if (cursor.isNull(_cursorIndexOfPrevious)) {
        _tmpPrevious = null;
      } else {
        _tmpPrevious = cursor.getString(_cursorIndexOfPrevious);
      }
      _cursorResult.setPrevious(_tmpPrevious);
    }
    if (_cursorIndexOfNext != -1) {
      final String _tmpNext;
      if (cursor.isNull(_cursorIndexOfNext)) {
        _tmpNext = null;
      } else {
        _tmpNext = cursor.getString(_cursorIndexOfNext);
      }
      _cursorResult.setNext(_tmpNext);
    }
    if (_cursorIndexOfPageNumber != -1) {
      // Unlike the string columns there is no isNull check, because the field is a primitive int.
      final int _tmpPageNumber;
      _tmpPageNumber = cursor.getInt(_cursorIndexOfPageNumber);
      _cursorResult.setPageNumber(_tmpPageNumber);
    }
    if (_cursorIndexOfIds != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfIds)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfIds);
      }
      // A NULL ids column reaches the converter as null.
      _cursorResult.setIds(__stringListConverter.stringToStringList(_tmp));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _cursorResult.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
    }
    return _cursorResult;
  }

  // Returns an empty list, so no converter has to be supplied from outside; both are created in
  // field initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Maybe<CommunityFeedQueryTokenEntity> queryToken(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Maybe.fromCallable completes empty when the callable returns null, so an empty result set
    // yields an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<CommunityFeedQueryTokenEntity>() {
      @Override
      public CommunityFeedQueryTokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final CommunityFeedQueryTokenEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelCommunityFeedQueryTokenEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so that a failure during mapping does not leave the cursor open.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public io.reactivex.Completable insertToken(CommunityFeedQueryTokenEntity token) {
    // Lazy write: the insert runs on subscription in its own transaction and completes after the
    // commit; an exception from the adapter ends the transaction unsuccessfully and is delivered
    // as the Completable's error.
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommunityFeedQueryTokenEntity.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
