/*
 * Builds a PagingSource of PostEntity objects from any SupportSQLiteQuery, and forwards query
 * building and the global feed source to the interface's DefaultImpls helpers. In queryPagingData
 * a DataSource.Factory creates data sources over the query; each passes a page's Cursor to
 * convertRows, which maps row after row through the private cursor-to-entity method. That mapper
 * reads columns by name and sends JSON, reaction, string-list, mentionee and timestamp text
 * through converter fields, so the same converter instances serve all rows and pages of one DAO.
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
public final class AmityGlobalFeedPagingDao_Impl implements AmityGlobalFeedPagingDao {
  // Database passed into each data source that queryPagingData creates; assigned only in the
  // constructor.
  private final RoomDatabase __db;

  // Used for both JSON text columns, metadata and data.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // Turns the stored text of editedAt, createdAt and updatedAt into date-time values.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  public AmityGlobalFeedPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list; the five converters used here are created by this class's own field
  // initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public androidx.sqlite.db.SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParams, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order) {
    // Delegates to DefaultImpls, passing this DAO first and the six arguments untouched; the query
    // text is produced there.
    return AmityGlobalFeedPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParams, nonce, order);
  }

  @Override
  public PagingSource<Integer, PostEntity> queryGlobalFeedPost() {
    // Takes no filter arguments; the whole source comes from DefaultImpls with only this DAO as
    // input.
    return AmityGlobalFeedPagingDao.DefaultImpls.queryGlobalFeedPost(this);
  }

  @Override
  public PagingSource<Integer, PostEntity> queryPagingData(final androidx.sqlite.db.SupportSQLiteQuery _internalQuery) {
    // Every create() call yields a new data source bound to the same _internalQuery and __db.
    DataSource.Factory<Integer, PostEntity> _factory = new DataSource.Factory<Integer, PostEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<PostEntity> create() {
        return new androidx.room.paging.a<PostEntity>(__db, _internalQuery, false, false, new String[]{"post", "amity_paging_id"}) {
          @Override
          protected List<PostEntity> convertRows(Cursor cursor) {
            // The list starts sized to the page's row count; with no rows the loop never runs and
            // an empty list is returned. Iteration continues until moveToNext returns false,
            // preserving the cursor's row order.
            final List<PostEntity> _resultSet = new ArrayList<PostEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PostEntity _item;
              // Exactly one entity per row, so duplicate rows produce duplicate entities.
              _item = __entityCursorConverter_comSyvaviaEkosdkInternalPostEntity(cursor);
              _resultSet.add(_item);
            }
            return _resultSet;
          }
        };
      }
    };
    // Turns the factory into a PagingSource factory and calls it once, giving a new source per
    // queryPagingData call; the raw cast adapts the result to PagingSource<Integer, PostEntity>,
    // and the class-level suppression hides the unchecked warning.
    return (PagingSource) _factory.asPagingSourceFactory().invoke();
  }

  // Resolves all twenty-two column indexes by name on every call, once per row, so column order in
  // the query does not matter. A column absent from the query gives -1 and its setter is skipped,
  // leaving the value new PostEntity() set; a query returning only postId, for instance, fills
  // postId and leaves twenty-one fields untouched.
  private PostEntity __entityCursorConverter_comSyvaviaEkosdkInternalPostEntity(Cursor cursor) {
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
    final int _cursorIndexOfChildPostIds = cursor.getColumnIndex("childPostIds");
    final int _cursorIndexOfFeedType = cursor.getColumnIndex("feedType");
    final int _cursorIndexOfMentionees = cursor.getColumnIndex("mentionees");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");

    final PostEntity _item = new PostEntity();
    if (_cursorIndexOfPostId != -1) {
      // SQL NULL in a text column becomes Java null before the setter runs.
      _item.setPostId(cursor.isNull(_cursorIndexOfPostId) ? null : cursor.getString(_cursorIndexOfPostId));
    }
    if (_cursorIndexOfPath != -1) {
      _item.setPath(cursor.isNull(_cursorIndexOfPath) ? null : cursor.getString(_cursorIndexOfPath));
    }
    if (_cursorIndexOfParentPostId != -1) {
      _item.setParentPostId(cursor.isNull(_cursorIndexOfParentPostId) ? null : cursor.getString(_cursorIndexOfParentPostId));
    }
    if (_cursorIndexOfPostedUserId != -1) {
      _item.setPostedUserId(cursor.isNull(_cursorIndexOfPostedUserId) ? null : cursor.getString(_cursorIndexOfPostedUserId));
    }
    if (_cursorIndexOfSharedUserId != -1) {
      _item.setSharedUserId(cursor.isNull(_cursorIndexOfSharedUserId) ? null : cursor.getString(_cursorIndexOfSharedUserId));
    }
    if (_cursorIndexOfMetadata != -1) {
      final String _tmp;
      _tmp = cursor.isNull(_cursorIndexOfMetadata) ? null : cursor.getString(_cursorIndexOfMetadata);
      // The converter receives the raw text or null; its handling of null or malformed JSON
      // decides what metadata holds.
      _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
    }
    if (_cursorIndexOfSharedCount != -1) {
      // Counts are read directly with getInt, without the null branch used for text columns.
      _item.setSharedCount(cursor.getInt(_cursorIndexOfSharedCount));
    }
    if (_cursorIndexOfReactions != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.isNull(_cursorIndexOfReactions) ? null : cursor.getString(_cursorIndexOfReactions);
      // Reaction text is parsed into a map of string keys to int values.
      _item.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_1));
    }
    if (_cursorIndexOfReactionCount != -1) {
      _item.setReactionCount(cursor.getInt(_cursorIndexOfReactionCount));
    }
    if (_cursorIndexOfCommentCount != -1) {
      _item.setCommentCount(cursor.getInt(_cursorIndexOfCommentCount));
    }
    if (_cursorIndexOfFlagCount != -1) {
      _item.setFlagCount(cursor.getInt(_cursorIndexOfFlagCount));
    }
    if (_cursorIndexOfEditedAt != -1) {
      final String _tmp_2;
      _tmp_2 = cursor.isNull(_cursorIndexOfEditedAt) ? null : cursor.getString(_cursorIndexOfEditedAt);
      _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
    }
    if (_cursorIndexOfIsDeleted != -1) {
      // SQLite keeps this flag as an integer; nonzero such as 1 means true, 0 means false.
      _item.setDeleted(cursor.getInt(_cursorIndexOfIsDeleted) != 0);
    }
    if (_cursorIndexOfTargetType != -1) {
      _item.setTargetType(cursor.isNull(_cursorIndexOfTargetType) ? null : cursor.getString(_cursorIndexOfTargetType));
    }
    if (_cursorIndexOfTargetId != -1) {
      _item.setTargetId(cursor.isNull(_cursorIndexOfTargetId) ? null : cursor.getString(_cursorIndexOfTargetId));
    }
    if (_cursorIndexOfPostDataType != -1) {
      _item.setPostDataType(cursor.isNull(_cursorIndexOfPostDataType) ? null : cursor.getString(_cursorIndexOfPostDataType));
    }
    if (_cursorIndexOfData != -1) {
      final String _tmp_3;
      _tmp_3 = cursor.isNull(_cursorIndexOfData) ? null : cursor.getString(_cursorIndexOfData);
      _item.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_3));
    }
    if (_cursorIndexOfChildPostIds != -1) {
      final String _tmp_4;
      _tmp_4 = cursor.isNull(_cursorIndexOfChildPostIds) ? null : cursor.getString(_cursorIndexOfChildPostIds);
      // StringListConverter turns the stored childPostIds text into a list of strings.
      _item.setChildPostIds(__stringListConverter.stringToStringList(_tmp_4));
    }
    if (_cursorIndexOfFeedType != -1) {
      _item.setFeedType(cursor.isNull(_cursorIndexOfFeedType) ? null : cursor.getString(_cursorIndexOfFeedType));
    }
    if (_cursorIndexOfMentionees != -1) {
      final String _tmp_5;
      _tmp_5 = cursor.isNull(_cursorIndexOfMentionees) ? null : cursor.getString(_cursorIndexOfMentionees);
      // The mentionees JSON text is parsed by MentioneesConverter.
      _item.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_5));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_6;
      _tmp_6 = cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt);
      // Same date-time converter instance as editedAt, also used for updatedAt below.
      _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_7;
      _tmp_7 = cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt);
      _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
    }
    // A fresh entity per call; the cursor position is left for the convertRows loop to advance.
    return _item;
  }
}
