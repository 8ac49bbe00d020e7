/*
 * Stores and reads community category rows in the community_category SQLite table through Room.
 * The constructor builds one insert, one delete and one update adapter plus a shared delete-all
 * statement, all tied to the same RoomDatabase. Each write runs inside a begin /
 * setTransactionSuccessful / end sequence, so an exception leaves the write uncommitted. Reads
 * come in two forms: an immediate lookup by a list of ids that maps a cursor into
 * CommunityCategoryEntity objects, and a paging factory whose sources re-run one bound, filtered
 * and sorted query. Metadata and both timestamps pass through the shared JSON and date-time
 * converters in both directions.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.community.category.CommunityCategoryEntity;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The public writes either call an adapter directly or wrap the base class's method in a
 * transaction, while the overridden hooks supply the SQL behind them.
 */
public final class EkoCommunityCategoryDao_Impl extends EkoCommunityCategoryDao {
  /**
   * Turns the entity's metadata into the text stored in the metadata column and back again on
   * read; a null result from it is stored as SQL NULL.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  /**
   * Used for both createdAt and updatedAt in both directions, so the stored text of those columns
   * is whatever this converter produces; the createdAt ordering in getAllImpl compares those
   * stored strings.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  /**
   * Every transaction, shared statement and paging source in this class goes through this one
   * database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommunityCategoryEntity> insertionAdapterOfCommunityCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<CommunityCategoryEntity> deletionAdapterOfCommunityCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<CommunityCategoryEntity> updateAdapterOfCommunityCategoryEntity;

  /**
   * Compiled once and reused; deleteAll acquires it and must release it after each use.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public EkoCommunityCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Columns are bound in the order the query lists them: categoryId, name, avatarFileId,
    // metadata, isDeleted, createdAt, updatedAt. OR REPLACE means a row that conflicts on a unique
    // or primary key is replaced instead of raising an error, so inserting an existing category
    // overwrites it.
    this.insertionAdapterOfCommunityCategoryEntity = new EntityInsertionAdapter<CommunityCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `community_category` (`categoryId`,`name`,`avatarFileId`,`metadata`,`isDeleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityCategoryEntity value) {
        // Nullable strings bind as SQL NULL rather than as text.
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarFileId());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // isDeleted is stored as an integer, 1 for true and 0 for false, which is what the
        // isDeleted filter in getAllImpl compares against.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    // Matches rows by categoryId only, and the entity's other fields are ignored. A null id binds
    // NULL, and because NULL = NULL is not true in SQL, no row is deleted.
    this.deletionAdapterOfCommunityCategoryEntity = new EntityDeletionOrUpdateAdapter<CommunityCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `community_category` WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityCategoryEntity value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
      }
    };
    // OR ABORT makes a constraint violation stop the statement and raise an error instead of
    // replacing the row. The eight placeholders are the seven column values followed by the WHERE
    // key. An entity whose id has no row updates nothing.
    this.updateAdapterOfCommunityCategoryEntity = new EntityDeletionOrUpdateAdapter<CommunityCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `community_category` SET `categoryId` = ?,`name` = ?,`avatarFileId` = ?,`metadata` = ?,`isDeleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityCategoryEntity value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarFileId());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        // Placeholder 8 is the WHERE key and takes the same id as placeholder 1, so an update
        // rewrites a row in place and cannot move it to a different id.
        if (value.getCategoryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryId());
        }
      }
    };
    // Removes every row, since there is no WHERE clause.
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from community_category";
        return _query;
      }
    };
  }

  /**
   * Reports that no converter instances need to be supplied from outside; the two used here are
   * created by this class's own field initialisers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // This check throws if the call is made from inside a suspending transaction; otherwise the
    // delete runs in its own transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in finally after endTransaction, so the statement goes back for reuse even
      // when the delete throws.
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Builds a paging factory over one query whose WHERE filter and ORDER BY are switched by bound
   * flags. Example: sortByDisplayName=false and sortByCreatedAt=true bind ?3=0, ?4=0, ?5=1, ?6=0,
   * ?7=1. Only the second CASE then yields values, so rows sort by createdAt ascending. With both
   * flags false, only the third CASE is non-null, giving createdAt descending. With
   * sortByDisplayName=true, rows sort by name ascending and the other two CASEs yield NULL for
   * every row.
   */
  @Override
  DataSource.Factory<Integer, CommunityCategoryEntity> getAllImpl(final boolean sortByDisplayName,
      final boolean sortByCreatedAt, final Boolean isDeleted) {
    // When the isDeleted argument is null, the CASE compares the column with itself, which keeps
    // every row whose isDeleted is not NULL. Otherwise only rows equal to the bound 0 or 1 remain.
    final String _sql = "SELECT * from community_category where community_category.isDeleted = (case when ? is null then isDeleted else ? end) order by case when ? = 1 then community_category.name end asc, case when ? = 0 and ? = 1 then community_category.createdAt end asc, case when ? = 0 and ? = 0 then community_category.createdAt end desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    // The same Boolean fills placeholders 1 and 2, because the CASE uses it once for the null test
    // and once as the compared value; null binds SQL NULL so the first branch is taken.
    int _argIndex = 1;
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
    _argIndex = 2;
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
    // Placeholders 3 to 7 mirror the three CASE clauses: 3, 4 and 6 take sortByDisplayName, while
    // 5 and 7 take sortByCreatedAt.
    _argIndex = 3;
    final int _tmp_2 = sortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 4;
    final int _tmp_3 = sortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 5;
    final int _tmp_4 = sortByCreatedAt ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 6;
    final int _tmp_5 = sortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 7;
    final int _tmp_6 = sortByCreatedAt ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_6);
    // Every source this factory creates reuses the one statement bound above, so the filter and
    // sort are fixed when getAllImpl is called; a different filter or sort needs a new call.
    return new DataSource.Factory<Integer, CommunityCategoryEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<CommunityCategoryEntity> create() {
        // Naming community_category makes the source watch that table, so a write to it
        // invalidates the source and the paging layer obtains a fresh one from create().
        return new androidx.room.paging.LimitOffsetDataSource<CommunityCategoryEntity>(__db,_statement,false,true,new String[]{"community_category"}) {
          @Override
          protected List<CommunityCategoryEntity> convertRows(Cursor __cursor) {
            // Column positions are looked up by name once per page, before the row loop; a missing
            // column throws instead of reading the wrong field.
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(__cursor, "categoryId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(__cursor, "name");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(__cursor, "avatarFileId");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(__cursor, "metadata");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(__cursor, "isDeleted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "updatedAt");
            final List<CommunityCategoryEntity> _result = new ArrayList<CommunityCategoryEntity>(__cursor.getCount());
            while (__cursor.moveToNext()) {
              final CommunityCategoryEntity _item;
              _item = new CommunityCategoryEntity();
              final String _tmpCategoryId;
              if (__cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = __cursor.getString(_cursorIndexOfCategoryId);
              }
              _item.setCategoryId(_tmpCategoryId);
              final String _tmpName;
              if (__cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = __cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpAvatarFileId;
              if (__cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = __cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final String _tmp;
              if (__cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp = null;
              } else {
                _tmp = __cursor.getString(_cursorIndexOfMetadata);
              }
              // The converter is called even when the column is NULL, with null as its input.
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              // Any non-zero stored value reads back as true, matching the 1 or 0 written by the
              // adapters.
              _tmp_1 = __cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmp_2;
              if (__cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = __cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
              final String _tmp_3;
              if (__cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = __cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Builds the IN list at run time with one placeholder per id. Example: ids ["a", "b"] give "...
   * IN (?,?)" with "a" bound at 1 and "b" at 2. An empty list appends no placeholders and binds
   * nothing. Rows come back in the database's order, not the order of ids, and a repeated id still
   * returns its row only once.
   */
  @Override
  List<CommunityCategoryEntity> getByIdsNowImpl(List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from community_category where community_category.categoryId IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id binds NULL, which an IN test never matches, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query runs at once on the calling thread, and no transaction is opened for it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<CommunityCategoryEntity> _result = new ArrayList<CommunityCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommunityCategoryEntity _item_1;
        _item_1 = new CommunityCategoryEntity();
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item_1.setCategoryId(_tmpCategoryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _item_1.setAvatarFileId(_tmpAvatarFileId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item_1.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes by the entity's categoryId through the delete adapter. If handle throws,
   * setTransactionSuccessful is skipped and nothing is committed.
   */
  @Override
  public void delete(CommunityCategoryEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapterOfCommunityCategoryEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base class's insert in a transaction, so writes it makes through this database
   * commit together. If it reaches insertImpl, that method's transaction nests inside this one.
   */
  @Override
  public void insert(CommunityCategoryEntity data) {
    __db.beginTransaction();
    try {
      super.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the OR REPLACE insert for one entity in its own transaction.
   */
  @Override
  void insertImpl(CommunityCategoryEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfCommunityCategoryEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapping as insert, around the base class's update.
   */
  @Override
  public void update(CommunityCategoryEntity data) {
    __db.beginTransaction();
    try {
      super.update(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the UPDATE OR ABORT statement for one entity. A constraint error skips
   * setTransactionSuccessful, so nothing is committed.
   */
  @Override
  void updateImpl(CommunityCategoryEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      updateAdapterOfCommunityCategoryEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of insert; the outer transaction makes the whole list commit or fail as one.
   */
  @Override
  public void insert(List<CommunityCategoryEntity> data) {
    __db.beginTransaction();
    try {
      super.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete for each entity inside this single transaction, so either every
   * listed id is removed or, on an exception, none are.
   */
  @Override
  public void delete(List<CommunityCategoryEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapterOfCommunityCategoryEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts each entity of the list with the OR REPLACE statement in one transaction; an empty
   * list commits without writing.
   */
  @Override
  void insertImpl(List<CommunityCategoryEntity> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfCommunityCategoryEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
