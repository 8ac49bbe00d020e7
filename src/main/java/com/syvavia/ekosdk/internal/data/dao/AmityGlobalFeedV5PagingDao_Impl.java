/*
 * Exposes stored post rows as paged data for a global feed listing. queryGlobalFeedPost and
 * generateSqlQuery pass this instance to the interface's DefaultImpls helper and do no work of
 * their own, while queryPagingData turns a ready SQL query into a PagingSource. Each page that
 * source loads is turned into PostEntity objects row by row by the private cursor mapper. The
 * mapper relies on the five converter fields to rebuild JSON, reaction maps, string lists,
 * mentionees and date-times from stored text. The converters and the database handle are set once
 * at construction and shared by every paging source this instance returns.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.PostEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityGlobalFeedV5PagingDao_Impl implements AmityGlobalFeedV5PagingDao {
  // Converters are held per DAO and reused for every row read; the JSON one serves both the
  // metadata and data columns, and the date-time one serves editedAt, createdAt and updatedAt.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  // Database the paging sources run their queries against; this class only reads through it and
  // never replaces it.
  private final RoomDatabase __db;

  public AmityGlobalFeedV5PagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Reports an empty list, so no converter classes are named for outside supply; the converters
  // used here are the ones this class creates in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one PostEntity from the cursor's current row without moving the cursor, so the caller
  // owns positioning. Columns are found by name, which lets any query projection work: a column
  // missing from the result gives index -1 and its setter is skipped, leaving the entity's own
  // default for that field.
  private PostEntity __entityCursorConverter_comSyvaviaEkosdkInternalPostEntity(Cursor cursor) {
    // Indexes are looked up again on every call, since this method receives only the cursor and
    // keeps no cached positions between rows.
    final int _cursorIndexOfPostId = cursor.getColumnIndex("postId");
    final int _cursorIndexOfPath = cursor.getColumnIndex("path");
    final int _cursorIndexOfParentPostId = cursor.getColumnIndex("parentPostId");
    final int _cursorIndexOfPostedUserId = cursor.getColumnIndex("postedUserId");
    final int _cursorIndexOfSharedUserId = cursor.getColumnIndex("sharedUserId");
    final int _cursorIndexOfMetadata = cursor.getColumnIndex("metadata");
    final int _cursorIndexOfSharedCount = cursor.getColumnIndex("sharedCount");
    final int _cursorIndexOfReactions = cursor.getColumnIndex("reactions");
    final int _cursorIndexOfReactionCount = cursor.getColumnIndex("reactionCount");
    final int _cursorIndexOfCommentCount = cursor.getColumnIndex("commentCount");
    final int _cursorIndexOfFlagCount = cursor.getColumnIndex("flagCount");
    final int _cursorIndexOfEditedAt = cursor.getColumnIndex("editedAt");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfTargetType = cursor.getColumnIndex("targetType");
    final int _cursorIndexOfTargetId = cursor.getColumnIndex("targetId");
    final int _cursorIndexOfPostDataType = cursor.getColumnIndex("postDataType");
    final int _cursorIndexOfData = cursor.getColumnIndex("data");
    final int _cursorIndexOfChildrenPostIds = cursor.getColumnIndex("childPostIds");
    final int _cursorIndexOfFeedType = cursor.getColumnIndex("feedType");
    final int _cursorIndexOfMentionees = cursor.getColumnIndex("mentionees");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final PostEntity _entity = new PostEntity();
    if (_cursorIndexOfPostId != -1) {
      // A SQL NULL is mapped to a Java null before the setter runs, so an absent value stays null
      // on the entity.
      _entity.setPostId(cursor.isNull(_cursorIndexOfPostId) ? null : cursor.getString(_cursorIndexOfPostId));
    }
    if (_cursorIndexOfPath != -1) {
      _entity.setPath(cursor.isNull(_cursorIndexOfPath) ? null : cursor.getString(_cursorIndexOfPath));
    }
    if (_cursorIndexOfParentPostId != -1) {
      _entity.setParentPostId(cursor.isNull(_cursorIndexOfParentPostId) ? null : cursor.getString(_cursorIndexOfParentPostId));
    }
    if (_cursorIndexOfPostedUserId != -1) {
      _entity.setPostedUserId(cursor.isNull(_cursorIndexOfPostedUserId) ? null : cursor.getString(_cursorIndexOfPostedUserId));
    }
    if (_cursorIndexOfSharedUserId != -1) {
      _entity.setSharedUserId(cursor.isNull(_cursorIndexOfSharedUserId) ? null : cursor.getString(_cursorIndexOfSharedUserId));
    }
    // Metadata is stored as text; null text is still handed to the converter, so what a NULL
    // column becomes is decided by stringToJsonObject.
    if (_cursorIndexOfMetadata != -1) {
      final String _tmp;
      _tmp = cursor.isNull(_cursorIndexOfMetadata) ? null : cursor.getString(_cursorIndexOfMetadata);
      _entity.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
    }
    if (_cursorIndexOfSharedCount != -1) {
      // Counters are read with getInt and no null check, so unlike the text columns a NULL here is
      // not turned into a Java null.
      _entity.setSharedCount(cursor.getInt(_cursorIndexOfSharedCount));
    }
    if (_cursorIndexOfReactions != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.isNull(_cursorIndexOfReactions) ? null : cursor.getString(_cursorIndexOfReactions);
      _entity.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_1));
    }
    if (_cursorIndexOfReactionCount != -1) {
      _entity.setReactionCount(cursor.getInt(_cursorIndexOfReactionCount));
    }
    if (_cursorIndexOfCommentCount != -1) {
      _entity.setCommentCount(cursor.getInt(_cursorIndexOfCommentCount));
    }
    if (_cursorIndexOfFlagCount != -1) {
      _entity.setFlagCount(cursor.getInt(_cursorIndexOfFlagCount));
    }
    // Timestamps arrive as text and are parsed by the shared date-time converter; createdAt and
    // updatedAt below take the same path.
    if (_cursorIndexOfEditedAt != -1) {
      final String _tmp_2;
      _tmp_2 = cursor.isNull(_cursorIndexOfEditedAt) ? null : cursor.getString(_cursorIndexOfEditedAt);
      _entity.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
    }
    // Booleans are stored as integers: any nonzero value counts as deleted, so 1 or 5 give true
    // and only 0 gives false.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmp_3;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmp_3 = _tmp_4 != 0;
      _entity.setDeleted(_tmp_3);
    }
    if (_cursorIndexOfTargetType != -1) {
      _entity.setTargetType(cursor.isNull(_cursorIndexOfTargetType) ? null : cursor.getString(_cursorIndexOfTargetType));
    }
    if (_cursorIndexOfTargetId != -1) {
      _entity.setTargetId(cursor.isNull(_cursorIndexOfTargetId) ? null : cursor.getString(_cursorIndexOfTargetId));
    }
    if (_cursorIndexOfPostDataType != -1) {
      _entity.setPostDataType(cursor.isNull(_cursorIndexOfPostDataType) ? null : cursor.getString(_cursorIndexOfPostDataType));
    }
    if (_cursorIndexOfData != -1) {
      final String _tmp_5;
      _tmp_5 = cursor.isNull(_cursorIndexOfData) ? null : cursor.getString(_cursorIndexOfData);
      _entity.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_5));
    }
    // The column is named childPostIds although the local variable says children; renaming the
    // column means changing this string, not the variable.
    if (_cursorIndexOfChildrenPostIds != -1) {
      final String _tmp_6;
      _tmp_6 = cursor.isNull(_cursorIndexOfChildrenPostIds) ? null : cursor.getString(_cursorIndexOfChildrenPostIds);
      _entity.setChildPostIds(__stringListConverter.stringToStringList(_tmp_6));
    }
    if (_cursorIndexOfFeedType != -1) {
      _entity.setFeedType(cursor.isNull(_cursorIndexOfFeedType) ? null : cursor.getString(_cursorIndexOfFeedType));
    }
    // Mentionees are stored as JSON text and rebuilt as a whole by jsonToMentionees; a NULL column
    // passes null through to it.
    if (_cursorIndexOfMentionees != -1) {
      final String _tmp_7;
      _tmp_7 = cursor.isNull(_cursorIndexOfMentionees) ? null : cursor.getString(_cursorIndexOfMentionees);
      _entity.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_7));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_8;
      _tmp_8 = cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt);
      _entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_9;
      _tmp_9 = cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt);
      _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
    }
    return _entity;
  }

  // Delegates to DefaultImpls with this DAO as receiver, so the query-building rules live there;
  // table name, key column, both maps, nonce and order pass through unchanged.
  @Override
  public androidx.sqlite.db.SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order) {
    return AmityGlobalFeedV5PagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order);
  }

  @Override
  public PagingSource<Integer, PostEntity> queryGlobalFeedPost() {
    // Delegates to DefaultImpls with this DAO, which holds the logic that produces the global
    // feed's PagingSource.
    return AmityGlobalFeedV5PagingDao.DefaultImpls.queryGlobalFeedPost(this);
  }

  /**
   * Returns a paging source of PostEntity rows for the given query, invalidated
   * when the "post" or "amity_paging_id" tables change.
   */
  @Override
  public PagingSource<Integer, PostEntity> queryPagingData(final androidx.sqlite.db.SupportSQLiteQuery internalQuery) {
    // Wraps the query in a legacy DataSource.Factory, converts it with asPagingSourceFactory and
    // calls the result once, so each call to this method yields a fresh PagingSource bound to the
    // same query; after invalidation the caller must call again for a new source.
    return new DataSource.Factory<Integer, PostEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<PostEntity> create() {
        return new androidx.room.paging.a<PostEntity>(__db, internalQuery, false, false,
            new String[]{"post","amity_paging_id"}) {
              @Override
              protected List<PostEntity> convertRows(Cursor cursor) {
                // The list is sized to the cursor's row count, so appending every row of the page
                // needs no regrowth.
                final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
                // Reads from the cursor's current position onward; on a freshly returned cursor
                // that is every row in query order, and an empty cursor yields an empty list.
                while(cursor.moveToNext()) {
                  final PostEntity _item;
                  // Each row becomes a new PostEntity; the mapper repeats its column lookups for
                  // every row.
                  _item = __entityCursorConverter_comSyvaviaEkosdkInternalPostEntity(cursor);
                  _result.add(_item);
                }
                return _result;
              }
            };
      }
    }.asPagingSourceFactory().invoke();
  }
}
