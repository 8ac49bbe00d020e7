/*
 * Maps PostEntity objects to and from rows of the SQLite table post through Room. Writes use three
 * entity adapters (insert-or-replace, delete by postId, full-row update) and seven shared
 * single-statement updates, and each runs inside a transaction that commits only if the work
 * returns without throwing. Reads bind their arguments into RoomSQLiteQuery objects and turn each
 * cursor row into a PostEntity with the same column-by-column mapping, using the five converter
 * fields for JSON, reaction maps, string lists, mentionees and DateTime values. A single post can
 * be read as a Flowable that re-queries when post is written to, or by a blocking call. Feed reads
 * join post with a query-token table, or with global_post, and return paging sources or
 * data-source factories.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.PostEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * PostDao supplies the abstract and overridable methods implemented below. Every field is final
 * and assigned during construction, and the converter instances are created here rather than
 * passed in, which is why getRequiredConverters at the end returns an empty list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDao_Impl extends PostDao {
  // Turns JsonObject values into text and back. It serves both the metadata column (bind position
  // 6) and the data column (position 17), so any change to its text format affects both. When it
  // yields null, the bind code stores SQL NULL, and on reads a NULL column hands the converter a
  // null string.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Serialises the reactions map (name to count) into the reactions text column and parses it back
  // into a Map<String, Integer>. The separate reactionCount integer column is stored on its own
  // and is not computed from this map anywhere in this class.
  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  // Handles editedAt, createdAt and updatedAt. Every feed query orders by post.createdAt as
  // stored, so the text this converter writes also decides the feed order: values have to sort as
  // text in time order for the ascending and descending feeds to come out chronological.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Stores the childPostIds list as one text value and rebuilds the List<String> from that text on
  // every read.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Converts the mentionees list to JSON text for the mentionees column and parses that text back
  // into PostEntity.Mentionees objects.
  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  // The Room database that owns the post table. All transactions, shared statements and queries in
  // this class run through it.
  private final RoomDatabase __db;

  // Writes a whole PostEntity with INSERT OR REPLACE. Both insertImpl overloads use it.
  private final EntityInsertionAdapter<PostEntity> __insertionAdapterOfPostEntity;

  // Deletes by postId alone. No other field of the passed entity takes part in the match.
  private final EntityDeletionOrUpdateAdapter<PostEntity> __deletionAdapterOfPostEntity;

  // Rewrites every column of the row whose postId equals the entity's postId.
  private final EntityDeletionOrUpdateAdapter<PostEntity> __updateAdapterOfPostEntity;

  // Each of the seven SharedSQLiteStatement fields below holds one fixed SQL text. Callers acquire
  // the statement, bind it, execute it inside a transaction and release it in a finally block, so
  // one compiled statement is reused across calls instead of being compiled again each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Adds one to commentCount inside SQL, so the count changes without loading the PostEntity and
  // writing it back.
  private final SharedSQLiteStatement __preparedStmtOfIncrementCommentCount;

  // Counterpart of the increment: subtracts one from commentCount inside SQL for one postId.
  private final SharedSQLiteStatement __preparedStmtOfDecrementCommentCount;

  // Writes postId onto itself, so no stored value changes; updatePost explains what the write is
  // for.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePost;

  // Sets isDeleted for rows picked by a LIKE match on postId; updateDeletedImpl describes the
  // matching.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeletedImpl;

  // Changes only the feedType column, for one exact postId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFeedTypeImpl;

  // Creates the three entity adapters and the seven shared statements for the given database.
  // Nothing is executed here; each SQL text is only run once a method below uses it.
  public PostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostEntity = new EntityInsertionAdapter<PostEntity>(__db) {
      @Override
      public String createQuery() {
        // The 22 column names and the 22 placeholders line up one to one with bind positions 1 to
        // 22 in bind below; for example position 13 is isDeleted and position 19 is feedType.
        // Adding a column means extending both the list and bind in the same order. OR REPLACE
        // removes any existing row that clashes on a unique constraint and writes the new one, so
        // writing a cached post again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `post` (`postId`,`path`,`parentPostId`,`postedUserId`,`sharedUserId`,`metadata`,`sharedCount`,`reactions`,`reactionCount`,`commentCount`,`flagCount`,`editedAt`,`isDeleted`,`targetType`,`targetId`,`postDataType`,`data`,`childPostIds`,`feedType`,`mentionees`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement. Text fields that are null are bound with bindNull,
      // because bindString rejects a null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, PostEntity value) {
        // postId takes position 1; every nullable text field after it follows the same null check
        // before binding.
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getParentPostId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentPostId());
        }
        if (value.getPostedUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostedUserId());
        }
        if (value.getSharedUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSharedUserId());
        }
        // Object-valued fields go through their converter first, and the converter's result is
        // what gets the null check, not the field. A converter that returns null for some input
        // therefore also stores NULL.
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // sharedCount, reactionCount, commentCount and flagCount (positions 7, 9, 10 and 11) go in
        // with bindLong and have no null branch, so this adapter always writes a number to those
        // columns.
        stmt.bindLong(7, value.getSharedCount());
        final String _tmp_1 = __ekoReactionMapConverter.stringIntMapToString(value.getReactions());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getReactionCount());
        stmt.bindLong(10, value.getCommentCount());
        stmt.bindLong(11, value.getFlagCount());
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read paths in
        // this class turn any non-zero value back into true.
        final int _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getTargetType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTargetType());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTargetId());
        }
        if (value.getPostDataType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPostDataType());
        }
        // The data JSON at position 17 uses the same converter as metadata at position 6.
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(value.getData());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        // childPostIds becomes one text value at position 18. An empty list is still passed to the
        // converter, which decides the text it gets.
        final String _tmp_5 = __stringListConverter.stringListToString(value.getChildPostIds());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFeedType());
        }
        // Mentionees become JSON text at position 20 through the mentionees converter.
        final String _tmp_6 = __mentioneesConverter.mentioneesToJson(value.getMentionees());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
        // createdAt and updatedAt take the last two positions, 21 and 22, matching the end of the
        // column list.
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_8);
        }
      }
    };
    this.__deletionAdapterOfPostEntity = new EntityDeletionOrUpdateAdapter<PostEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. With a null postId the statement compares postId = NULL, which is
        // never true in SQL, so no row is deleted.
        return "DELETE FROM `post` WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostEntity value) {
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
      }
    };
    this.__updateAdapterOfPostEntity = new EntityDeletionOrUpdateAdapter<PostEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all 22 columns, including postId to its own value, and picks the row by the 23rd
        // placeholder, which is also postId, so an update cannot move a row to another id. OR
        // ABORT makes a constraint clash fail this statement with an exception instead of
        // replacing rows. A postId with no stored row updates nothing and raises no error.
        return "UPDATE OR ABORT `post` SET `postId` = ?,`path` = ?,`parentPostId` = ?,`postedUserId` = ?,`sharedUserId` = ?,`metadata` = ?,`sharedCount` = ?,`reactions` = ?,`reactionCount` = ?,`commentCount` = ?,`flagCount` = ?,`editedAt` = ?,`isDeleted` = ?,`targetType` = ?,`targetId` = ?,`postDataType` = ?,`data` = ?,`childPostIds` = ?,`feedType` = ?,`mentionees` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `postId` = ?";
      }

      // Positions 1 to 22 repeat the insert binding exactly; only position 23, the WHERE key, is
      // extra.
      @Override
      public void bind(SupportSQLiteStatement stmt, PostEntity value) {
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getParentPostId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentPostId());
        }
        if (value.getPostedUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostedUserId());
        }
        if (value.getSharedUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSharedUserId());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getSharedCount());
        final String _tmp_1 = __ekoReactionMapConverter.stringIntMapToString(value.getReactions());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getReactionCount());
        stmt.bindLong(10, value.getCommentCount());
        stmt.bindLong(11, value.getFlagCount());
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final int _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getTargetType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTargetType());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTargetId());
        }
        if (value.getPostDataType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPostDataType());
        }
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(value.getData());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final String _tmp_5 = __stringListConverter.stringListToString(value.getChildPostIds());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFeedType());
        }
        final String _tmp_6 = __mentioneesConverter.mentioneesToJson(value.getMentionees());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
        final String _tmp_7 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_8);
        }
        // The WHERE key. It has to be the same value as position 1 so that the matched row keeps
        // its id.
        if (value.getPostId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPostId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the post table in one statement.
        final String _query = "DELETE from post";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the row with exactly this postId, using =, unlike the LIKE match used for
        // isDeleted.
        final String _query = "DELETE from post where postId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementCommentCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The arithmetic happens in SQLite: a stored 4 becomes 5. Rows with other ids are
        // untouched, and an unknown id changes nothing.
        final String _query = "UPDATE post set commentCount = commentCount + 1 where postId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecrementCommentCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A stored 5 becomes 4. The statement itself applies no floor or ceiling to the value.
        final String _query = "UPDATE post set commentCount = commentCount - 1 where postId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Assigning postId to itself leaves the data as it was, but it is still a write to the
        // post table.
        final String _query = "UPDATE post set postId = postId where postId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeletedImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isDeleted is bound first and the id second, in the order the placeholders appear.
        final String _query = "UPDATE post SET isDeleted = ? WHERE postId LIKE ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFeedTypeImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // feedType is the first placeholder and postId the second, the reverse of the method's
        // parameter order.
        final String _query = "UPDATE post SET feedType = ? WHERE postId = ? ";
        return _query;
      }
    };
  }

  // Wraps the base class's insert logic in one transaction. Everything it writes commits together,
  // or, if it throws, is rolled back when endTransaction runs without setTransactionSuccessful
  // having been called. Transactions opened inside it, such as the one in insertImpl, join this
  // outer one.
  @Override
  public void insert(final PostEntity posts) {
    __db.beginTransaction();
    try {
      super.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same wrapping for a list. A failure partway through a batch rolls back the posts already
  // written in that call.
  @Override
  public void insert(final List<PostEntity> posts) {
    __db.beginTransaction();
    try {
      super.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The same transaction wrapping around the base class's update logic; a throw inside it rolls
  // back every write it made.
  @Override
  public void update(final PostEntity posts) {
    __db.beginTransaction();
    try {
      super.update(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one post through the insertion adapter. The assert rejects calls made while a
  // suspending Room transaction is active, and the begin/end pair commits only if insert returns
  // normally.
  @Override
  void insertImpl(final PostEntity posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostEntity.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction, so either every element is written or, on an
  // exception, none of them stays.
  @Override
  void insertImpl(final List<PostEntity> posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostEntity.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose postId matches the entity. The number of deleted rows that handle
  // returns is not used, so a post with no stored row passes silently.
  @Override
  public void delete(final PostEntity posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPostEntity.handle(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete for each element in turn, all inside one transaction. Elements
  // with no stored row delete nothing and cause no error.
  @Override
  public void delete(final List<PostEntity> posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPostEntity.handleMultiple(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row for this post's id with all of its current fields. If the id is not
  // stored, nothing is inserted.
  @Override
  void updateImpl(final PostEntity posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPostEntity.handle(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole post table. The statement is acquired before the transaction begins and
  // released in finally after it ends, so it goes back for reuse even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes one row by exact id. Binding happens before execution, and a null id binds NULL, so
  // nothing matches.
  @Override
  public void deleteById(final String postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    if (postId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, postId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // The id is bound before the transaction opens, and only executeUpdateDelete runs inside it. Two
  // calls for one id with a stored count of 3 leave 5.
  @Override
  public void incrementCommentCount(final String postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementCommentCount.acquire();
    if (postId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, postId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementCommentCount.release(_stmt);
    }
  }

  // Subtracts 1 from one post's stored comment count; after one call 3 becomes 2. The number of
  // affected rows is discarded, so an unknown id passes silently.
  @Override
  public void decrementCommentCount(final String postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecrementCommentCount.acquire();
    if (postId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, postId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDecrementCommentCount.release(_stmt);
    }
  }

  // Performs a write that changes no column of the matching row. Room's invalidation tracking
  // still sees that the post table was written, so queries observing post, such as the Flowable
  // from getPostImpl, run again and emit the post afresh.
  @Override
  public void updatePost(final String postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePost.acquire();
    if (postId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, postId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePost.release(_stmt);
    }
  }

  // Sets isDeleted for rows whose postId matches by LIKE. With LIKE, '%' and '_' inside postId act
  // as wildcards, and SQLite compares ASCII letters without regard to case. An id without those
  // two characters therefore behaves like an exact match that ignores case.
  @Override
  void updateDeletedImpl(final String postId, final boolean isDeleted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeletedImpl.acquire();
    int _argIndex = 1;
    // true is bound as 1 and false as 0, the same encoding the insert adapter uses.
    final int _tmp = isDeleted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (postId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeletedImpl.release(_stmt);
    }
  }

  // Changes the feedType column of one exact postId. A null feedType stores SQL NULL, and the rest
  // of the row stays as it was.
  @Override
  void updateFeedTypeImpl(final String postId, final String feedType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeedTypeImpl.acquire();
    int _argIndex = 1;
    if (feedType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, feedType);
    }
    _argIndex = 2;
    if (postId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFeedTypeImpl.release(_stmt);
    }
  }

  // Returns a Flowable that runs the single-row select now and again after each write to the post
  // table, delivering the latest PostEntity for postId. IN (?) with one bound value matches like
  // =, and LIMIT 1 caps the result at one row.
  @Override
  io.reactivex.Flowable<PostEntity> getPostImpl(final String postId) {
    final String _sql = "SELECT * from post where post.postId IN (?) LIMIT 1";
    // One argument slot is reserved for the id. This statement object lives as long as the
    // callable below, not just for one emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null postId binds NULL. IN (NULL) matches no row, so no entity is ever found for it.
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // The false argument runs each query outside a transaction, and the table array names post as
    // the only table whose changes cause a new run.
    return RxRoom.createFlowable(__db, false, new String[]{"post"}, new Callable<PostEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      // Runs once per emission: it opens a cursor, maps at most one row and closes the cursor
      // before returning.
      @Override
      public PostEntity call() throws Exception {
        // The false argument asks for no copy of the cursor, and null passes no cancellation
        // signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on every run. getColumnIndexOrThrow throws if a
          // column is missing, so a result without, say, mentionees fails here instead of reading
          // the wrong column.
          final int _cursorIndexOfPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfParentPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentPostId");
          final int _cursorIndexOfPostedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postedUserId");
          final int _cursorIndexOfSharedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUserId");
          final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfSharedCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sharedCount");
          final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfCommentCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTargetType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfPostDataType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postDataType");
          final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfChildPostIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childPostIds");
          final int _cursorIndexOfFeedType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
          final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final PostEntity _result;
          // moveToFirst is false for an empty result, which leads to the null result below.
          if(_cursor.moveToFirst()) {
            // A fresh entity is filled through its setters one column at a time, in the same
            // column order used by the insert adapter.
            _result = new PostEntity();
            final String _tmpPostId;
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            }
            _result.setPostId(_tmpPostId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpParentPostId;
            if (_cursor.isNull(_cursorIndexOfParentPostId)) {
              _tmpParentPostId = null;
            } else {
              _tmpParentPostId = _cursor.getString(_cursorIndexOfParentPostId);
            }
            _result.setParentPostId(_tmpParentPostId);
            final String _tmpPostedUserId;
            if (_cursor.isNull(_cursorIndexOfPostedUserId)) {
              _tmpPostedUserId = null;
            } else {
              _tmpPostedUserId = _cursor.getString(_cursorIndexOfPostedUserId);
            }
            _result.setPostedUserId(_tmpPostedUserId);
            final String _tmpSharedUserId;
            if (_cursor.isNull(_cursorIndexOfSharedUserId)) {
              _tmpSharedUserId = null;
            } else {
              _tmpSharedUserId = _cursor.getString(_cursorIndexOfSharedUserId);
            }
            _result.setSharedUserId(_tmpSharedUserId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            // A NULL metadata column gives the converter a null string. Whatever the converter
            // returns, including null, goes into the entity unchanged.
            final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
            _result.setMetadata(_tmpMetadata);
            final int _tmpSharedCount;
            // Integer columns are read with getInt and set directly, with no null branch.
            _tmpSharedCount = _cursor.getInt(_cursorIndexOfSharedCount);
            _result.setSharedCount(_tmpSharedCount);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReactions);
            }
            // The reactions text is parsed back into a name-to-count map.
            final Map<String, Integer> _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_1);
            _result.setReactions(_tmpReactions);
            final int _tmpReactionCount;
            _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
            _result.setReactionCount(_tmpReactionCount);
            final int _tmpCommentCount;
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            _result.setCommentCount(_tmpCommentCount);
            final int _tmpFlagCount;
            _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
            _result.setFlagCount(_tmpFlagCount);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            // The editedAt text becomes a DateTime; for a NULL column the converter receives null.
            final DateTime _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
            _result.setEditedAt(_tmpEditedAt);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // The stored integer becomes a boolean: 0 gives false, while 1 or any other non-zero
            // value gives true.
            _tmpIsDeleted = _tmp_3 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            _result.setTargetType(_tmpTargetType);
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            _result.setTargetId(_tmpTargetId);
            final String _tmpPostDataType;
            if (_cursor.isNull(_cursorIndexOfPostDataType)) {
              _tmpPostDataType = null;
            } else {
              _tmpPostDataType = _cursor.getString(_cursorIndexOfPostDataType);
            }
            _result.setPostDataType(_tmpPostDataType);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfData);
            }
            final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
            _result.setData(_tmpData);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChildPostIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChildPostIds);
            }
            // The childPostIds text is turned back into a list by the converter.
            final List<String> _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_5);
            _result.setChildPostIds(_tmpChildPostIds);
            final String _tmpFeedType;
            if (_cursor.isNull(_cursorIndexOfFeedType)) {
              _tmpFeedType = null;
            } else {
              _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            }
            _result.setFeedType(_tmpFeedType);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMentionees);
            }
            // The mentionees text becomes a list of PostEntity.Mentionees through the shared
            // converter.
            final List<PostEntity.Mentionees> _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_6);
            _result.setMentionees(_tmpMentionees);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
            _result.setUpdatedAt(_tmpUpdatedAt);
          } else {
            // There is no row for this id, so the callable returns null. RxJava does not carry
            // null items, so no PostEntity is delivered for this run.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor after every run, including runs where mapping
          // throws. The statement stays open for later runs.
          _cursor.close();
        }
      }
    });
  }

  // Blocking counterpart of getPostImpl. It runs the same single-row select once on the calling
  // thread and returns the PostEntity, or null when no row has that postId or postId is null.
  @Override
  PostEntity getByIdNowImpl(final String postId) {
    final String _sql = "SELECT * from post where post.postId IN (?) LIMIT 1";
    // The statement comes from RoomSQLiteQuery's shared pool and has to be given back; the finally
    // block below does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // Room's guard against running this blocking query inside a suspending transaction: it throws
    // instead of querying.
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread. The returned entity is a snapshot and
    // does not follow later writes.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfParentPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentPostId");
      final int _cursorIndexOfPostedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postedUserId");
      final int _cursorIndexOfSharedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUserId");
      final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfSharedCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sharedCount");
      final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfCommentCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTargetType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfPostDataType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postDataType");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfChildPostIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childPostIds");
      final int _cursorIndexOfFeedType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
      final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final PostEntity _result;
      // Only the first row is read; with LIMIT 1 there is at most one anyway.
      if(_cursor.moveToFirst()) {
        _result = new PostEntity();
        final String _tmpPostId;
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        }
        _result.setPostId(_tmpPostId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpParentPostId;
        if (_cursor.isNull(_cursorIndexOfParentPostId)) {
          _tmpParentPostId = null;
        } else {
          _tmpParentPostId = _cursor.getString(_cursorIndexOfParentPostId);
        }
        _result.setParentPostId(_tmpParentPostId);
        final String _tmpPostedUserId;
        if (_cursor.isNull(_cursorIndexOfPostedUserId)) {
          _tmpPostedUserId = null;
        } else {
          _tmpPostedUserId = _cursor.getString(_cursorIndexOfPostedUserId);
        }
        _result.setPostedUserId(_tmpPostedUserId);
        final String _tmpSharedUserId;
        if (_cursor.isNull(_cursorIndexOfSharedUserId)) {
          _tmpSharedUserId = null;
        } else {
          _tmpSharedUserId = _cursor.getString(_cursorIndexOfSharedUserId);
        }
        _result.setSharedUserId(_tmpSharedUserId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        _result.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        _tmpSharedCount = _cursor.getInt(_cursorIndexOfSharedCount);
        _result.setSharedCount(_tmpSharedCount);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReactions);
        }
        final Map<String, Integer> _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_1);
        _result.setReactions(_tmpReactions);
        final int _tmpReactionCount;
        _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
        _result.setReactionCount(_tmpReactionCount);
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        _result.setCommentCount(_tmpCommentCount);
        final int _tmpFlagCount;
        _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
        _result.setFlagCount(_tmpFlagCount);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        final DateTime _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _result.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_3 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        _result.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _result.setTargetId(_tmpTargetId);
        final String _tmpPostDataType;
        if (_cursor.isNull(_cursorIndexOfPostDataType)) {
          _tmpPostDataType = null;
        } else {
          _tmpPostDataType = _cursor.getString(_cursorIndexOfPostDataType);
        }
        _result.setPostDataType(_tmpPostDataType);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfData);
        }
        final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
        _result.setData(_tmpData);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfChildPostIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfChildPostIds);
        }
        final List<String> _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_5);
        _result.setChildPostIds(_tmpChildPostIds);
        final String _tmpFeedType;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        }
        _result.setFeedType(_tmpFeedType);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMentionees);
        }
        final List<PostEntity.Mentionees> _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_6);
        _result.setMentionees(_tmpMentionees);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
        _result.setUpdatedAt(_tmpUpdatedAt);
      } else {
        // For an empty cursor the method returns null, so callers have to handle a missing post.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are freed on every exit path. The statement goes
      // back to the pool only after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches every stored post whose postId is in postIds, with one query built for the exact list
  // length. Ids with no row are simply absent from the result, a repeated id still yields its row
  // only once, and the list order follows SQLite's output, not the order of postIds.
  @Override
  List<PostEntity> getByIdsNowImpl(final List<String> postIds) {
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from post where post.postId IN (");
    // postIds must not be null, since its size is read here. An empty list adds no placeholders
    // and binds no arguments.
    final int _inputSize = postIds.size();
    // For three ids this appends ?,?,? so the SQL reads SELECT * from post where post.postId IN
    // (?,?,?).
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the query has no other placeholders. It
    // sizes the bind slots of the pooled statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from position 1 upward in list order. A null element binds NULL, which
    // matches no postId.
    for (String _item : postIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the IN query on the calling thread. Nothing observes the table afterwards, so later
    // changes do not reach the returned list.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfParentPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentPostId");
      final int _cursorIndexOfPostedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postedUserId");
      final int _cursorIndexOfSharedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUserId");
      final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfSharedCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sharedCount");
      final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfCommentCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTargetType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfPostDataType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "postDataType");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfChildPostIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "childPostIds");
      final int _cursorIndexOfFeedType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
      final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // The list is presized to the cursor's row count.
      final List<PostEntity> _result = new ArrayList<PostEntity>(_cursor.getCount());
      // Each row becomes a new PostEntity, with fields mapped exactly as in getByIdNowImpl.
      while(_cursor.moveToNext()) {
        final PostEntity _item_1;
        // Each row gets its own entity; no instance is reused between rows.
        _item_1 = new PostEntity();
        final String _tmpPostId;
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        }
        _item_1.setPostId(_tmpPostId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpParentPostId;
        if (_cursor.isNull(_cursorIndexOfParentPostId)) {
          _tmpParentPostId = null;
        } else {
          _tmpParentPostId = _cursor.getString(_cursorIndexOfParentPostId);
        }
        _item_1.setParentPostId(_tmpParentPostId);
        final String _tmpPostedUserId;
        if (_cursor.isNull(_cursorIndexOfPostedUserId)) {
          _tmpPostedUserId = null;
        } else {
          _tmpPostedUserId = _cursor.getString(_cursorIndexOfPostedUserId);
        }
        _item_1.setPostedUserId(_tmpPostedUserId);
        final String _tmpSharedUserId;
        if (_cursor.isNull(_cursorIndexOfSharedUserId)) {
          _tmpSharedUserId = null;
        } else {
          _tmpSharedUserId = _cursor.getString(_cursorIndexOfSharedUserId);
        }
        _item_1.setSharedUserId(_tmpSharedUserId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        final JsonObject _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp);
        _item_1.setMetadata(_tmpMetadata);
        final int _tmpSharedCount;
        _tmpSharedCount = _cursor.getInt(_cursorIndexOfSharedCount);
        _item_1.setSharedCount(_tmpSharedCount);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReactions);
        }
        final Map<String, Integer> _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_1);
        _item_1.setReactions(_tmpReactions);
        final int _tmpReactionCount;
        _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
        _item_1.setReactionCount(_tmpReactionCount);
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        _item_1.setCommentCount(_tmpCommentCount);
        final int _tmpFlagCount;
        _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
        _item_1.setFlagCount(_tmpFlagCount);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        final DateTime _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _item_1.setEditedAt(_tmpEditedAt);
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_3 != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        _item_1.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _item_1.setTargetId(_tmpTargetId);
        final String _tmpPostDataType;
        if (_cursor.isNull(_cursorIndexOfPostDataType)) {
          _tmpPostDataType = null;
        } else {
          _tmpPostDataType = _cursor.getString(_cursorIndexOfPostDataType);
        }
        _item_1.setPostDataType(_tmpPostDataType);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfData);
        }
        final JsonObject _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
        _item_1.setData(_tmpData);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfChildPostIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfChildPostIds);
        }
        final List<String> _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_5);
        _item_1.setChildPostIds(_tmpChildPostIds);
        final String _tmpFeedType;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        }
        _item_1.setFeedType(_tmpFeedType);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMentionees);
        }
        final List<PostEntity.Mentionees> _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_6);
        _item_1.setMentionees(_tmpMentionees);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_7);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_8);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        // The finished entity is added as is; nothing is filtered after the query.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor and the statement are released even if mapping a row throws partway, and in
      // that case no partial list is returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds a PagingSource over community posts whose ids are listed in a matching
  // community_feed_query_token row. A post must have targetType 'community', a targetId equal to
  // communityId and the given feedType, optionally a given isDeleted, and there must be a token
  // row with the same communityId, feedType, isDeleted text (deleteValue), sortBy and postTypes.
  // The result is ordered by createdAt, ascending or descending according to asc.
  @Override
  PagingSource<Integer, PostEntity> getCommunityFeedPagingSourceImpl(final String communityId,
      final String feedType, final Boolean isDeleted, final String deleteValue,
      final Boolean asc, final String sortBy, final String postTypes) {
    // Twelve placeholders, in order: 1 targetId, 2 feedType, 3 postTypes tested against '', 4 and
    // 5 isDeleted, 6 to 10 the token's communityId, feedType, isDeleted, sortBy and postTypes, 11
    // and 12 asc. When postTypes equals '', only top-level posts (parentPostId null) qualify. Any
    // other value, or NULL, takes the else branch, which every row that already matched targetId
    // passes.
    final String _sql = "SELECT * from post, community_feed_query_token where post.targetType = 'community' and post.targetId = ?  and post.feedType = ? and case when ? = '' then post.parentPostId is null else post.targetId is not null end and post.isDeleted = (case when ? is null then post.isDeleted else ? end) and (community_feed_query_token.communityId = ? and community_feed_query_token.feedType = ? and community_feed_query_token.isDeleted = ? and community_feed_query_token.sortBy = ? and community_feed_query_token.postTypes = ? and community_feed_query_token.ids like '%' || post.postId || '%') order by case when ? = 1 then post.createdAt end asc, case when ? = 0 then post.createdAt end desc";
    // RoomSQLiteQuery reserves 12 slots, one per placeholder; this count has to change whenever
    // the SQL's placeholders change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    // Position 3 is postTypes, not isDeleted: binding follows the placeholder order in the SQL,
    // not the parameter order of the method.
    _argIndex = 3;
    if (postTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postTypes);
    }
    // isDeleted fills positions 4 and 5. A null Boolean binds NULL to both, so the CASE yields
    // post.isDeleted itself and deletion filters nothing. true binds 1 and keeps only rows with
    // isDeleted 1; false binds 0.
    _argIndex = 4;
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
    _argIndex = 5;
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
    // Positions 6 to 10 select the token row. communityId and feedType are bound a second time
    // here because the token columns have their own placeholders.
    _argIndex = 6;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 7;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    // deleteValue is compared with the token's isDeleted column as text, separately from the
    // Boolean isDeleted that filters the posts.
    _argIndex = 8;
    if (deleteValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deleteValue);
    }
    // sortBy only has to equal the token's sortBy; the ORDER BY below does not use it.
    _argIndex = 9;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    // postTypes is bound again, now to match the token row rather than to choose the parentPostId
    // test.
    _argIndex = 10;
    if (postTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postTypes);
    }
    // asc fills positions 11 and 12. With true, the first ORDER BY key is createdAt ascending and
    // the second is NULL for every row. With false, the first key is NULL for every row and the
    // second sorts createdAt descending. A null asc makes both keys NULL and leaves the row order
    // to SQLite.
    _argIndex = 11;
    final Integer _tmp_2;
    if (asc == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = asc ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 12;
    final Integer _tmp_3;
    if (asc == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = asc ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // Wraps the bound statement in a DataSource.Factory. The chained
    // asPagingSourceFactory().invoke() then builds one PagingSource from it, so each call of this
    // method returns a fresh PagingSource that uses this statement.
    return new DataSource.Factory<Integer, PostEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<PostEntity> create() {
        return new androidx.room.paging.a<PostEntity>(__db, _statement, false, false, new String[]{"post","community_feed_query_token"}) {
          @Override
          protected List<PostEntity> convertRows(Cursor cursor) {
            // Indices are resolved by name in the joined result, which holds the columns of both
            // tables.
            final int _cursorIndexOfPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfParentPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentPostId");
            final int _cursorIndexOfPostedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postedUserId");
            final int _cursorIndexOfSharedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedUserId");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfSharedCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedCount");
            final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactionCount");
            final int _cursorIndexOfCommentCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfTargetType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfTargetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfPostDataType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postDataType");
            final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfChildPostIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "childPostIds");
            final int _cursorIndexOfFeedType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mentionees");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // These three lookups repeat names already resolved above. The values read through
            // them are applied last in the loop, so they decide the entity's feedType, deleted
            // flag and updatedAt.
            final int _cursorIndexOfFeedType1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfIsDeleted1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfUpdatedAt1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // The list is presized to the number of rows in the cursor.
            final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
            // Every row the cursor holds becomes one entity, in cursor order, which is the ORDER
            // BY of the query.
            while(cursor.moveToNext()) {
              final PostEntity _item;
              _item = new PostEntity();
              final String _tmpPostId;
              if (cursor.isNull(_cursorIndexOfPostId)) {
                _tmpPostId = null;
              } else {
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
              }
              _item.setPostId(_tmpPostId);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpParentPostId;
              if (cursor.isNull(_cursorIndexOfParentPostId)) {
                _tmpParentPostId = null;
              } else {
                _tmpParentPostId = cursor.getString(_cursorIndexOfParentPostId);
              }
              _item.setParentPostId(_tmpParentPostId);
              final String _tmpPostedUserId;
              if (cursor.isNull(_cursorIndexOfPostedUserId)) {
                _tmpPostedUserId = null;
              } else {
                _tmpPostedUserId = cursor.getString(_cursorIndexOfPostedUserId);
              }
              _item.setPostedUserId(_tmpPostedUserId);
              final String _tmpSharedUserId;
              if (cursor.isNull(_cursorIndexOfSharedUserId)) {
                _tmpSharedUserId = null;
              } else {
                _tmpSharedUserId = cursor.getString(_cursorIndexOfSharedUserId);
              }
              _item.setSharedUserId(_tmpSharedUserId);
              // Converter temporaries start at _tmp_4 because _tmp to _tmp_3 already name the
              // bound arguments in the enclosing method.
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              final JsonObject _tmpMetadata;
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
              _item.setMetadata(_tmpMetadata);
              final int _tmpSharedCount;
              _tmpSharedCount = cursor.getInt(_cursorIndexOfSharedCount);
              _item.setSharedCount(_tmpSharedCount);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfReactions);
              }
              final Map<String, Integer> _tmpReactions;
              _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_5);
              _item.setReactions(_tmpReactions);
              final int _tmpReactionCount;
              _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
              _item.setReactionCount(_tmpReactionCount);
              final int _tmpCommentCount;
              _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
              _item.setCommentCount(_tmpCommentCount);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              _item.setFlagCount(_tmpFlagCount);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfEditedAt);
              }
              final DateTime _tmpEditedAt;
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
              _item.setEditedAt(_tmpEditedAt);
              final boolean _tmpIsDeleted;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_7 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              _item.setTargetType(_tmpTargetType);
              final String _tmpTargetId;
              if (cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              }
              _item.setTargetId(_tmpTargetId);
              final String _tmpPostDataType;
              if (cursor.isNull(_cursorIndexOfPostDataType)) {
                _tmpPostDataType = null;
              } else {
                _tmpPostDataType = cursor.getString(_cursorIndexOfPostDataType);
              }
              _item.setPostDataType(_tmpPostDataType);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfData);
              }
              final JsonObject _tmpData;
              _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_8);
              _item.setData(_tmpData);
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfChildPostIds)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfChildPostIds);
              }
              final List<String> _tmpChildPostIds;
              _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_9);
              _item.setChildPostIds(_tmpChildPostIds);
              final String _tmpFeedType;
              if (cursor.isNull(_cursorIndexOfFeedType)) {
                _tmpFeedType = null;
              } else {
                _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
              }
              _item.setFeedType(_tmpFeedType);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfMentionees);
              }
              final List<PostEntity.Mentionees> _tmpMentionees;
              _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_10);
              _item.setMentionees(_tmpMentionees);
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final DateTime _tmpCreatedAt;
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
              _item.setCreatedAt(_tmpCreatedAt);
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final DateTime _tmpUpdatedAt;
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
              _item.setUpdatedAt(_tmpUpdatedAt);
              final String _tmpFeedType1;
              if (cursor.isNull(_cursorIndexOfFeedType1)) {
                _tmpFeedType1 = null;
              } else {
                _tmpFeedType1 = cursor.getString(_cursorIndexOfFeedType1);
              }
              // A second write of feedType from the repeated lookup; it replaces the value set a
              // few lines above.
              _item.setFeedType(_tmpFeedType1);
              final boolean _tmpIsDeleted1;
              final int _tmp_13;
              _tmp_13 = cursor.getInt(_cursorIndexOfIsDeleted1);
              _tmpIsDeleted1 = _tmp_13 != 0;
              // The same applies to the deleted flag: this later read overrides the earlier one.
              _item.setDeleted(_tmpIsDeleted1);
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfUpdatedAt1)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfUpdatedAt1);
              }
              final DateTime _tmpUpdatedAt1;
              _tmpUpdatedAt1 = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
              // updatedAt is also replaced by the value read through the repeated lookup.
              _item.setUpdatedAt(_tmpUpdatedAt1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // DataSource.Factory version of the community feed. Unlike the paging-source query, it always
  // requires parentPostId to be null, has no postTypes filter and only joins token rows whose
  // pageNumber is 1.
  @Override
  DataSource.Factory<Integer, PostEntity> getCommunityFeedDataSourceImpl(
      final String communityId, final String feedType, final Boolean isDeleted,
      final String deleteValue, final Boolean asc, final String sortBy) {
    // Ten placeholders: 1 targetId, 2 feedType, 3 and 4 isDeleted, 5 to 8 the token's communityId,
    // feedType, isDeleted text and sortBy, 9 and 10 asc. The ids LIKE test keeps a post when its
    // postId appears anywhere inside the token's ids text; for example, ids 'a1,b2' keeps post b2.
    final String _sql = "SELECT * from post, community_feed_query_token where post.targetType = 'community' and post.targetId = ?  and post.feedType = ? and post.parentPostId is null and post.isDeleted = (case when ? is null then post.isDeleted else ? end) and (community_feed_query_token.communityId = ? and community_feed_query_token.feedType = ? and community_feed_query_token.isDeleted = ? and community_feed_query_token.sortBy = ? and community_feed_query_token.pageNumber = 1 and community_feed_query_token.ids like '%' || post.postId || '%') order by case when ? = 1 then post.createdAt end asc, case when ? = 0 then post.createdAt end desc";
    // Ten slots, which has to match the placeholder count above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    // With isDeleted null, the CASE evaluates to the row's own isDeleted, which equals itself
    // whenever it is not NULL, so no deletion filter applies.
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
    _argIndex = 5;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 6;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    // deleteValue at position 7 matches the token's isDeleted text and has no effect on the post
    // rows themselves.
    _argIndex = 7;
    if (deleteValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deleteValue);
    }
    _argIndex = 8;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    // asc at positions 9 and 10 picks which of the two ORDER BY keys is active, as in the
    // paging-source version.
    _argIndex = 9;
    final Integer _tmp_2;
    if (asc == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = asc ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 10;
    final Integer _tmp_3;
    if (asc == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = asc ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // Returned as a factory: each create call builds a new data source over the same bound
    // statement.
    return new DataSource.Factory<Integer, PostEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<PostEntity> create() {
        return new androidx.room.paging.a<PostEntity>(__db, _statement, false, true, new String[]{"post","community_feed_query_token"}) {
          @Override
          protected List<PostEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfParentPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentPostId");
            final int _cursorIndexOfPostedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postedUserId");
            final int _cursorIndexOfSharedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedUserId");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfSharedCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedCount");
            final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactionCount");
            final int _cursorIndexOfCommentCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfTargetType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfTargetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfPostDataType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postDataType");
            final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfChildPostIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "childPostIds");
            final int _cursorIndexOfFeedType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mentionees");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Repeated lookups again; the values read through them overwrite feedType, the deleted
            // flag and updatedAt at the end of each row.
            final int _cursorIndexOfFeedType1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfIsDeleted1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfUpdatedAt1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
            // Rows arrive in the createdAt order chosen by asc.
            while(cursor.moveToNext()) {
              final PostEntity _item;
              _item = new PostEntity();
              final String _tmpPostId;
              if (cursor.isNull(_cursorIndexOfPostId)) {
                _tmpPostId = null;
              } else {
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
              }
              _item.setPostId(_tmpPostId);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpParentPostId;
              if (cursor.isNull(_cursorIndexOfParentPostId)) {
                _tmpParentPostId = null;
              } else {
                _tmpParentPostId = cursor.getString(_cursorIndexOfParentPostId);
              }
              _item.setParentPostId(_tmpParentPostId);
              final String _tmpPostedUserId;
              if (cursor.isNull(_cursorIndexOfPostedUserId)) {
                _tmpPostedUserId = null;
              } else {
                _tmpPostedUserId = cursor.getString(_cursorIndexOfPostedUserId);
              }
              _item.setPostedUserId(_tmpPostedUserId);
              final String _tmpSharedUserId;
              if (cursor.isNull(_cursorIndexOfSharedUserId)) {
                _tmpSharedUserId = null;
              } else {
                _tmpSharedUserId = cursor.getString(_cursorIndexOfSharedUserId);
              }
              _item.setSharedUserId(_tmpSharedUserId);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              final JsonObject _tmpMetadata;
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
              _item.setMetadata(_tmpMetadata);
              final int _tmpSharedCount;
              _tmpSharedCount = cursor.getInt(_cursorIndexOfSharedCount);
              _item.setSharedCount(_tmpSharedCount);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfReactions);
              }
              final Map<String, Integer> _tmpReactions;
              _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_5);
              _item.setReactions(_tmpReactions);
              final int _tmpReactionCount;
              _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
              _item.setReactionCount(_tmpReactionCount);
              final int _tmpCommentCount;
              _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
              _item.setCommentCount(_tmpCommentCount);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              _item.setFlagCount(_tmpFlagCount);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfEditedAt);
              }
              final DateTime _tmpEditedAt;
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
              _item.setEditedAt(_tmpEditedAt);
              final boolean _tmpIsDeleted;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_7 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              _item.setTargetType(_tmpTargetType);
              final String _tmpTargetId;
              if (cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              }
              _item.setTargetId(_tmpTargetId);
              final String _tmpPostDataType;
              if (cursor.isNull(_cursorIndexOfPostDataType)) {
                _tmpPostDataType = null;
              } else {
                _tmpPostDataType = cursor.getString(_cursorIndexOfPostDataType);
              }
              _item.setPostDataType(_tmpPostDataType);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfData);
              }
              final JsonObject _tmpData;
              _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_8);
              _item.setData(_tmpData);
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfChildPostIds)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfChildPostIds);
              }
              final List<String> _tmpChildPostIds;
              _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_9);
              _item.setChildPostIds(_tmpChildPostIds);
              final String _tmpFeedType;
              if (cursor.isNull(_cursorIndexOfFeedType)) {
                _tmpFeedType = null;
              } else {
                _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
              }
              _item.setFeedType(_tmpFeedType);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfMentionees);
              }
              final List<PostEntity.Mentionees> _tmpMentionees;
              _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_10);
              _item.setMentionees(_tmpMentionees);
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final DateTime _tmpCreatedAt;
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
              _item.setCreatedAt(_tmpCreatedAt);
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final DateTime _tmpUpdatedAt;
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
              _item.setUpdatedAt(_tmpUpdatedAt);
              final String _tmpFeedType1;
              if (cursor.isNull(_cursorIndexOfFeedType1)) {
                _tmpFeedType1 = null;
              } else {
                _tmpFeedType1 = cursor.getString(_cursorIndexOfFeedType1);
              }
              // Overrides the feedType set earlier with the value from the repeated lookup.
              _item.setFeedType(_tmpFeedType1);
              final boolean _tmpIsDeleted1;
              final int _tmp_13;
              _tmp_13 = cursor.getInt(_cursorIndexOfIsDeleted1);
              _tmpIsDeleted1 = _tmp_13 != 0;
              _item.setDeleted(_tmpIsDeleted1);
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfUpdatedAt1)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfUpdatedAt1);
              }
              final DateTime _tmpUpdatedAt1;
              _tmpUpdatedAt1 = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
              _item.setUpdatedAt(_tmpUpdatedAt1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // User-feed counterpart of the community paging source: posts targeting a user id whose ids
  // appear in a matching user_feed_query_token row. Neither table is filtered by feedType. The
  // postTypes test at position 2 chooses between top-level posts only and all posts, as in the
  // community version.
  @Override
  PagingSource<Integer, PostEntity> getUserFeedPagingSourceImpl(final String userId,
      final Boolean isDeleted, final String deleteValue, final Boolean asc, final String sortBy,
      final String postTypes) {
    // Ten placeholders: 1 targetId, 2 postTypes tested against '', 3 and 4 isDeleted, 5 to 8 the
    // token's userId, isDeleted text, sortBy and postTypes, 9 and 10 asc.
    final String _sql = "SELECT * from post, user_feed_query_token where post.targetType = 'user' and post.targetId = ?  and case when ? = '' then post.parentPostId is null else post.targetId is not null end and post.isDeleted = (case when ? is null then post.isDeleted else ? end) and (user_feed_query_token.userId = ? and user_feed_query_token.isDeleted = ? and user_feed_query_token.sortBy = ? and user_feed_query_token.postTypes = ? and user_feed_query_token.ids like '%' || post.postId || '%') order by case when ? = 1 then post.createdAt end asc, case when ? = 0 then post.createdAt end desc";
    // Ten slots, one for each placeholder in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // postTypes is bound twice: at position 2 for the CASE on post rows and at position 8 to match
    // the token row.
    _argIndex = 2;
    if (postTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postTypes);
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
    // userId is bound again for the token's userId, so one value drives both the post filter and
    // the token match.
    _argIndex = 5;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 6;
    if (deleteValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deleteValue);
    }
    _argIndex = 7;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    _argIndex = 8;
    if (postTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postTypes);
    }
    _argIndex = 9;
    final Integer _tmp_2;
    if (asc == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = asc ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 10;
    final Integer _tmp_3;
    if (asc == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = asc ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // As in the community version, the factory is turned into a single new PagingSource before
    // returning.
    return new DataSource.Factory<Integer, PostEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<PostEntity> create() {
        return new androidx.room.paging.a<PostEntity>(__db, _statement, false, false, new String[]{"post","user_feed_query_token"}) {
          @Override
          protected List<PostEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfParentPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentPostId");
            final int _cursorIndexOfPostedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postedUserId");
            final int _cursorIndexOfSharedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedUserId");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfSharedCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedCount");
            final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactionCount");
            final int _cursorIndexOfCommentCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfTargetType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfTargetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfPostDataType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postDataType");
            final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfChildPostIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "childPostIds");
            final int _cursorIndexOfFeedType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mentionees");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Only isDeleted and updatedAt are looked up a second time here; this mapping reads
            // feedType once.
            final int _cursorIndexOfIsDeleted1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfUpdatedAt1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PostEntity _item;
              _item = new PostEntity();
              final String _tmpPostId;
              if (cursor.isNull(_cursorIndexOfPostId)) {
                _tmpPostId = null;
              } else {
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
              }
              _item.setPostId(_tmpPostId);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpParentPostId;
              if (cursor.isNull(_cursorIndexOfParentPostId)) {
                _tmpParentPostId = null;
              } else {
                _tmpParentPostId = cursor.getString(_cursorIndexOfParentPostId);
              }
              _item.setParentPostId(_tmpParentPostId);
              final String _tmpPostedUserId;
              if (cursor.isNull(_cursorIndexOfPostedUserId)) {
                _tmpPostedUserId = null;
              } else {
                _tmpPostedUserId = cursor.getString(_cursorIndexOfPostedUserId);
              }
              _item.setPostedUserId(_tmpPostedUserId);
              final String _tmpSharedUserId;
              if (cursor.isNull(_cursorIndexOfSharedUserId)) {
                _tmpSharedUserId = null;
              } else {
                _tmpSharedUserId = cursor.getString(_cursorIndexOfSharedUserId);
              }
              _item.setSharedUserId(_tmpSharedUserId);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              final JsonObject _tmpMetadata;
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
              _item.setMetadata(_tmpMetadata);
              final int _tmpSharedCount;
              _tmpSharedCount = cursor.getInt(_cursorIndexOfSharedCount);
              _item.setSharedCount(_tmpSharedCount);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfReactions);
              }
              final Map<String, Integer> _tmpReactions;
              _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_5);
              _item.setReactions(_tmpReactions);
              final int _tmpReactionCount;
              _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
              _item.setReactionCount(_tmpReactionCount);
              final int _tmpCommentCount;
              _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
              _item.setCommentCount(_tmpCommentCount);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              _item.setFlagCount(_tmpFlagCount);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfEditedAt);
              }
              final DateTime _tmpEditedAt;
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
              _item.setEditedAt(_tmpEditedAt);
              final boolean _tmpIsDeleted;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_7 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              _item.setTargetType(_tmpTargetType);
              final String _tmpTargetId;
              if (cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              }
              _item.setTargetId(_tmpTargetId);
              final String _tmpPostDataType;
              if (cursor.isNull(_cursorIndexOfPostDataType)) {
                _tmpPostDataType = null;
              } else {
                _tmpPostDataType = cursor.getString(_cursorIndexOfPostDataType);
              }
              _item.setPostDataType(_tmpPostDataType);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfData);
              }
              final JsonObject _tmpData;
              _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_8);
              _item.setData(_tmpData);
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfChildPostIds)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfChildPostIds);
              }
              final List<String> _tmpChildPostIds;
              _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_9);
              _item.setChildPostIds(_tmpChildPostIds);
              final String _tmpFeedType;
              if (cursor.isNull(_cursorIndexOfFeedType)) {
                _tmpFeedType = null;
              } else {
                _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
              }
              _item.setFeedType(_tmpFeedType);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfMentionees);
              }
              final List<PostEntity.Mentionees> _tmpMentionees;
              _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_10);
              _item.setMentionees(_tmpMentionees);
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final DateTime _tmpCreatedAt;
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
              _item.setCreatedAt(_tmpCreatedAt);
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final DateTime _tmpUpdatedAt;
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
              _item.setUpdatedAt(_tmpUpdatedAt);
              final boolean _tmpIsDeleted1;
              final int _tmp_13;
              _tmp_13 = cursor.getInt(_cursorIndexOfIsDeleted1);
              _tmpIsDeleted1 = _tmp_13 != 0;
              // The deleted flag from the repeated lookup overrides the one set earlier in the
              // loop.
              _item.setDeleted(_tmpIsDeleted1);
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfUpdatedAt1)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfUpdatedAt1);
              }
              final DateTime _tmpUpdatedAt1;
              _tmpUpdatedAt1 = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
              _item.setUpdatedAt(_tmpUpdatedAt1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // DataSource.Factory for the user feed: top-level posts only (parentPostId null), no postTypes
  // filter, and only token rows with pageNumber 1.
  @Override
  DataSource.Factory<Integer, PostEntity> getUserFeedDataSourceImpl(final String userId,
      final Boolean isDeleted, final String deleteValue, final Boolean asc,
      final String sortBy) {
    // Eight placeholders: 1 targetId, 2 and 3 isDeleted, 4 to 6 the token's userId, isDeleted text
    // and sortBy, 7 and 8 asc.
    final String _sql = "SELECT * from post, user_feed_query_token where post.targetType = 'user' and post.targetId = ?  and post.parentPostId is null and post.isDeleted = (case when ? is null then post.isDeleted else ? end) and (user_feed_query_token.userId = ? and user_feed_query_token.isDeleted = ? and user_feed_query_token.sortBy = ? and user_feed_query_token.pageNumber = 1 and user_feed_query_token.ids like '%' || post.postId || '%') order by case when ? = 1 then post.createdAt end asc, case when ? = 0 then post.createdAt end desc";
    // Eight slots, matching the eight placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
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
    // userId is bound a second time for the token's userId column.
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 5;
    if (deleteValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deleteValue);
    }
    _argIndex = 6;
    if (sortBy == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy);
    }
    // For asc true, 1 is bound at both 7 and 8: "? = 1" is true in the first ORDER BY key and "? =
    // 0" is false in the second, so only the ascending key sorts.
    _argIndex = 7;
    final Integer _tmp_2;
    if (asc == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = asc ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 8;
    final Integer _tmp_3;
    if (asc == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = asc ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // Each create call on this factory builds a new data source over the single statement bound
    // above.
    return new DataSource.Factory<Integer, PostEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<PostEntity> create() {
        return new androidx.room.paging.a<PostEntity>(__db, _statement, false, true, new String[]{"post","user_feed_query_token"}) {
          @Override
          protected List<PostEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfParentPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentPostId");
            final int _cursorIndexOfPostedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postedUserId");
            final int _cursorIndexOfSharedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedUserId");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfSharedCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedCount");
            final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactionCount");
            final int _cursorIndexOfCommentCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfTargetType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfTargetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfPostDataType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postDataType");
            final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfChildPostIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "childPostIds");
            final int _cursorIndexOfFeedType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mentionees");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Repeated lookups for isDeleted and updatedAt; they override the earlier values at
            // the end of each row.
            final int _cursorIndexOfIsDeleted1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfUpdatedAt1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PostEntity _item;
              _item = new PostEntity();
              final String _tmpPostId;
              if (cursor.isNull(_cursorIndexOfPostId)) {
                _tmpPostId = null;
              } else {
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
              }
              _item.setPostId(_tmpPostId);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpParentPostId;
              if (cursor.isNull(_cursorIndexOfParentPostId)) {
                _tmpParentPostId = null;
              } else {
                _tmpParentPostId = cursor.getString(_cursorIndexOfParentPostId);
              }
              _item.setParentPostId(_tmpParentPostId);
              final String _tmpPostedUserId;
              if (cursor.isNull(_cursorIndexOfPostedUserId)) {
                _tmpPostedUserId = null;
              } else {
                _tmpPostedUserId = cursor.getString(_cursorIndexOfPostedUserId);
              }
              _item.setPostedUserId(_tmpPostedUserId);
              final String _tmpSharedUserId;
              if (cursor.isNull(_cursorIndexOfSharedUserId)) {
                _tmpSharedUserId = null;
              } else {
                _tmpSharedUserId = cursor.getString(_cursorIndexOfSharedUserId);
              }
              _item.setSharedUserId(_tmpSharedUserId);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              final JsonObject _tmpMetadata;
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
              _item.setMetadata(_tmpMetadata);
              final int _tmpSharedCount;
              _tmpSharedCount = cursor.getInt(_cursorIndexOfSharedCount);
              _item.setSharedCount(_tmpSharedCount);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfReactions);
              }
              final Map<String, Integer> _tmpReactions;
              _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_5);
              _item.setReactions(_tmpReactions);
              final int _tmpReactionCount;
              _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
              _item.setReactionCount(_tmpReactionCount);
              final int _tmpCommentCount;
              _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
              _item.setCommentCount(_tmpCommentCount);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              _item.setFlagCount(_tmpFlagCount);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfEditedAt);
              }
              final DateTime _tmpEditedAt;
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
              _item.setEditedAt(_tmpEditedAt);
              final boolean _tmpIsDeleted;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_7 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              _item.setTargetType(_tmpTargetType);
              final String _tmpTargetId;
              if (cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              }
              _item.setTargetId(_tmpTargetId);
              final String _tmpPostDataType;
              if (cursor.isNull(_cursorIndexOfPostDataType)) {
                _tmpPostDataType = null;
              } else {
                _tmpPostDataType = cursor.getString(_cursorIndexOfPostDataType);
              }
              _item.setPostDataType(_tmpPostDataType);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfData);
              }
              final JsonObject _tmpData;
              _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_8);
              _item.setData(_tmpData);
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfChildPostIds)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfChildPostIds);
              }
              final List<String> _tmpChildPostIds;
              _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_9);
              _item.setChildPostIds(_tmpChildPostIds);
              final String _tmpFeedType;
              if (cursor.isNull(_cursorIndexOfFeedType)) {
                _tmpFeedType = null;
              } else {
                _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
              }
              _item.setFeedType(_tmpFeedType);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfMentionees);
              }
              final List<PostEntity.Mentionees> _tmpMentionees;
              _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_10);
              _item.setMentionees(_tmpMentionees);
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final DateTime _tmpCreatedAt;
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
              _item.setCreatedAt(_tmpCreatedAt);
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final DateTime _tmpUpdatedAt;
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
              _item.setUpdatedAt(_tmpUpdatedAt);
              final boolean _tmpIsDeleted1;
              final int _tmp_13;
              _tmp_13 = cursor.getInt(_cursorIndexOfIsDeleted1);
              _tmpIsDeleted1 = _tmp_13 != 0;
              _item.setDeleted(_tmpIsDeleted1);
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfUpdatedAt1)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfUpdatedAt1);
              }
              final DateTime _tmpUpdatedAt1;
              _tmpUpdatedAt1 = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
              _item.setUpdatedAt(_tmpUpdatedAt1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // DataSource.Factory for posts listed in global_post. The join keeps posts that have a
  // global_post row with the same postId and isDeleted 0. No arguments are bound and there is no
  // ORDER BY, so the order is whatever SQLite produces.
  @Override
  DataSource.Factory<Integer, PostEntity> getGlobalPostDataSourceImpl() {
    final String _sql = "SELECT * from post, global_post where post.isDeleted = 0 and post.postId = global_post.postId";
    // Zero argument slots, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PostEntity>() {
      @Override
      public androidx.room.paging.LimitOffsetDataSource<PostEntity> create() {
        return new androidx.room.paging.a<PostEntity>(__db, _statement, false, true, new String[]{"post","global_post"}) {
          @Override
          protected List<PostEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfParentPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentPostId");
            final int _cursorIndexOfPostedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postedUserId");
            final int _cursorIndexOfSharedUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedUserId");
            final int _cursorIndexOfMetadata = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfSharedCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sharedCount");
            final int _cursorIndexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfReactionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactionCount");
            final int _cursorIndexOfCommentCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            final int _cursorIndexOfFlagCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfEditedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfIsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfTargetType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfTargetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfPostDataType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postDataType");
            final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfChildPostIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "childPostIds");
            final int _cursorIndexOfFeedType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfMentionees = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mentionees");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // These repeated lookups feed the three overrides at the end of the loop.
            final int _cursorIndexOfPostId1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            final int _cursorIndexOfCreatedAt1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
            // Rows come in SQLite's order, since the global query has no ORDER BY.
            while(cursor.moveToNext()) {
              final PostEntity _item;
              _item = new PostEntity();
              final String _tmpPostId;
              if (cursor.isNull(_cursorIndexOfPostId)) {
                _tmpPostId = null;
              } else {
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
              }
              _item.setPostId(_tmpPostId);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpParentPostId;
              if (cursor.isNull(_cursorIndexOfParentPostId)) {
                _tmpParentPostId = null;
              } else {
                _tmpParentPostId = cursor.getString(_cursorIndexOfParentPostId);
              }
              _item.setParentPostId(_tmpParentPostId);
              final String _tmpPostedUserId;
              if (cursor.isNull(_cursorIndexOfPostedUserId)) {
                _tmpPostedUserId = null;
              } else {
                _tmpPostedUserId = cursor.getString(_cursorIndexOfPostedUserId);
              }
              _item.setPostedUserId(_tmpPostedUserId);
              final String _tmpSharedUserId;
              if (cursor.isNull(_cursorIndexOfSharedUserId)) {
                _tmpSharedUserId = null;
              } else {
                _tmpSharedUserId = cursor.getString(_cursorIndexOfSharedUserId);
              }
              _item.setSharedUserId(_tmpSharedUserId);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              final JsonObject _tmpMetadata;
              _tmpMetadata = __jsonObjectTypeConverter.stringToJsonObject(_tmp_4);
              _item.setMetadata(_tmpMetadata);
              final int _tmpSharedCount;
              _tmpSharedCount = cursor.getInt(_cursorIndexOfSharedCount);
              _item.setSharedCount(_tmpSharedCount);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfReactions);
              }
              final Map<String, Integer> _tmpReactions;
              _tmpReactions = __ekoReactionMapConverter.stringToStringIntMap(_tmp_5);
              _item.setReactions(_tmpReactions);
              final int _tmpReactionCount;
              _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
              _item.setReactionCount(_tmpReactionCount);
              final int _tmpCommentCount;
              _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
              _item.setCommentCount(_tmpCommentCount);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              _item.setFlagCount(_tmpFlagCount);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfEditedAt);
              }
              final DateTime _tmpEditedAt;
              _tmpEditedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_6);
              _item.setEditedAt(_tmpEditedAt);
              final boolean _tmpIsDeleted;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_7 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              _item.setTargetType(_tmpTargetType);
              final String _tmpTargetId;
              if (cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              }
              _item.setTargetId(_tmpTargetId);
              final String _tmpPostDataType;
              if (cursor.isNull(_cursorIndexOfPostDataType)) {
                _tmpPostDataType = null;
              } else {
                _tmpPostDataType = cursor.getString(_cursorIndexOfPostDataType);
              }
              _item.setPostDataType(_tmpPostDataType);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfData);
              }
              final JsonObject _tmpData;
              _tmpData = __jsonObjectTypeConverter.stringToJsonObject(_tmp_8);
              _item.setData(_tmpData);
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfChildPostIds)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfChildPostIds);
              }
              final List<String> _tmpChildPostIds;
              _tmpChildPostIds = __stringListConverter.stringToStringList(_tmp_9);
              _item.setChildPostIds(_tmpChildPostIds);
              final String _tmpFeedType;
              if (cursor.isNull(_cursorIndexOfFeedType)) {
                _tmpFeedType = null;
              } else {
                _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
              }
              _item.setFeedType(_tmpFeedType);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfMentionees);
              }
              final List<PostEntity.Mentionees> _tmpMentionees;
              _tmpMentionees = __mentioneesConverter.jsonToMentionees(_tmp_10);
              _item.setMentionees(_tmpMentionees);
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final DateTime _tmpCreatedAt;
              _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_11);
              _item.setCreatedAt(_tmpCreatedAt);
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final DateTime _tmpUpdatedAt;
              _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_12);
              _item.setUpdatedAt(_tmpUpdatedAt);
              // Because the join requires post.postId = global_post.postId, this second postId
              // equals the first whichever of the two columns the name resolves to.
              if (cursor.isNull(_cursorIndexOfPostId1)) {
                _item.setPostId(null);
              } else {
                _item.setPostId(cursor.getString(_cursorIndexOfPostId1));
              }
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCreatedAt1)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCreatedAt1);
              }
              final DateTime _tmpCreatedAt1;
              _tmpCreatedAt1 = __dateTimeTypeConverter.stringToDateTime(_tmp_13);
              // createdAt and then updatedAt are replaced by the values read through the repeated
              // lookups, so those decide the entity's timestamps.
              _item.setCreatedAt(_tmpCreatedAt1);
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfUpdatedAt1)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfUpdatedAt1);
              }
              final DateTime _tmpUpdatedAt1;
              _tmpUpdatedAt1 = __dateTimeTypeConverter.stringToDateTime(_tmp_14);
              _item.setUpdatedAt(_tmpUpdatedAt1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Every converter this class uses is created in its own fields, so none has to be supplied from
  // outside and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
