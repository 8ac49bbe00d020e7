/*
 * Stores channel membership rows in the `channel_membership` table and reads them back as pages.
 * Writes go through one insertion adapter that maps each entity to twelve bound parameters. Roles,
 * permissions and the two timestamps pass through the three converter fields, and the nullable
 * booleans are stored as 1, 0 or NULL. Reads take a caller-built query, wrap it in a
 * LimitOffsetDataSource and expose it as a PagingSource, whose row mapper runs the same converters
 * in the opposite direction. Query building and search are handed to the interface's DefaultImpls,
 * which receive this instance.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class EkoChannelMembershipPagingDao_Impl implements EkoChannelMembershipPagingDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts with an existing one on a key constraint
   * replaces it instead of failing the insert.
   */
  private final EntityInsertionAdapter<ChannelMembershipEntity> __insertionAdapterOfChannelMembershipEntity;

  /**
   * The three converter instances are shared by the write path in bind and the read path in
   * convertRows, so both sides use the same text format.
   */
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoChannelMembershipPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelMembershipEntity = new EntityInsertionAdapter<ChannelMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `channel_membership` (`channelId`,`userId`,`readToSegment`,`lastMentionedSegment`,`membership`,`isMuted`,`isBanned`,`roles`,`permissions`,`displayName`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMembershipEntity value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // The two segment counters are bound with no null check, unlike the string and boolean
        // fields around them.
        stmt.bindLong(3, value.getReadToSegment());
        stmt.bindLong(4, value.getLastMentionedSegment());
        if (value.getMembership() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMembership());
        }
        // Keeps three states for muted: null becomes NULL, true becomes 1 and false becomes 0, so
        // "unknown" stays distinct from "not muted".
        final Integer _tmp;
        if (value.isMuted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isMuted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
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
        // The converter's result is checked, not the raw roles value, so a converter that returns
        // null for some input stores NULL.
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
        if (value.getDisplayName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayName());
        }
        // Timestamps are stored as text from dateTimeToString, and convertRows parses them back
        // with stringToDateTime.
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
      }
    };
  }

  /**
   * Returns an empty list: the converters this class uses are created in its own fields, so none
   * has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Passes this DAO as the receiver to DefaultImpls, so the shared default body can work against
   * this instance.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      AmityPagingDao.Order order) {
    return EkoChannelMembershipPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order);
  }

  /**
   * Nothing runs until the Completable is subscribed, and each subscription inserts the page
   * again. The whole list goes into one transaction. If the adapter throws,
   * setTransactionSuccessful is skipped, endTransaction rolls back every row of the page, and the
   * Completable signals the error.
   */
  @Override
  public Completable insertChannelMembership(List<ChannelMembershipEntity> page) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChannelMembershipEntity.insert(page);
          // Must come after the insert and before endTransaction; without it, endTransaction
          // discards the inserted rows.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The query is used as given. The factory builds a LimitOffsetDataSource, which pages through
   * the query with LIMIT and OFFSET. asPagingSourceFactory().invoke() turns that into a single
   * PagingSource. Changes to either named table, "channel_membership" or "amity_paging_id",
   * invalidate the source so the pager reloads.
   */
  @Override
  public PagingSource<Integer, ChannelMembershipEntity> queryPagingData(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return new DataSource.Factory<Integer, ChannelMembershipEntity>() {
      @Override
      public LimitOffsetDataSource<ChannelMembershipEntity> create() {
        return new LimitOffsetDataSource<ChannelMembershipEntity>(__db, _internalQuery, false, false, "channel_membership", "amity_paging_id") {
          @Override
          protected List<ChannelMembershipEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfChannelId = cursor.getColumnIndex("channelId");
            final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
            final int _cursorIndexOfReadToSegment = cursor.getColumnIndex("readToSegment");
            final int _cursorIndexOfLastMentionedSegment = cursor.getColumnIndex("lastMentionedSegment");
            final int _cursorIndexOfMembership = cursor.getColumnIndex("membership");
            final int _cursorIndexOfIsMuted = cursor.getColumnIndex("isMuted");
            final int _cursorIndexOfIsBanned = cursor.getColumnIndex("isBanned");
            final int _cursorIndexOfRoles = cursor.getColumnIndex("roles");
            final int _cursorIndexOfPermissions = cursor.getColumnIndex("permissions");
            final int _cursorIndexOfDisplayName = cursor.getColumnIndex("displayName");
            final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
            final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
            // The list is presized to the cursor's row count, and each row in turn produces a new
            // entity.
            final List<ChannelMembershipEntity> _result = new ArrayList<ChannelMembershipEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ChannelMembershipEntity _item;
              _item = new ChannelMembershipEntity();
              if (_cursorIndexOfChannelId != -1) {
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfChannelId)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getString(_cursorIndexOfChannelId);
                }
                _item.setChannelId(_tmp);
              }
              if (_cursorIndexOfUserId != -1) {
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfUserId)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmp_1);
              }
              // The segment counters are read with getInt and no null check, matching the
              // unconditional bindLong on write.
              if (_cursorIndexOfReadToSegment != -1) {
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfReadToSegment);
                _item.setReadToSegment(_tmp_2);
              }
              if (_cursorIndexOfLastMentionedSegment != -1) {
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfLastMentionedSegment);
                _item.setLastMentionedSegment(_tmp_3);
              }
              if (_cursorIndexOfMembership != -1) {
                final String _tmp_4;
                if (cursor.isNull(_cursorIndexOfMembership)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = cursor.getString(_cursorIndexOfMembership);
                }
                _item.setMembership(_tmp_4);
              }
              // Reverses the tri-state mapping: NULL gives null, 0 gives false and any other value
              // gives true, so a stored 1 reads back as muted.
              if (_cursorIndexOfIsMuted != -1) {
                final Integer _tmp_5;
                if (cursor.isNull(_cursorIndexOfIsMuted)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = cursor.getInt(_cursorIndexOfIsMuted);
                }
                final Boolean _tmp_6;
                if (_tmp_5 == null) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _tmp_5 != 0;
                }
                _item.setMuted(_tmp_6);
              }
              if (_cursorIndexOfIsBanned != -1) {
                final Integer _tmp_7;
                if (cursor.isNull(_cursorIndexOfIsBanned)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = cursor.getInt(_cursorIndexOfIsBanned);
                }
                final Boolean _tmp_8;
                if (_tmp_7 == null) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _tmp_7 != 0;
                }
                _item.setBanned(_tmp_8);
              }
              // A NULL roles column passes null to stringToEkoRoles, so what the entity receives
              // is whatever the converter returns for null.
              if (_cursorIndexOfRoles != -1) {
                final String _tmp_9;
                if (cursor.isNull(_cursorIndexOfRoles)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = cursor.getString(_cursorIndexOfRoles);
                }
                _item.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_9));
              }
              if (_cursorIndexOfPermissions != -1) {
                final String _tmp_10;
                if (cursor.isNull(_cursorIndexOfPermissions)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = cursor.getString(_cursorIndexOfPermissions);
                }
                _item.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_10));
              }
              if (_cursorIndexOfDisplayName != -1) {
                final String _tmp_11;
                if (cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = cursor.getString(_cursorIndexOfDisplayName);
                }
                _item.setDisplayName(_tmp_11);
              }
              // Both timestamps go through stringToDateTime, the reverse of dateTimeToString used
              // in bind.
              if (_cursorIndexOfCreatedAt != -1) {
                final String _tmp_12;
                if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
              }
              if (_cursorIndexOfUpdatedAt != -1) {
                final String _tmp_13;
                if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_13));
              }
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Forwards all four arguments unchanged, together with this DAO, to the interface's default
   * implementation.
   */
  @Override
  public PagingSource<Integer, ChannelMembershipEntity> searchChannelMembership(String channelId, AmityRoles roles,
      List<? extends AmityChannelMembership> memberships, String keyword) {
    return EkoChannelMembershipPagingDao.DefaultImpls.searchChannelMembership(this, channelId, roles, memberships, keyword);
  }
}
