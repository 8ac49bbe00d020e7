/*
 * Stores and reads CommunityEntity rows in the community table of the Room database given to the
 * constructor, and joins them with the category, recommended_community and trending_community
 * tables. Writes go through three entity adapters and four reusable SQL statements, all built once
 * in the constructor and shared by every later call. Reads come in three forms: one-shot queries
 * on the calling thread, an Rx Flowable that re-runs when the community table changes, and paging
 * factories whose data sources reload when their listed tables change. Several public methods only
 * wrap the base class's own version in a transaction, while the package-private Impl methods hold
 * the SQL.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoCategoriesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of EkoCommunityDao. Each column is bound and read by position or by name in
 * a fixed order of 22 columns, from communityId to updatedAt. If a column is added to
 * CommunityEntity, the insert and update SQL, their placeholder counts, every bind method and
 * every convertRows or cursor block in this class must all change together. Nullable wrapper types
 * (Boolean, Integer) are kept all the way through, so a NULL column always becomes a Java null and
 * never a default value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommunityDao_Impl extends EkoCommunityDao {
  // Database that every adapter, shared statement, query and transaction in this class runs
  // against. All writes call beginTransaction, setTransactionSuccessful and endTransaction on it,
  // and the paging and Rx reads register invalidation observers on it by table name.
  private final RoomDatabase __db;

  // Writes a whole CommunityEntity with INSERT OR REPLACE. It is used only by the two insertImpl
  // overloads, so any insert through this class replaces a conflicting row rather than failing.
  private final EntityInsertionAdapter<CommunityEntity> __insertionAdapterOfCommunityEntity;

  // Removes rows by matching only communityId. The delete methods use it for a hard delete, unlike
  // the isDeleted flag that deleteByCommunityIdImpl sets.
  private final EntityDeletionOrUpdateAdapter<CommunityEntity> __deletionAdapterOfCommunityEntity;

  // Rewrites all 22 columns of the row whose communityId equals the entity's communityId, which
  // includes communityId itself. Used only by updateImpl.
  private final EntityDeletionOrUpdateAdapter<CommunityEntity> __updateAdapterOfCommunityEntity;

  // Reusable compiled statement that empties the whole community table. It is acquired and
  // released around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement for the soft delete, which sets isDeleted to 1 for one communityId instead
  // of removing the row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCommunityIdImpl;

  // Reusable statement that sets isJoined for one communityId. It takes two placeholders, with the
  // flag first and the id second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsJoinedImpl;

  // Second statement used by the one-argument updateIsJoinedImpl, which writes communityId in
  // place of another communityId. The _1 suffix only tells it apart from the two-argument
  // variant's statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsJoinedImpl_1;

  // Turns the tags value into one TEXT column and back. The same instance serves every bind and
  // every convertRows block, so it must not hold per-call state.
  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  // Turns the metadata JSON object into TEXT for column 13 and parses it back when rows are read.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // One converter shared by editedAt, createdAt and updatedAt. All three timestamp columns
  // therefore hold the same text form, and the createdAt ordering in the keyword and category
  // queries compares that text.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Turns the categoryIds value into the categoryIds TEXT column and back. The separate category
  // table, not this column, is what the category queries join on.
  private final EkoCategoriesTypeConverter __ekoCategoriesTypeConverter = new EkoCategoriesTypeConverter();

  // Builds every adapter and shared statement once, against the given database. Each SQL string is
  // compiled lazily on first acquire, so a typo in one only fails when that method is first
  // called, not here.
  public EkoCommunityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. Its bind method must fill the 22 placeholders in the exact order of the
    // column list in createQuery, because binding is positional and a swapped index would silently
    // write a value into the wrong column.
    this.__insertionAdapterOfCommunityEntity = new EntityInsertionAdapter<CommunityEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that, on a primary-key or unique conflict, SQLite deletes the old row
        // and inserts this one. Columns are then taken only from the new entity, so a field left
        // null overwrites stored data with NULL rather than keeping the old value.
        return "INSERT OR REPLACE INTO `community` (`communityId`,`mid`,`path`,`channelId`,`userId`,`displayName`,`description`,`avatarFileId`,`isOfficial`,`isPublic`,`onlyAdminCanPost`,`tags`,`metadata`,`postsCount`,`membersCount`,`isJoined`,`isDeleted`,`needApprovalOnPostCreation`,`editedAt`,`categoryIds`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 22 from the entity. Strings go in as TEXT, Booleans as 0 or 1,
      // Integers widened to long, and converted values as TEXT, while any null getter or null
      // converter result becomes SQL NULL. Each getter is called twice, once for the null check
      // and once for the value.
      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityEntity value) {
        // Placeholder 1 is communityId. A null id is bound as NULL rather than rejected here, so
        // whether a null key is allowed depends on the table's own constraints.
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        if (value.getMid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMid());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarFileId());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL by
        // way of the nullable _tmp. For example, isOfficial() returning false binds 0 at
        // placeholder 9. The same three-way mapping repeats for isPublic, onlyAdminCanPost,
        // isJoined, isDeleted and needApprovalOnPostCreation.
        final Integer _tmp;
        if (value.isOfficial() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOfficial() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        if (value.isPublic() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPublic() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getOnlyAdminCanPost() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getOnlyAdminCanPost() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        // Tags go through the converter first. A null result, whether from null tags or from the
        // converter itself, becomes SQL NULL in column 12.
        final String _tmp_3 = __ekoTagsTypeConverter.ekoTagsToString(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // Metadata is written as the converter's string form of the JSON object. The read paths
        // parse that same text back with stringToJsonObject.
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // postsCount and membersCount are Integers bound with bindLong. Unboxing widens them to
        // long, so every int value is stored exactly, and a null count is stored as NULL rather
        // than 0.
        if (value.getPostsCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPostsCount());
        }
        if (value.getMembersCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getMembersCount());
        }
        final Integer _tmp_5;
        if (value.isJoined() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isJoined() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isDeleted() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getNeedApprovalOnPostCreation() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNeedApprovalOnPostCreation() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_7);
        }
        // editedAt, createdAt and updatedAt at placeholders 19, 21 and 22 all pass through the
        // same date-time converter, so the stored text always has one format, whatever it is.
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        // categoryIds is stored as one TEXT value in the community row. This copy is only read
        // back into the entity; category membership in the queries comes from the category table
        // instead.
        final String _tmp_9 = __ekoCategoriesTypeConverter.ekoCategoriesToString(value.getCategoryIds());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        final String _tmp_10 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        final String _tmp_11 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
      }
    };
    // Delete adapter. Only the communityId of the passed entity matters, and every other field is
    // ignored when choosing the row to remove.
    this.__deletionAdapterOfCommunityEntity = new EntityDeletionOrUpdateAdapter<CommunityEntity>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose communityId equals the bound value. A NULL binding
        // matches nothing, because = NULL never evaluates to true in SQL.
        return "DELETE FROM `community` WHERE `communityId` = ?";
      }

      // Binds the single placeholder from getCommunityId, or NULL when it is null, in which case
      // no row is removed.
      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityEntity value) {
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
      }
    };
    // Update adapter that overwrites every column of one existing row. Unlike the insert adapter,
    // it never creates a row; if no row matches the id, the statement changes nothing.
    this.__updateAdapterOfCommunityEntity = new EntityDeletionOrUpdateAdapter<CommunityEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo just this statement and raise an error, which
        // then rolls back the surrounding transaction. Placeholders 1 to 22 are the new values and
        // placeholder 23 is the WHERE key, so there are 23 bindings in all.
        return "UPDATE OR ABORT `community` SET `communityId` = ?,`mid` = ?,`path` = ?,`channelId` = ?,`userId` = ?,`displayName` = ?,`description` = ?,`avatarFileId` = ?,`isOfficial` = ?,`isPublic` = ?,`onlyAdminCanPost` = ?,`tags` = ?,`metadata` = ?,`postsCount` = ?,`membersCount` = ?,`isJoined` = ?,`isDeleted` = ?,`needApprovalOnPostCreation` = ?,`editedAt` = ?,`categoryIds` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `communityId` = ?";
      }

      // Binds columns 1 to 22 exactly as the insert adapter does, then binds communityId once more
      // for the WHERE clause. Since SET and WHERE use the same id, a row keeps its id and cannot
      // be renamed through this path.
      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityEntity value) {
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        if (value.getMid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMid());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarFileId());
        }
        final Integer _tmp;
        if (value.isOfficial() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOfficial() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        if (value.isPublic() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPublic() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getOnlyAdminCanPost() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getOnlyAdminCanPost() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        final String _tmp_3 = __ekoTagsTypeConverter.ekoTagsToString(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (value.getPostsCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPostsCount());
        }
        if (value.getMembersCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getMembersCount());
        }
        final Integer _tmp_5;
        if (value.isJoined() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isJoined() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isDeleted() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getNeedApprovalOnPostCreation() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNeedApprovalOnPostCreation() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_7);
        }
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        final String _tmp_9 = __ekoCategoriesTypeConverter.ekoCategoriesToString(value.getCategoryIds());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        final String _tmp_10 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        final String _tmp_11 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
        // Placeholder 23 selects the row to rewrite. A null communityId binds NULL here, so the
        // update matches no row.
        if (value.getCommunityId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCommunityId());
        }
      }
    };
    // No WHERE clause, so it clears every community row, including soft-deleted ones. The
    // category, recommended and trending tables are not touched by this statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from community";
        return _query;
      }
    };
    // Soft delete: the row stays, with isDeleted set to 1. Reads that pass isDeleted false then
    // skip it, and getByIdNowImpl still returns it because that lookup has no isDeleted filter.
    this.__preparedStmtOfDeleteByCommunityIdImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE community set isDeleted = 1 where communityId = ?";
        return _query;
      }
    };
    // Placeholder 1 is the new isJoined value (1, 0 or NULL) and placeholder 2 is the community to
    // change. Other columns, including updatedAt, are left as they are.
    this.__preparedStmtOfUpdateIsJoinedImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE community set isJoined = ? where communityId = ?";
        return _query;
      }
    };
    // Sets communityId to the first bound value on rows whose communityId equals the second bound
    // value.
    this.__preparedStmtOfUpdateIsJoinedImpl_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE community set communityId = ? where communityId = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every converter this class uses is a field created directly
  // above, so none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Clears the community table in one transaction. The statement is borrowed from the shared pool
  // and handed back in finally, so it returns to the pool even if execution throws.
  @Override
  public void deleteAll() {
    // Room's check that this blocking call is not being made from inside a suspending (coroutine)
    // transaction on the wrong thread. It runs before the statement is acquired, so a failed check
    // never leaves a statement unreleased.
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement when it is free, or a new one when another
    // caller holds it. Each acquire is matched by exactly one release below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // setTransactionSuccessful is reached only if executeUpdateDelete does not throw. Otherwise
    // endTransaction rolls the delete back, and the table is left as it was.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Runs the base class's deleteByCommunityId inside one transaction, so all of its database
  // writes commit together or not at all. An exception skips setTransactionSuccessful and rolls
  // back everything done inside.
  @Override
  public void deleteByCommunityId(final String communityId) {
    __db.beginTransaction();
    try {
      super.deleteByCommunityId(communityId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Soft-deletes one community by setting isDeleted to 1. It opens its own transaction, which
  // nests inside any outer one, such as the one deleteByCommunityId opens. A nested transaction
  // that fails marks the whole outer transaction for rollback.
  @Override
  void deleteByCommunityIdImpl(final String communityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCommunityIdImpl.acquire();
    // A null id is bound as NULL, and because communityId = NULL is never true, the update then
    // changes no rows without raising an error.
    if (communityId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, communityId);
    }
    // The statement is bound before the transaction begins, but it only runs inside it. Release
    // happens in finally, so the pooled statement is always returned.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCommunityIdImpl.release(_stmt);
    }
  }

  // Builds a paging factory for communities the user has joined, filtered by a name prefix and one
  // category. The SQL and the nine bindings are fixed once here. Each call to create() builds a
  // fresh LimitOffsetDataSource over that same bound statement, so a reload after invalidation
  // sees new rows with the same filters.
  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForMemberImpl(final String keyword,
      final String categoryId, final boolean filterByName, final boolean sortAscending,
      final Boolean isDeleted) {
    // Rows must match all four conditions: a displayName starting with keyword, isJoined = 1, an
    // entry in category for categoryId, and the isDeleted filter. A null keyword makes the pattern
    // NULL and returns no rows, and an empty keyword becomes '%', which matches every non-null
    // name. A % or _ inside keyword acts as a wildcard. SQLite's LIKE ignores ASCII case by
    // default, so "ab" matches "Abby" and "abc".
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isJoined = 1 and community.communityId in (SELECT communityId from category where categoryId = ?) and community.isDeleted = (case when ? is null then isDeleted else ? end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    // The 9 must equal the number of ? in _sql. Placeholders 3 and 4 both carry isDeleted, and
    // placeholders 5 to 9 carry the sort flags, so editing the SQL means changing this count and
    // the bind indexes below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    // Placeholder 1 is the name prefix, and the SQL appends '%' to it.
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Placeholder 2 feeds the subquery on the category table. A null categoryId makes categoryId =
    // NULL match nothing, so the result is empty.
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // isDeleted is bound twice, as 1, 0 or NULL, for "case when ? is null then isDeleted else ?
    // end". When it is false, both placeholders hold 0 and only rows with isDeleted = 0 pass. When
    // it is null, the case yields the column itself, so any row with a non-null isDeleted passes,
    // while rows whose isDeleted is NULL still drop out, because NULL = NULL is not true.
    _argIndex = 3;
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The sort flags fill placeholders 5 to 9 in the order the ORDER BY reads them: filterByName,
    // filterByName, sortAscending, filterByName, sortAscending. With filterByName true, names sort
    // ascending whatever sortAscending is. With both false, only the third key is non-null, so
    // createdAt sorts descending. With filterByName false and sortAscending true, createdAt sorts
    // ascending. Rows that tie on the active key have no defined order.
    _argIndex = 5;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 6;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 7;
    _statement.bindLong(_argIndex, sortAscending ? 1 : 0);
    _argIndex = 8;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 9;
    _statement.bindLong(_argIndex, sortAscending ? 1 : 0);
    // The factory holds the single bound _statement. Every data source it creates reuses those
    // bindings, so the filters cannot change without calling this method again.
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CommunityEntity> create() {
        // inTransaction is false, so the count and page queries run without a wrapping
        // transaction. The data source is invalidated whenever community or category changes,
        // because both tables appear in the query. Pages come from LIMIT and OFFSET over the whole
        // result, so a row inserted before the current offset shifts later pages by one.
        return new androidx.room.paging.LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, new String[]{"community","category"}) {
          // Turns one page of cursor rows into CommunityEntity objects, in cursor order. The
          // cursor is already limited to the page, so this method only reads from it and never
          // moves it to other pages.
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page rather than once per row.
            // getColumnIndexOrThrow throws if a name is missing, so renaming a column in the
            // entity without updating these strings fails when rows are read.
            final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // cursor.getCount() sizes the list to the page, so adding the rows never has to grow
            // it.
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            // moveToNext starts before the first row and returns false after the last, so an empty
            // page gives an empty list, never null.
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              // Each row gets a new entity filled through setters, so any field without a matching
              // column keeps the default that CommunityEntity's no-argument constructor gives it.
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              // String columns check isNull first, so a NULL cell becomes null rather than
              // whatever getString would return for a NULL cell.
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              // Boolean columns read back in two steps: NULL becomes null, and any other integer
              // becomes true unless it is 0. A stored 1 or 2 reads as true, and 0 reads as false.
              // This undoes the 1 and 0 encoding used by the adapters.
              final Boolean _tmpIsOfficial;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              if (_tmp_2 == null) {
                _tmpIsOfficial = null;
              } else {
                _tmpIsOfficial = _tmp_2 != 0;
              }
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              if (_tmp_3 == null) {
                _tmpIsPublic = null;
              } else {
                _tmpIsPublic = _tmp_3 != 0;
              }
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              if (_tmp_4 == null) {
                _tmpOnlyAdminCanPost = null;
              } else {
                _tmpOnlyAdminCanPost = _tmp_4 != 0;
              }
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmpTags;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmpTags = null;
              } else {
                _tmpTags = cursor.getString(_cursorIndexOfTags);
              }
              // Tags text goes through stringToEkoTags even when it is null, so the converter
              // decides what a missing tags column turns into.
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmpTags));
              final String _tmpMetadata;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmpMetadata = null;
              } else {
                _tmpMetadata = cursor.getString(_cursorIndexOfMetadata);
              }
              // Metadata is parsed from its stored text on every row of every page, so the object
              // handed out is built fresh from the database each time.
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmpMetadata));
              // Counts are read with getInt into Integer, keeping NULL as null instead of 0.
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              if (_tmp_5 == null) {
                _tmpIsJoined = null;
              } else {
                _tmpIsJoined = _tmp_5 != 0;
              }
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              if (_tmp_6 == null) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = _tmp_6 != 0;
              }
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              if (_tmp_7 == null) {
                _tmpNeedApprovalOnPostCreation = null;
              } else {
                _tmpNeedApprovalOnPostCreation = _tmp_7 != 0;
              }
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmpEditedAt;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmpEditedAt = null;
              } else {
                _tmpEditedAt = cursor.getString(_cursorIndexOfEditedAt);
              }
              // The stored timestamp text is parsed back with the same converter that wrote it,
              // and a NULL cell is passed through as null for the converter to handle.
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmpEditedAt));
              final String _tmpCategoryIds;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmpCategoryIds = null;
              } else {
                _tmpCategoryIds = cursor.getString(_cursorIndexOfCategoryIds);
              }
              // categoryIds is rebuilt from the row's own TEXT column. It may differ from the
              // category-table link this query filtered on, since the two are stored separately.
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmpCategoryIds));
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt));
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
              _result.add(_item);
            }
            // The list has exactly one entity per cursor row, in the order set by the ORDER BY in
            // _sql.
            return _result;
          }
        };
      }
    };
  }

  // Same paging query as getAllByCategoryIdForMemberImpl, except that it keeps only communities
  // with isJoined = 0. Rows whose isJoined is NULL are in neither the member nor the non-member
  // result, since NULL equals neither 1 nor 0.
  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForNonMemberImpl(
      final String keyword, final String categoryId, final boolean filterByName,
      final boolean sortAscending, final Boolean isDeleted) {
    // Differs from the member query only in isJoined = 0. The placeholder layout is the same, so
    // the binding code below follows the same nine positions.
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isJoined = 0 and community.communityId in (SELECT communityId from category where categoryId = ?) and community.isDeleted = (case when ? is null then isDeleted else ? end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    // Nine placeholders: keyword, categoryId, isDeleted twice, then the five sort flags.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // The isDeleted pair at 3 and 4 behaves as in the member query. Passing null keeps both
    // deleted and live rows, and passing true keeps only rows already soft-deleted by
    // deleteByCommunityIdImpl.
    _argIndex = 3;
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Flags at 5 to 9 choose the sort key. For example, filterByName false and sortAscending false
    // bind 0,0,0,0,0, so only "case when ?8 = 0 and ?9 = 0" is true and rows come back newest
    // createdAt text first.
    _argIndex = 5;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 6;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 7;
    _statement.bindLong(_argIndex, sortAscending ? 1 : 0);
    _argIndex = 8;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 9;
    _statement.bindLong(_argIndex, sortAscending ? 1 : 0);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CommunityEntity> create() {
        // Watches community and category, so joining a community (which sets isJoined to 1)
        // removes it from this non-member list on the next reload.
        return new androidx.room.paging.LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, new String[]{"community","category"}) {
          // Row mapping identical to the member variant. Both must stay in step with the 22 entity
          // columns.
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              if (_tmp_2 == null) {
                _tmpIsOfficial = null;
              } else {
                _tmpIsOfficial = _tmp_2 != 0;
              }
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              if (_tmp_3 == null) {
                _tmpIsPublic = null;
              } else {
                _tmpIsPublic = _tmp_3 != 0;
              }
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              if (_tmp_4 == null) {
                _tmpOnlyAdminCanPost = null;
              } else {
                _tmpOnlyAdminCanPost = _tmp_4 != 0;
              }
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmpTags;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmpTags = null;
              } else {
                _tmpTags = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmpTags));
              final String _tmpMetadata;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmpMetadata = null;
              } else {
                _tmpMetadata = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmpMetadata));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              if (_tmp_5 == null) {
                _tmpIsJoined = null;
              } else {
                _tmpIsJoined = _tmp_5 != 0;
              }
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              if (_tmp_6 == null) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = _tmp_6 != 0;
              }
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              if (_tmp_7 == null) {
                _tmpNeedApprovalOnPostCreation = null;
              } else {
                _tmpNeedApprovalOnPostCreation = _tmp_7 != 0;
              }
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmpEditedAt;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmpEditedAt = null;
              } else {
                _tmpEditedAt = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmpEditedAt));
              final String _tmpCategoryIds;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmpCategoryIds = null;
              } else {
                _tmpCategoryIds = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmpCategoryIds));
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt));
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paging factory for one category, limited to communities the user may see: public ones whether
  // joined or not, and others only if joined. Name prefix, isDeleted and sort flags work as in the
  // member and non-member variants, with the same nine placeholders.
  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdImpl(final String keyword,
      final String categoryId, final boolean filterByName, final boolean sortAscending,
      final Boolean isDeleted) {
    // The visibility rule is "isJoined = (case when isPublic is 1 then isJoined else 1 end)". When
    // isPublic is 1 the row is compared with its own isJoined, which passes unless isJoined is
    // NULL. When isPublic is 0 or NULL, the row needs isJoined = 1. For example, a private
    // community with isJoined 0 is left out, and a public one with isJoined 0 is kept.
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.communityId in (SELECT communityId from category where categoryId = ?) and community.isDeleted = (case when ? is null then isDeleted else ? end) and community.isJoined = (case when community.isPublic is 1 then isJoined else 1 end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    // Nine placeholders, because the visibility case uses only columns and adds none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Placeholders 5 to 9 are the sort flags. The isPublic clause sits before ORDER BY, but since
    // it has no placeholders, the sort flags keep the same positions as in the other category
    // queries.
    _argIndex = 5;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 6;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 7;
    _statement.bindLong(_argIndex, sortAscending ? 1 : 0);
    _argIndex = 8;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 9;
    _statement.bindLong(_argIndex, sortAscending ? 1 : 0);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CommunityEntity> create() {
        // Invalidated by writes to community or category. Running updateIsJoinedImpl on a private
        // community therefore makes it appear in or disappear from this list when the page
        // reloads.
        return new androidx.room.paging.LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, new String[]{"community","category"}) {
          // Maps each row to an entity exactly as the other category queries do. The visibility
          // rule only filters rows and changes no column values.
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              if (_tmp_2 == null) {
                _tmpIsOfficial = null;
              } else {
                _tmpIsOfficial = _tmp_2 != 0;
              }
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              if (_tmp_3 == null) {
                _tmpIsPublic = null;
              } else {
                _tmpIsPublic = _tmp_3 != 0;
              }
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              if (_tmp_4 == null) {
                _tmpOnlyAdminCanPost = null;
              } else {
                _tmpOnlyAdminCanPost = _tmp_4 != 0;
              }
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmpTags;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmpTags = null;
              } else {
                _tmpTags = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmpTags));
              final String _tmpMetadata;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmpMetadata = null;
              } else {
                _tmpMetadata = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmpMetadata));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              if (_tmp_5 == null) {
                _tmpIsJoined = null;
              } else {
                _tmpIsJoined = _tmp_5 != 0;
              }
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              if (_tmp_6 == null) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = _tmp_6 != 0;
              }
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              if (_tmp_7 == null) {
                _tmpNeedApprovalOnPostCreation = null;
              } else {
                _tmpNeedApprovalOnPostCreation = _tmp_7 != 0;
              }
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmpEditedAt;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmpEditedAt = null;
              } else {
                _tmpEditedAt = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmpEditedAt));
              final String _tmpCategoryIds;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmpCategoryIds = null;
              } else {
                _tmpCategoryIds = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmpCategoryIds));
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt));
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paging factory for joined communities filtered by name prefix and isDeleted, without any
  // category condition. There is no category placeholder, so every later placeholder sits one
  // position earlier than in the category variants.
  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForMemberImpl(final String keyword,
      final boolean filterByName, final boolean sortAscending, final Boolean isDeleted) {
    // Matches on a displayName prefix, isJoined = 1 and the isDeleted filter. The ORDER BY is the
    // same three-key switch used by the category queries.
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isJoined = 1 and community.isDeleted = (case when ? is null then isDeleted else ? end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    // Eight placeholders: keyword, isDeleted twice, then the five sort flags.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // isDeleted is bound at 2 and 3 here, not at 3 and 4 as in the category queries. Copying the
    // bind code between the two families without shifting the indexes would feed the wrong values
    // to the case expression.
    _argIndex = 2;
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Sort flags at 4 to 8 follow the same pattern as before: filterByName, filterByName,
    // sortAscending, filterByName, sortAscending.
    _argIndex = 4;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 5;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 6;
    _statement.bindLong(_argIndex, sortAscending ? 1 : 0);
    _argIndex = 7;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 8;
    _statement.bindLong(_argIndex, sortAscending ? 1 : 0);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CommunityEntity> create() {
        // Only the community table is watched, because only community appears in this query.
        return new androidx.room.paging.LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, new String[]{"community"}) {
          // Same 22-column mapping as every other list query in this class. Column positions are
          // looked up again for each page.
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              if (_tmp_2 == null) {
                _tmpIsOfficial = null;
              } else {
                _tmpIsOfficial = _tmp_2 != 0;
              }
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              if (_tmp_3 == null) {
                _tmpIsPublic = null;
              } else {
                _tmpIsPublic = _tmp_3 != 0;
              }
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              if (_tmp_4 == null) {
                _tmpOnlyAdminCanPost = null;
              } else {
                _tmpOnlyAdminCanPost = _tmp_4 != 0;
              }
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmpTags;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmpTags = null;
              } else {
                _tmpTags = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmpTags));
              final String _tmpMetadata;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmpMetadata = null;
              } else {
                _tmpMetadata = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmpMetadata));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              if (_tmp_5 == null) {
                _tmpIsJoined = null;
              } else {
                _tmpIsJoined = _tmp_5 != 0;
              }
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              if (_tmp_6 == null) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = _tmp_6 != 0;
              }
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              if (_tmp_7 == null) {
                _tmpNeedApprovalOnPostCreation = null;
              } else {
                _tmpNeedApprovalOnPostCreation = _tmp_7 != 0;
              }
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmpEditedAt;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmpEditedAt = null;
              } else {
                _tmpEditedAt = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmpEditedAt));
              final String _tmpCategoryIds;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmpCategoryIds = null;
              } else {
                _tmpCategoryIds = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmpCategoryIds));
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt));
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paging factory for communities with isJoined = 0, filtered by name prefix and isDeleted, with
  // no category condition. It is the keyword counterpart of getAllByCategoryIdForNonMemberImpl.
  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForNonMemberImpl(final String keyword,
      final boolean filterByName, final boolean sortAscending, final Boolean isDeleted) {
    // isJoined = 0 leaves out joined rows and rows whose isJoined is NULL. A community whose flag
    // was cleared to NULL by updateIsJoinedImpl shows up in neither keyword list.
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isJoined = 0 and community.isDeleted = (case when ? is null then isDeleted else ? end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    // Eight placeholders, with the same layout as getAllByKeywordForMemberImpl.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Example: filterByName true and sortAscending true bind 1,1,1,1,1. The first key yields
    // displayName, and the other two cases are false and yield NULL, so rows sort by name
    // ascending only.
    _argIndex = 4;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 5;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 6;
    _statement.bindLong(_argIndex, sortAscending ? 1 : 0);
    _argIndex = 7;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 8;
    _statement.bindLong(_argIndex, sortAscending ? 1 : 0);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CommunityEntity> create() {
        // Reloads only when community changes. This query touches no other table.
        return new androidx.room.paging.LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, new String[]{"community"}) {
          // Builds entities in cursor order with the shared converters, as in the other list
          // queries.
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              if (_tmp_2 == null) {
                _tmpIsOfficial = null;
              } else {
                _tmpIsOfficial = _tmp_2 != 0;
              }
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              if (_tmp_3 == null) {
                _tmpIsPublic = null;
              } else {
                _tmpIsPublic = _tmp_3 != 0;
              }
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              if (_tmp_4 == null) {
                _tmpOnlyAdminCanPost = null;
              } else {
                _tmpOnlyAdminCanPost = _tmp_4 != 0;
              }
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmpTags;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmpTags = null;
              } else {
                _tmpTags = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmpTags));
              final String _tmpMetadata;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmpMetadata = null;
              } else {
                _tmpMetadata = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmpMetadata));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              if (_tmp_5 == null) {
                _tmpIsJoined = null;
              } else {
                _tmpIsJoined = _tmp_5 != 0;
              }
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              if (_tmp_6 == null) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = _tmp_6 != 0;
              }
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              if (_tmp_7 == null) {
                _tmpNeedApprovalOnPostCreation = null;
              } else {
                _tmpNeedApprovalOnPostCreation = _tmp_7 != 0;
              }
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmpEditedAt;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmpEditedAt = null;
              } else {
                _tmpEditedAt = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmpEditedAt));
              final String _tmpCategoryIds;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmpCategoryIds = null;
              } else {
                _tmpCategoryIds = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmpCategoryIds));
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt));
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paging factory over every visible community matching a name prefix: public ones regardless of
  // join state, and others only when joined. isDeleted and the sort flags apply as in the other
  // keyword queries.
  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByKeywordImpl(final String keyword,
      final boolean filterByName, final boolean sortAscending, final Boolean isDeleted) {
    // Combines the prefix match, the isDeleted case and the isPublic visibility case used by
    // getAllByCategoryIdImpl. A community whose isPublic is NULL is treated like a private one and
    // needs isJoined = 1.
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isDeleted = (case when ? is null then isDeleted else ? end) and community.isJoined = (case when community.isPublic is 1 then isJoined else 1 end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    // Eight placeholders. The visibility clause adds none, so the positions match the other two
    // keyword queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Placeholders 4 to 8 carry the sort switch. With filterByName false, sortAscending picks the
    // createdAt direction, comparing the converter's stored text rather than a parsed date.
    _argIndex = 4;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 5;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 6;
    _statement.bindLong(_argIndex, sortAscending ? 1 : 0);
    _argIndex = 7;
    _statement.bindLong(_argIndex, filterByName ? 1 : 0);
    _argIndex = 8;
    _statement.bindLong(_argIndex, sortAscending ? 1 : 0);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CommunityEntity> create() {
        // Registered only on community, so it reloads whenever isJoined, isPublic or isDeleted
        // change there.
        return new androidx.room.paging.LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, new String[]{"community"}) {
          // Maps each page row with the same 22 lookups and converters as the other list queries.
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              if (_tmp_2 == null) {
                _tmpIsOfficial = null;
              } else {
                _tmpIsOfficial = _tmp_2 != 0;
              }
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              if (_tmp_3 == null) {
                _tmpIsPublic = null;
              } else {
                _tmpIsPublic = _tmp_3 != 0;
              }
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              if (_tmp_4 == null) {
                _tmpOnlyAdminCanPost = null;
              } else {
                _tmpOnlyAdminCanPost = _tmp_4 != 0;
              }
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmpTags;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmpTags = null;
              } else {
                _tmpTags = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmpTags));
              final String _tmpMetadata;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmpMetadata = null;
              } else {
                _tmpMetadata = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmpMetadata));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              if (_tmp_5 == null) {
                _tmpIsJoined = null;
              } else {
                _tmpIsJoined = _tmp_5 != 0;
              }
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              if (_tmp_6 == null) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = _tmp_6 != 0;
              }
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              if (_tmp_7 == null) {
                _tmpNeedApprovalOnPostCreation = null;
              } else {
                _tmpNeedApprovalOnPostCreation = _tmp_7 != 0;
              }
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmpEditedAt;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmpEditedAt = null;
              } else {
                _tmpEditedAt = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmpEditedAt));
              final String _tmpCategoryIds;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmpCategoryIds = null;
              } else {
                _tmpCategoryIds = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmpCategoryIds));
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt));
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns a Flowable that reads one community by id and reads it again each time the community
  // table changes. The bound statement lives as long as the Callable, because the query can run
  // any number of times.
  @Override
  io.reactivex.Flowable<CommunityEntity> getByCommunityIdImpl(final String communityId) {
    // LIMIT 1 keeps at most one row, even if several rows ever share the id. This lookup has no
    // isDeleted filter, so soft-deleted rows are still returned.
    final String _sql = "SELECT * from community where community.communityId = ? LIMIT 1";
    // One placeholder, for communityId. A null id binds NULL, and the query then never finds a
    // row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // inTransaction is false and only the community table is observed. With RxRoom, a null result
    // from call() is not emitted, so a missing row means the Flowable stays silent until the row
    // exists.
    return RxRoom.createFlowable(__db, false, new String[] {"community"}, new Callable<CommunityEntity>() {
      // Runs on each emission: it queries, maps the first row if there is one, and always closes
      // the cursor. It does not release _statement, because later re-runs need it again.
      @Override
      public CommunityEntity call() throws Exception {
        // Uses the one _statement captured above. The cursor is closed in finally, so a mapping
        // error cannot leave it open.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfIsOfficial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
          final int _cursorIndexOfIsPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfOnlyAdminCanPost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
          final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfPostsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
          final int _cursorIndexOfMembersCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
          final int _cursorIndexOfIsJoined = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedApprovalOnPostCreation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
          final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfCategoryIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final CommunityEntity _result;
          // moveToFirst returns false when no row matched, and _result then falls to null at the
          // end.
          if(_cursor.moveToFirst()) {
            _result = new CommunityEntity();
            final String _tmpCommunityId;
            if (_cursor.isNull(_cursorIndexOfCommunityId)) {
              _tmpCommunityId = null;
            } else {
              _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
            }
            _result.setCommunityId(_tmpCommunityId);
            final String _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getString(_cursorIndexOfMid);
            }
            _result.setMid(_tmpMid);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplayName(_tmpDisplayName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
            }
            _result.setAvatarFileId(_tmpAvatarFileId);
            // Names such as _tmp and _tmp_1 are local to this block, and the Boolean mapping is
            // the same: NULL gives null, 0 gives false, and anything else gives true.
            final Boolean _tmpIsOfficial;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
            }
            if (_tmp == null) {
              _tmpIsOfficial = null;
            } else {
              _tmpIsOfficial = _tmp != 0;
            }
            _result.setOfficial(_tmpIsOfficial);
            final Boolean _tmpIsPublic;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            }
            if (_tmp_1 == null) {
              _tmpIsPublic = null;
            } else {
              _tmpIsPublic = _tmp_1 != 0;
            }
            _result.setPublic(_tmpIsPublic);
            final Boolean _tmpOnlyAdminCanPost;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
            }
            if (_tmp_2 == null) {
              _tmpOnlyAdminCanPost = null;
            } else {
              _tmpOnlyAdminCanPost = _tmp_2 != 0;
            }
            _result.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmpTags));
            final String _tmpMetadata;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmpMetadata = null;
            } else {
              _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmpMetadata));
            final Integer _tmpPostsCount;
            if (_cursor.isNull(_cursorIndexOfPostsCount)) {
              _tmpPostsCount = null;
            } else {
              _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            }
            _result.setPostsCount(_tmpPostsCount);
            final Integer _tmpMembersCount;
            if (_cursor.isNull(_cursorIndexOfMembersCount)) {
              _tmpMembersCount = null;
            } else {
              _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            }
            _result.setMembersCount(_tmpMembersCount);
            final Boolean _tmpIsJoined;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsJoined)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoined);
            }
            if (_tmp_3 == null) {
              _tmpIsJoined = null;
            } else {
              _tmpIsJoined = _tmp_3 != 0;
            }
            _result.setJoined(_tmpIsJoined);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_4 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_4 != 0;
            }
            _result.setDeleted(_tmpIsDeleted);
            final Boolean _tmpNeedApprovalOnPostCreation;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
            }
            if (_tmp_5 == null) {
              _tmpNeedApprovalOnPostCreation = null;
            } else {
              _tmpNeedApprovalOnPostCreation = _tmp_5 != 0;
            }
            _result.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
            final String _tmpEditedAt;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmpEditedAt = null;
            } else {
              _tmpEditedAt = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmpEditedAt));
            final String _tmpCategoryIds;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmpCategoryIds = null;
            } else {
              _tmpCategoryIds = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            _result.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmpCategoryIds));
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt));
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
          } else {
            // No matching row gives null. As the Flowable's value, Room then emits nothing rather
            // than a null item.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor after every run keeps repeated invalidations from leaving cursors
          // open.
          _cursor.close();
        }
      }

      // Hands the statement back to Room's shared pool once the Callable is no longer reachable
      // and is finalized, because call() runs many times and cannot release the statement itself.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one community by id immediately on the calling thread and returns null if none exists.
  // It blocks, so it must be called off the main thread, as Room by default rejects main-thread
  // queries.
  @Override
  CommunityEntity getByIdNowImpl(final String communityId) {
    // Unlike the Flowable version, this lookup has no table prefix and no isDeleted filter, so it
    // returns a soft-deleted row too.
    final String _sql = "SELECT * from community where communityId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // Checked after binding and before the query runs, so a failing check exits before the cursor
    // is opened. It throws without releasing the already acquired statement.
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction unless the caller is already inside one, in which
    // case it sees that transaction's uncommitted writes.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfIsOfficial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
      final int _cursorIndexOfIsPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfOnlyAdminCanPost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
      final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfPostsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
      final int _cursorIndexOfMembersCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfIsJoined = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNeedApprovalOnPostCreation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
      final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfCategoryIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final CommunityEntity _result;
      // Only the first row is mapped. LIMIT 1 already cuts the cursor down to a single row.
      if(_cursor.moveToFirst()) {
        _result = new CommunityEntity();
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _result.setCommunityId(_tmpCommunityId);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _result.setAvatarFileId(_tmpAvatarFileId);
        final Boolean _tmpIsOfficial;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
        }
        if (_tmp == null) {
          _tmpIsOfficial = null;
        } else {
          _tmpIsOfficial = _tmp != 0;
        }
        _result.setOfficial(_tmpIsOfficial);
        final Boolean _tmpIsPublic;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPublic)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
        }
        if (_tmp_1 == null) {
          _tmpIsPublic = null;
        } else {
          _tmpIsPublic = _tmp_1 != 0;
        }
        _result.setPublic(_tmpIsPublic);
        final Boolean _tmpOnlyAdminCanPost;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
        }
        if (_tmp_2 == null) {
          _tmpOnlyAdminCanPost = null;
        } else {
          _tmpOnlyAdminCanPost = _tmp_2 != 0;
        }
        _result.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmpTags));
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmpMetadata));
        final Integer _tmpPostsCount;
        if (_cursor.isNull(_cursorIndexOfPostsCount)) {
          _tmpPostsCount = null;
        } else {
          _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        }
        _result.setPostsCount(_tmpPostsCount);
        final Integer _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        }
        _result.setMembersCount(_tmpMembersCount);
        final Boolean _tmpIsJoined;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsJoined)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoined);
        }
        if (_tmp_3 == null) {
          _tmpIsJoined = null;
        } else {
          _tmpIsJoined = _tmp_3 != 0;
        }
        _result.setJoined(_tmpIsJoined);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_4 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_4 != 0;
        }
        _result.setDeleted(_tmpIsDeleted);
        final Boolean _tmpNeedApprovalOnPostCreation;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
        }
        if (_tmp_5 == null) {
          _tmpNeedApprovalOnPostCreation = null;
        } else {
          _tmpNeedApprovalOnPostCreation = _tmp_5 != 0;
        }
        _result.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
        final String _tmpEditedAt;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmpEditedAt = null;
        } else {
          _tmpEditedAt = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmpEditedAt));
        final String _tmpCategoryIds;
        if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
          _tmpCategoryIds = null;
        } else {
          _tmpCategoryIds = _cursor.getString(_cursorIndexOfCategoryIds);
        }
        _result.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmpCategoryIds));
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt));
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
      } else {
        // An absent id returns null rather than throwing, so callers have to check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Both cursor and statement are released in finally. The statement is used only once, so
      // returning it to the pool right away is correct here, unlike in the Flowable version.
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches all communities whose id appears in communityIds, in one query built to fit the list
  // size. The result order is whatever SQLite returns, not the input order, and duplicate ids in
  // the input do not duplicate rows.
  @Override
  List<CommunityEntity> getByIdsNowImpl(final List<String> communityIds) {
    // The SQL is built fresh on each call, because the number of placeholders depends on the list
    // size.
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from community where community.communityId IN (");
    // size() is called directly, so a null list throws NullPointerException before any query runs.
    final int _inputSize = communityIds.size();
    // Writes one "?" per id, separated by commas. Three ids give "IN (?,?,?)". An empty list gives
    // "IN ()", which SQLite treats as false, so the result is an empty list.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per id, with no fixed ones. A very long list can exceed SQLite's limit on bound
    // variables per statement and fail when prepared.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are filled from 1 upward in iteration order. A null element binds NULL and
    // never matches, since communityId = NULL is not true.
    for (String _item : communityIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Same blocking-read guard as getByIdNowImpl, checked before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfIsOfficial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
      final int _cursorIndexOfIsPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfOnlyAdminCanPost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
      final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfPostsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
      final int _cursorIndexOfMembersCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfIsJoined = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNeedApprovalOnPostCreation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
      final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfCategoryIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // The list is sized to the cursor's row count, which can be smaller than the input when some
      // ids have no row.
      final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(_cursor.getCount());
      // _item_1 is the entity, named apart from the String _item used as the loop variable above.
      // The mapping is otherwise the same as in every list read.
      while(_cursor.moveToNext()) {
        final CommunityEntity _item_1;
        _item_1 = new CommunityEntity();
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _item_1.setCommunityId(_tmpCommunityId);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item_1.setMid(_tmpMid);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item_1.setChannelId(_tmpChannelId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmpUserId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item_1.setDisplayName(_tmpDisplayName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _item_1.setAvatarFileId(_tmpAvatarFileId);
        final Boolean _tmpIsOfficial;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
        }
        if (_tmp == null) {
          _tmpIsOfficial = null;
        } else {
          _tmpIsOfficial = _tmp != 0;
        }
        _item_1.setOfficial(_tmpIsOfficial);
        final Boolean _tmpIsPublic;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPublic)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
        }
        if (_tmp_1 == null) {
          _tmpIsPublic = null;
        } else {
          _tmpIsPublic = _tmp_1 != 0;
        }
        _item_1.setPublic(_tmpIsPublic);
        final Boolean _tmpOnlyAdminCanPost;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
        }
        if (_tmp_2 == null) {
          _tmpOnlyAdminCanPost = null;
        } else {
          _tmpOnlyAdminCanPost = _tmp_2 != 0;
        }
        _item_1.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item_1.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmpTags));
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item_1.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmpMetadata));
        final Integer _tmpPostsCount;
        if (_cursor.isNull(_cursorIndexOfPostsCount)) {
          _tmpPostsCount = null;
        } else {
          _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        }
        _item_1.setPostsCount(_tmpPostsCount);
        final Integer _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        }
        _item_1.setMembersCount(_tmpMembersCount);
        final Boolean _tmpIsJoined;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsJoined)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsJoined);
        }
        if (_tmp_3 == null) {
          _tmpIsJoined = null;
        } else {
          _tmpIsJoined = _tmp_3 != 0;
        }
        _item_1.setJoined(_tmpIsJoined);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_4 == null) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _tmp_4 != 0;
        }
        _item_1.setDeleted(_tmpIsDeleted);
        final Boolean _tmpNeedApprovalOnPostCreation;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
        }
        if (_tmp_5 == null) {
          _tmpNeedApprovalOnPostCreation = null;
        } else {
          _tmpNeedApprovalOnPostCreation = _tmp_5 != 0;
        }
        _item_1.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
        final String _tmpEditedAt;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmpEditedAt = null;
        } else {
          _tmpEditedAt = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _item_1.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmpEditedAt));
        final String _tmpCategoryIds;
        if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
          _tmpCategoryIds = null;
        } else {
          _tmpCategoryIds = _cursor.getString(_cursorIndexOfCategoryIds);
        }
        _item_1.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmpCategoryIds));
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt));
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
        _result.add(_item_1);
      }
      // Returns only rows found. Ids with no stored community are skipped silently rather than
      // shown as nulls.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Paging factory for communities listed in recommended_community, in the order of
  // recommended_community.createdAt text, ascending. Only communities that have a row in both
  // tables appear.
  @Override
  DataSource.Factory<Integer, CommunityEntity> getRecommendedCommunityCollectionImpl() {
    // An inner join on communityId. The columns of both tables end up in one result row, so
    // communityId, createdAt and updatedAt each appear twice in the cursor under the same name.
    final String _sql = "SELECT community.*, recommended_community.* from community, recommended_community where community.communityId = recommended_community.communityId order by recommended_community.createdAt ASC";
    // There are no placeholders, so the statement needs no binding and is the same for every data
    // source.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CommunityEntity> create() {
        // The third argument is true here, so the count and page queries run inside a transaction
        // and the two reads stay consistent with each other. Writes to either community or
        // recommended_community invalidate the list.
        return new androidx.room.paging.LimitOffsetDataSource<CommunityEntity>(__db, _statement, true, true, new String[]{"community","recommended_community"}) {
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            // The first set of lookups maps the community columns by name. Because the joined row
            // repeats some names, a lookup for those names resolves to one of the duplicate
            // columns.
            final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // A second lookup is made for the three names that both tables share. Its results are
            // used at the end of each row to set communityId, createdAt and updatedAt again.
            final int _cursorIndexOfCommunityId1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfCreatedAt1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              if (_tmp == null) {
                _tmpIsOfficial = null;
              } else {
                _tmpIsOfficial = _tmp != 0;
              }
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              if (_tmp_1 == null) {
                _tmpIsPublic = null;
              } else {
                _tmpIsPublic = _tmp_1 != 0;
              }
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              if (_tmp_2 == null) {
                _tmpOnlyAdminCanPost = null;
              } else {
                _tmpOnlyAdminCanPost = _tmp_2 != 0;
              }
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmpTags;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmpTags = null;
              } else {
                _tmpTags = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmpTags));
              final String _tmpMetadata;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmpMetadata = null;
              } else {
                _tmpMetadata = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmpMetadata));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              if (_tmp_3 == null) {
                _tmpIsJoined = null;
              } else {
                _tmpIsJoined = _tmp_3 != 0;
              }
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              if (_tmp_4 == null) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = _tmp_4 != 0;
              }
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              if (_tmp_5 == null) {
                _tmpNeedApprovalOnPostCreation = null;
              } else {
                _tmpNeedApprovalOnPostCreation = _tmp_5 != 0;
              }
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmpEditedAt;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmpEditedAt = null;
              } else {
                _tmpEditedAt = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmpEditedAt));
              final String _tmpCategoryIds;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmpCategoryIds = null;
              } else {
                _tmpCategoryIds = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmpCategoryIds));
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt));
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
              // Starting here, communityId, createdAt and updatedAt are read a second time through
              // the *1 indexes.
              final String _tmpCommunityId1;
              if (cursor.isNull(_cursorIndexOfCommunityId1)) {
                _tmpCommunityId1 = null;
              } else {
                _tmpCommunityId1 = cursor.getString(_cursorIndexOfCommunityId1);
              }
              // This setter overwrites the communityId set earlier in the same row. Since the join
              // requires both ids to be equal, the value is the same either way.
              _item.setCommunityId(_tmpCommunityId1);
              final String _tmpCreatedAt1;
              if (cursor.isNull(_cursorIndexOfCreatedAt1)) {
                _tmpCreatedAt1 = null;
              } else {
                _tmpCreatedAt1 = cursor.getString(_cursorIndexOfCreatedAt1);
              }
              // createdAt and updatedAt are set again from the *1 indexes, and the value from this
              // second read is the one the returned entity keeps.
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt1));
              final String _tmpUpdatedAt1;
              if (cursor.isNull(_cursorIndexOfUpdatedAt1)) {
                _tmpUpdatedAt1 = null;
              } else {
                _tmpUpdatedAt1 = cursor.getString(_cursorIndexOfUpdatedAt1);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt1));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paging factory for communities listed in trending_community, ordered by
  // trending_community.createdAt text, ascending. It has the same join shape and mapping as the
  // recommended collection, with a different link table.
  @Override
  DataSource.Factory<Integer, CommunityEntity> getTrendingCommunityCollectionImpl() {
    // An inner join, so a trending entry with no matching community row is dropped, and so is a
    // community with no trending entry.
    final String _sql = "SELECT community.*, trending_community.* from community, trending_community where community.communityId = trending_community.communityId order by trending_community.createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CommunityEntity> create() {
        // Runs each page inside a transaction and watches community and trending_community, so
        // changing either table reloads the list.
        return new androidx.room.paging.LimitOffsetDataSource<CommunityEntity>(__db, _statement, true, true, new String[]{"community","trending_community"}) {
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommunityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // As in the recommended query, the three shared column names are looked up a second
            // time. The values read through these indexes are applied last on each row.
            final int _cursorIndexOfCommunityId1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfCreatedAt1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              if (_tmp == null) {
                _tmpIsOfficial = null;
              } else {
                _tmpIsOfficial = _tmp != 0;
              }
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              if (_tmp_1 == null) {
                _tmpIsPublic = null;
              } else {
                _tmpIsPublic = _tmp_1 != 0;
              }
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              if (_tmp_2 == null) {
                _tmpOnlyAdminCanPost = null;
              } else {
                _tmpOnlyAdminCanPost = _tmp_2 != 0;
              }
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmpTags;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmpTags = null;
              } else {
                _tmpTags = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmpTags));
              final String _tmpMetadata;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmpMetadata = null;
              } else {
                _tmpMetadata = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmpMetadata));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              if (_tmp_3 == null) {
                _tmpIsJoined = null;
              } else {
                _tmpIsJoined = _tmp_3 != 0;
              }
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              if (_tmp_4 == null) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = _tmp_4 != 0;
              }
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              if (_tmp_5 == null) {
                _tmpNeedApprovalOnPostCreation = null;
              } else {
                _tmpNeedApprovalOnPostCreation = _tmp_5 != 0;
              }
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmpEditedAt;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmpEditedAt = null;
              } else {
                _tmpEditedAt = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmpEditedAt));
              final String _tmpCategoryIds;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmpCategoryIds = null;
              } else {
                _tmpCategoryIds = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmpCategoryIds));
              final String _tmpCreatedAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt));
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
              final String _tmpCommunityId1;
              if (cursor.isNull(_cursorIndexOfCommunityId1)) {
                _tmpCommunityId1 = null;
              } else {
                _tmpCommunityId1 = cursor.getString(_cursorIndexOfCommunityId1);
              }
              // communityId, createdAt and updatedAt are written again from the second lookup.
              // Because setters run in order, these later values replace the ones set a few lines
              // earlier.
              _item.setCommunityId(_tmpCommunityId1);
              final String _tmpCreatedAt1;
              if (cursor.isNull(_cursorIndexOfCreatedAt1)) {
                _tmpCreatedAt1 = null;
              } else {
                _tmpCreatedAt1 = cursor.getString(_cursorIndexOfCreatedAt1);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpCreatedAt1));
              final String _tmpUpdatedAt1;
              if (cursor.isNull(_cursorIndexOfUpdatedAt1)) {
                _tmpUpdatedAt1 = null;
              } else {
                _tmpUpdatedAt1 = cursor.getString(_cursorIndexOfUpdatedAt1);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt1));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Runs the base class's updateIsJoined inside one transaction, so everything it writes commits
  // or rolls back together.
  @Override
  public void updateIsJoined(final String communityId) {
    __db.beginTransaction();
    try {
      // Calls the base method, not updateIsJoinedImpl directly. Whatever that method does runs
      // inside the transaction opened above.
      super.updateIsJoined(communityId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets isJoined for one community to true, false or NULL in its own nested transaction.
  // Afterwards the member and non-member paging lists, and the visibility rule for private
  // communities, pick up the new value on their next reload.
  @Override
  void updateIsJoinedImpl(final String communityId, final Boolean isJoined) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsJoinedImpl.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // A null isJoined is written as NULL, not 0. Such a row then fails both isJoined = 1 and
    // isJoined = 0, and also fails the self-comparison applied to public rows.
    if (isJoined == null) {
      _tmp = null;
    } else {
      _tmp = isJoined ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // Placeholder 2 is the WHERE id. A null id binds NULL and changes no row.
    _argIndex = 2;
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    // Executes inside a transaction and returns the pooled statement in finally, whether the
    // update succeeds or throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsJoinedImpl.release(_stmt);
    }
  }

  // Removes one row matching the entity's communityId, unlike deleteByCommunityIdImpl, which only
  // flags it. The delete runs inside a transaction even when no row matches.
  @Override
  public void delete(final CommunityEntity community) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's communityId and runs the DELETE. An entity whose id is null or
      // not stored removes nothing.
      __deletionAdapterOfCommunityEntity.handle(community);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's insert for a single entity inside one transaction, so any extra writes
  // it makes succeed or fail together with the row.
  @Override
  public void insert(final CommunityEntity community) {
    __db.beginTransaction();
    try {
      super.insert(community);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one entity through the INSERT OR REPLACE adapter, in its own transaction nested inside
  // any outer one. A stored row with the same key is replaced in full.
  @Override
  void insertImpl(final CommunityEntity communityEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its own statement, binds all 22 columns, executes it and releases the
      // statement. A bind or insert failure throws here and rolls back the transaction.
      __insertionAdapterOfCommunityEntity.insert(communityEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's update for one entity inside a single transaction.
  @Override
  public void update(final CommunityEntity communityEntity) {
    __db.beginTransaction();
    try {
      super.update(communityEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row whose communityId matches the entity. If no row matches, nothing is
  // written and no error is raised.
  @Override
  void updateImpl(final CommunityEntity communityEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds 23 values and executes the UPDATE OR ABORT. A constraint failure throws and
      // undoes the transaction.
      __updateAdapterOfCommunityEntity.handle(communityEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's list insert inside one transaction, so a large batch commits once
  // instead of once per row.
  @Override
  public void insert(final List<CommunityEntity> communityEntities) {
    __db.beginTransaction();
    try {
      super.insert(communityEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base class's list update in one transaction, so all rows change together or none do.
  @Override
  public void update(final List<CommunityEntity> communityEntities) {
    __db.beginTransaction();
    try {
      super.update(communityEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Hard-deletes every entity in the list by communityId, all inside one transaction.
  @Override
  public void delete(final List<CommunityEntity> communityEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the DELETE once per element with one shared statement.
      // An exception partway through rolls back the deletes already done in this transaction.
      __deletionAdapterOfCommunityEntity.handleMultiple(communityEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces every entity in the list in one transaction. Each row replaces any stored
  // row with the same key, and later duplicates in the list overwrite earlier ones.
  @Override
  void insertImpl(final List<CommunityEntity> communityEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one statement for the whole list, binding and executing it per element,
      // so one bad row aborts and rolls back the batch.
      __insertionAdapterOfCommunityEntity.insert(communityEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the statement built as __preparedStmtOfUpdateIsJoinedImpl_1, which writes communityId on
  // the rows that match. It has its own transaction and returns the pooled statement in finally.
  @Override
  void updateIsJoinedImpl(final String communityId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the statement that sets communityId, not the one that sets isJoined, despite the
    // shared method name.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsJoinedImpl_1.acquire();
    int _argIndex = 1;
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    // The same communityId fills both placeholders: first the new value for the column, then the
    // WHERE match.
    _argIndex = 2;
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    // Executes inside a transaction. The statement is released in finally so the shared pool stays
    // usable after a failure.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsJoinedImpl_1.release(_stmt);
    }
  }
}
