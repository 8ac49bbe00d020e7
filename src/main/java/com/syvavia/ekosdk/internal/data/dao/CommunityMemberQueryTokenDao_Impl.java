/*
 * Caches paging tokens for community member queries in the community_member_query_token table,
 * keyed by community along with membership, role and sort fields. insertToken builds a lazy
 * Completable that writes one token with INSERT OR REPLACE inside a transaction, turning the ids
 * list and the updatedAt timestamp into strings. queryToken builds a lazy Maybe that runs a query
 * supplied by the caller and maps its first row back through the private cursor converter. That
 * converter skips columns missing from the result, so partial selects still produce an entity.
 * Each subscription to either source repeats its database work.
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
import com.syvavia.ekosdk.internal.data.model.CommunityMemberQueryTokenEntity;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityMemberQueryTokenDao_Impl extends CommunityMemberQueryTokenDao {
  // Database that the insertion adapter and the caller-supplied queries run against.
  private final RoomDatabase __db;

  // Flattens the ids list to one string on write and rebuilds it on read, with one instance for
  // both.
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Writes with INSERT OR REPLACE, so a token conflicting on a key or unique column overwrites the
  // stored one.
  private final EntityInsertionAdapter<CommunityMemberQueryTokenEntity> __insertionAdapterOfCommunityMemberQueryTokenEntity;

  public CommunityMemberQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityMemberQueryTokenEntity = new EntityInsertionAdapter<CommunityMemberQueryTokenEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `community_member_query_token` (`communityId`,`memberships`,`roles`,`sortOption`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityMemberQueryTokenEntity value) {
        // Positions 1 to 9 match the column order of the INSERT text; each absent string is bound
        // as SQL NULL.
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        if (value.getMemberships() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMemberships());
        }
        if (value.getRoles() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoles());
        }
        if (value.getSortOption()== null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSortOption());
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
        // pageNumber is a primitive bound as a long, so it has no null case.
        stmt.bindLong(7, value.getPageNumber());
        // A null converter result is stored as SQL NULL, and any other result as text.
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

  // Builds an entity from the current cursor row; getColumnIndex returns -1 for a column the query
  // did not select. The four constructor values become null when their column is absent or NULL.
  // previous, next, pageNumber, ids and updatedAt are set only when their column exists. For
  // example, selecting communityId, roles and pageNumber yields that communityId and roles, null
  // memberships and sortOption, and the page number set, while the other setters are never called.
  private CommunityMemberQueryTokenEntity __entityCursorConverter_comSyvaviaEkosdkInternalDataModelCommunityMemberQueryTokenEntity(
      Cursor cursor) {
    final int _cursorIndexOfCommunityId = cursor.getColumnIndex("communityId");
    final int _cursorIndexOfMemberships = cursor.getColumnIndex("memberships");
    final int _cursorIndexOfRoles = cursor.getColumnIndex("roles");
    final int _cursorIndexOfSortOption = cursor.getColumnIndex("sortOption");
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
    final String _tmpMemberships;
    if (_cursorIndexOfMemberships == -1 || cursor.isNull(_cursorIndexOfMemberships)) {
      _tmpMemberships = null;
    } else {
      _tmpMemberships = cursor.getString(_cursorIndexOfMemberships);
    }
    final String _tmpRoles;
    if (_cursorIndexOfRoles == -1 || cursor.isNull(_cursorIndexOfRoles)) {
      _tmpRoles = null;
    } else {
      _tmpRoles = cursor.getString(_cursorIndexOfRoles);
    }
    final String _tmpSortOption;
    if (_cursorIndexOfSortOption == -1 || cursor.isNull(_cursorIndexOfSortOption)) {
      _tmpSortOption = null;
    } else {
      _tmpSortOption = cursor.getString(_cursorIndexOfSortOption);
    }
    final CommunityMemberQueryTokenEntity _cursorResult =
        new CommunityMemberQueryTokenEntity(_tmpCommunityId,_tmpMemberships,_tmpRoles,_tmpSortOption);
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
      // A primitive int, so unlike the string columns it gets no isNull check.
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
      // The timestamp string is parsed back by the same converter instance that formatted it on
      // insert.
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
  public Maybe<CommunityMemberQueryTokenEntity> queryToken(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // A null from the callable makes Maybe.fromCallable complete without a value, so "no token" is
    // an empty Maybe, not an error.
    return Maybe.fromCallable(new Callable<CommunityMemberQueryTokenEntity>() {
      @Override
      public CommunityMemberQueryTokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final CommunityMemberQueryTokenEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelCommunityMemberQueryTokenEntity(_cursor);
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
  public io.reactivex.Completable insertToken(CommunityMemberQueryTokenEntity token) {
    // Nothing is written until subscription; the insert then runs in its own transaction, and an
    // adapter exception ends it unsuccessfully and reaches the subscriber as an error.
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommunityMemberQueryTokenEntity.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
