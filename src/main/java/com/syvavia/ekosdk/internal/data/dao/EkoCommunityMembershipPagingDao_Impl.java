/*
 * Room paging DAO for community memberships. It writes member lists with one INSERT OR REPLACE
 * statement inside a transaction, and reads them back as a PagingSource over a raw
 * SupportSQLiteQuery. The insertion adapter turns each entity field into a bound column, using the
 * JSON, roles, permissions and date converters for non-string fields, and the cursor converter
 * reverses that mapping row by row. SQL building and search are forwarded to the interface's
 * DefaultImpls, which receive this instance.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommunityMembershipPagingDao_Impl implements EkoCommunityMembershipPagingDao {
  // Used for the insert transaction and as the source database of each data source built in
  // queryPagingData.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommunityMembershipEntity> __insertionAdapterOfCommunityMembershipEntity;

  // The same converter instances serve both the insert binding and the cursor reading, so each
  // field is written and read back through one converter.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoCommunityMembershipPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a key conflict the stored member is overwritten in full, including columns the new entity
    // leaves null.
    this.__insertionAdapterOfCommunityMembershipEntity = new EntityInsertionAdapter<CommunityMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `community_membership` (`id`,`userId`,`communityId`,`channelId`,`metadata`,`communityMembership`,`isBanned`,`roles`,`permissions`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityMembershipEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getCommunityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommunityId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelId());
        }
        // Metadata, roles, permissions and both timestamps are stored as the strings their
        // converters produce. A null converter result is bound as NULL.
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getCommunityMembership() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommunityMembership());
        }
        // isBanned is a nullable Boolean stored as 1, 0 or NULL, so an unknown ban state stays
        // distinct from false.
        final Integer _tmp_1;
        if (value.isBanned() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isBanned() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final String _tmp_2 = __ekoRolesTypeConverter.ekoRolesToString(value.getRoles());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __ekoPermissionsTypeConverter.ekoPermissionsToString(value.getPermissions());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
      }
    };
  }

  @Override
  public io.reactivex.Completable insertCommunityMembership(final List<CommunityMembershipEntity> members) {
    // fromCallable defers the work: nothing is written until the Completable is subscribed, and
    // each subscription runs the insert again. If any row throws, endTransaction runs without
    // setTransactionSuccessful, so the earlier rows roll back and the error reaches the
    // subscriber.
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommunityMembershipEntity.insert(members);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public PagingSource<Integer, CommunityMembershipEntity> queryPagingData(androidx.sqlite.db.SimpleSQLiteQuery sQLQuery) {
    final androidx.sqlite.db.SupportSQLiteQuery _internalQuery = sQLQuery;
    return new DataSource.Factory<Integer, CommunityMembershipEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CommunityMembershipEntity> create() {
        // The data source watches both community_membership and amity_paging_id, so a change to
        // either invalidates it and the pager reloads. Pages are read with LIMIT and OFFSET over
        // the given query.
        return new androidx.room.paging.LimitOffsetDataSource<CommunityMembershipEntity>(__db, _internalQuery, false, false, "community_membership","amity_paging_id") {
          @Override
          protected List<CommunityMembershipEntity> convertRows(Cursor cursor) {
            // Sized from the cursor's row count, which holds the rows of the one page just loaded.
            final List<CommunityMembershipEntity> _result = new ArrayList<CommunityMembershipEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityMembershipEntity _item;
              _item = __entityCursorConverter_comSyvaviaEkosdkInternalEntityCommunityMembershipEntity(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public androidx.sqlite.db.SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order) {
    // Both this and searchCommunityMembership forward to DefaultImpls, passing this DAO as the
    // receiver.
    return EkoCommunityMembershipPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order);
  }

  @Override
  public PagingSource<Integer, CommunityMembershipEntity> searchCommunityMembership(String communityId, AmityRoles roles,
      List<? extends AmityCommunityMembership> memberships, String keyword) {
    return EkoCommunityMembershipPagingDao.DefaultImpls.searchCommunityMembership(this, communityId, roles,
        memberships, keyword);
  }

  private CommunityMembershipEntity __entityCursorConverter_comSyvaviaEkosdkInternalEntityCommunityMembershipEntity(
      Cursor cursor) {
    // Columns are found by name, not position, so any projection can be read. A missing column
    // gives -1 and its setter is skipped, leaving the value set by the no-argument constructor.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfCommunityId = cursor.getColumnIndex("communityId");
    final int _cursorIndexOfChannelId = cursor.getColumnIndex("channelId");
    final int _cursorIndexOfMetadata = cursor.getColumnIndex("metadata");
    final int _cursorIndexOfCommunityMembership = cursor.getColumnIndex("communityMembership");
    final int _cursorIndexOfBanned = cursor.getColumnIndex("isBanned");
    final int _cursorIndexOfRoles = cursor.getColumnIndex("roles");
    final int _cursorIndexOfPermissions = cursor.getColumnIndex("permissions");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final CommunityMembershipEntity _item;
    _item = new CommunityMembershipEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _item.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfCommunityId != -1) {
      final String _tmpCommunityId;
      if (cursor.isNull(_cursorIndexOfCommunityId)) {
        _tmpCommunityId = null;
      } else {
        _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
      }
      _item.setCommunityId(_tmpCommunityId);
    }
    if (_cursorIndexOfChannelId != -1) {
      final String _tmpChannelId;
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
      }
      _item.setChannelId(_tmpChannelId);
    }
    // A NULL column still reaches the converter as null, so stringToJsonObject decides what
    // missing metadata becomes; roles and permissions are handled the same way.
    if (_cursorIndexOfMetadata != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfMetadata);
      }
      _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
    }
    if (_cursorIndexOfCommunityMembership != -1) {
      final String _tmpCommunityMembership;
      if (cursor.isNull(_cursorIndexOfCommunityMembership)) {
        _tmpCommunityMembership = null;
      } else {
        _tmpCommunityMembership = cursor.getString(_cursorIndexOfCommunityMembership);
      }
      _item.setCommunityMembership(_tmpCommunityMembership);
    }
    // Any non-zero integer reads as true, so 1 or 2 give true and 0 gives false. NULL stays null
    // instead of becoming false.
    if (_cursorIndexOfBanned != -1) {
      final Integer _tmpBanned;
      if (cursor.isNull(_cursorIndexOfBanned)) {
        _tmpBanned = null;
      } else {
        _tmpBanned = cursor.getInt(_cursorIndexOfBanned);
      }
      final Boolean _tmpBanned_1;
      if (_tmpBanned == null) {
        _tmpBanned_1 = null;
      } else {
        _tmpBanned_1 = _tmpBanned != 0;
      }
      _item.setBanned(_tmpBanned_1);
    }
    if (_cursorIndexOfRoles != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfRoles)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfRoles);
      }
      _item.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_1));
    }
    if (_cursorIndexOfPermissions != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfPermissions)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfPermissions);
      }
      _item.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_2));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
    }
    return _item;
  }

  // Returns an empty list: no converter is supplied from outside, since the four used here are
  // created as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
