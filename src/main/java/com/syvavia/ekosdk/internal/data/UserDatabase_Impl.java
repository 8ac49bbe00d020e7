/*
 * Supplies the concrete storage layer behind UserDatabase, built on AndroidX Room and SQLite. Each
 * DAO getter builds its implementation on first use, passing this database, and keeps it in a
 * volatile field guarded by double-checked locking, so all callers share one instance per database
 * object. createOpenHelper hands Room a delegate that creates, drops and validates the schema and
 * turns foreign keys on for each opened connection. createInvalidationTracker names the tables
 * whose changes are tracked, and clearAllTables empties the same tables in one transaction.
 * clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema
 * list the same table names in the same order, so a table that is added or renamed must be changed
 * in all five.
 */
package com.syvavia.ekosdk.internal.data;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.InvalidationTracker;

import co.elvivik.rxremotemediator.QueryTokenDao;
import co.elvivik.rxremotemediator.QueryTokenDao_Impl;

import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityPostPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao;
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.CommunityMemberQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.CommunityMemberQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipPagingDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelPermissionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelPermissionDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipPagingDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityPermissionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityPermissionDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityRoleDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityRoleDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFeedDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFeedDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamDao;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamSessionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamSessionDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.FollowerQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.FollowerQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.FollowingQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.FollowingQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.GlobalFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.GlobalFeedQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.GlobalPostDao;
import com.syvavia.ekosdk.internal.data.dao.GlobalPostDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.PollDao;
import com.syvavia.ekosdk.internal.data.dao.PollDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.PostDao;
import com.syvavia.ekosdk.internal.data.dao.PostDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.RecommendedCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.RecommendedCommunityDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.TrendingCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.TrendingCommunityDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.UserDao;
import com.syvavia.ekosdk.internal.data.dao.UserDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.UserQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.UserQueryTokenDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Cache for channelDao(). It stays null until that getter first runs and is not reassigned
   * afterwards, because the only write is guarded by a null check; clearAllTables leaves it
   * untouched. Like every DAO field below it is volatile, so a thread that reads a non-null value
   * outside the lock sees a fully constructed object.
   */
  private volatile EkoChannelDao _ekoChannelDao;

  /**
   * Cache for channelTagDao(). It is written once under the database monitor and read without
   * locking on every later call.
   */
  private volatile EkoChannelTagDao _ekoChannelTagDao;

  /**
   * Cache for channelRoleDao(). EkoChannelRoleDao is also a key in getRequiredTypeConverters, so
   * its converters are checked even if this field is never filled.
   */
  private volatile EkoChannelRoleDao _ekoChannelRoleDao;

  /**
   * Cache for channelPermissionDao(); null until the first call, then the same object for the life
   * of this database.
   */
  private volatile EkoChannelPermissionDao _ekoChannelPermissionDao;

  /**
   * Cache for communityRoleDao(); filled lazily like the channel-side role field above.
   */
  private volatile EkoCommunityRoleDao _ekoCommunityRoleDao;

  /**
   * Cache for communityPermissionDao(); only that getter writes it.
   */
  private volatile EkoCommunityPermissionDao _ekoCommunityPermissionDao;

  /**
   * Cache for channelMembershipDao(). It is separate from the paging DAO field further down, so
   * the two memberships accessors return different objects.
   */
  private volatile EkoChannelMembershipDao _ekoChannelMembershipDao;

  /**
   * Cache for channelQueryTokenDao(); built on demand, never cleared.
   */
  private volatile EkoChannelQueryTokenDao _ekoChannelQueryTokenDao;

  /**
   * Cache for messageQueryTokenDao(); a read that sees null falls into the locked slow path of
   * that getter.
   */
  private volatile EkoMessageQueryTokenDao _ekoMessageQueryTokenDao;

  /**
   * Cache for userQueryTokenDao(). This field and its getter drop the Eko prefix that most
   * neighbouring fields use, but the pattern is the same.
   */
  private volatile UserQueryTokenDao _userQueryTokenDao;

  /**
   * Cache for channelMembershipQueryTokenDao(); it is written once and read many times.
   */
  private volatile EkoChannelMembershipQueryTokenDao _ekoChannelMembershipQueryTokenDao;

  /**
   * Cache for channelExtraDao(); filled on the first call from any thread.
   */
  private volatile EkoChannelExtraDao _ekoChannelExtraDao;

  /**
   * Cache for messageDao(); shares the double-checked pattern with every field here.
   */
  private volatile EkoMessageDao _ekoMessageDao;

  /**
   * Cache for messageTagDao(); set under the lock, read without it.
   */
  private volatile EkoMessageTagDao _ekoMessageTagDao;

  /**
   * Cache for reactionDao(); its getter returns this reference once it is set.
   */
  private volatile EkoReactionDao _ekoReactionDao;

  /**
   * Cache for messageFlagDao(); the only writer is that getter.
   */
  private volatile EkoMessageFlagDao _ekoMessageFlagDao;

  /**
   * Cache for userDao(); volatile, so a freshly published instance is fully visible to other
   * threads.
   */
  private volatile UserDao _userDao;

  /**
   * Cache for userFlagDao(); the field name keeps the Eko prefix while the getter does not.
   */
  private volatile EkoUserFlagDao _ekoUserFlagDao;

  /**
   * Cache for postDao(); not related to the postPagingDao() cache, which holds a different type.
   */
  private volatile PostDao _postDao;

  /**
   * Cache for pollDao(); lazily created like the others.
   */
  private volatile PollDao _pollDao;

  /**
   * Cache for postFlagDao(); filled on the first request.
   */
  private volatile EkoPostFlagDao _ekoPostFlagDao;

  /**
   * Cache for commentDao(); null until needed.
   */
  private volatile EkoCommentDao _ekoCommentDao;

  /**
   * Cache for commentFlagDao(); written once inside the synchronized block.
   */
  private volatile EkoCommentFlagDao _ekoCommentFlagDao;

  /**
   * Cache for communityDao(); kept for as long as this database object lives.
   */
  private volatile EkoCommunityDao _ekoCommunityDao;

  /**
   * Cache for communityCategoryDao(); distinct from the communityWithCategoryDao() cache two
   * fields below.
   */
  private volatile EkoCommunityCategoryDao _ekoCommunityCategoryDao;

  /**
   * Cache for communityMembershipDao(); separate from the community members paging cache.
   */
  private volatile EkoCommunityMembershipDao _ekoCommunityMembershipDao;

  /**
   * Cache for fileDao(); built at most once per database object.
   */
  private volatile EkoFileDao _ekoFileDao;

  /**
   * Cache for communityWithCategoryDao(); filled only through that getter.
   */
  private volatile EkoCommunityWithCategoryDao _ekoCommunityWithCategoryDao;

  /**
   * Cache for recommendedCommunityDao(); lazily created.
   */
  private volatile RecommendedCommunityDao _recommendedCommunityDao;

  /**
   * Cache for trendingCommunityDao(); lazily created.
   */
  private volatile TrendingCommunityDao _trendingCommunityDao;

  /**
   * Cache for streamDao(); built on the first call.
   */
  private volatile EkoStreamDao _ekoStreamDao;

  /**
   * Cache for streamSessionDao(); built on the first call.
   */
  private volatile EkoStreamSessionDao _ekoStreamSessionDao;

  /**
   * Cache for followDao(); separate from the follower, following and follow-count caches that
   * follow.
   */
  private volatile EkoFollowDao _ekoFollowDao;

  /**
   * Cache for followerQueryTokenDao(); written once.
   */
  private volatile FollowerQueryTokenDao _followerQueryTokenDao;

  /**
   * Cache for followingQueryTokenDao(); written once.
   */
  private volatile FollowingQueryTokenDao _followingQueryTokenDao;

  /**
   * Cache for followCountDao(); the getter name omits the Eko prefix carried by the field.
   */
  private volatile EkoFollowCountDao _ekoFollowCountDao;

  /**
   * Cache for feedDao(); created lazily.
   */
  private volatile EkoFeedDao _ekoFeedDao;

  /**
   * Cache for userFeedQueryTokenDao(); created lazily.
   */
  private volatile UserFeedQueryTokenDao _userFeedQueryTokenDao;

  /**
   * Cache for communityFeedQueryTokenDao(); created lazily.
   */
  private volatile CommunityFeedQueryTokenDao _communityFeedQueryTokenDao;

  /**
   * Cache for globalFeedQueryTokenDao(); unrelated to the two global feed paging caches below.
   */
  private volatile GlobalFeedQueryTokenDao _globalFeedQueryTokenDao;

  /**
   * Cache for communityMemberQueryTokenDao(); created lazily.
   */
  private volatile CommunityMemberQueryTokenDao _communityMemberQueryTokenDao;

  /**
   * Cache for globalPostDao(); created lazily.
   */
  private volatile GlobalPostDao _globalPostDao;

  /**
   * Cache for chatSettingsDao(); created lazily.
   */
  private volatile ChatSettingsDao _chatSettingsDao;

  /**
   * Cache for queryTokenDao(). The field is named with an amity prefix, but its type is
   * QueryTokenDao from the co.elvivik.rxremotemediator package, not one of this package's DAOs.
   */
  private volatile QueryTokenDao _amityQueryTokenDao;

  /**
   * Cache for channelMembersPagingDao(); the getter says Members while this field and its type say
   * Membership.
   */
  private volatile EkoChannelMembershipPagingDao _ekoChannelMembershipPagingDao;

  /**
   * Cache for communityMembersPagingDao(); same Members/Membership naming split as the channel
   * paging field above.
   */
  private volatile EkoCommunityMembershipPagingDao _ekoCommunityMembershipPagingDao;

  /**
   * Cache for globalFeedPagingDao(); a different object and type from the V5 paging cache below.
   */
  private volatile AmityGlobalFeedPagingDao _amityGlobalFeedPagingDao;

  /**
   * Cache for globalFeedV5PagingDao(); filled independently of the non-V5 global feed paging
   * field.
   */
  private volatile AmityGlobalFeedV5PagingDao _amityGlobalFeedV5PagingDao;

  /**
   * Cache for postPagingDao(); the field adds an amity prefix that the getter lacks.
   */
  private volatile AmityPostPagingDao _amityPostPagingDao;

  /**
   * Cache for communityPostPagingDao(); likewise prefixed with amity only in the field name.
   */
  private volatile AmityCommunityPostPagingDao _amityCommunityPostPagingDao;

  /**
   * Returns the one shared EkoChannelDao for this database, creating it on the first call. Example
   * with two threads calling at once for the first time: both see null, one takes the lock and
   * builds the instance, and the other waits, finds it set on the re-check and returns the same
   * object.
   */
  @Override
  public EkoChannelDao channelDao() {
    // Fast path: after the first build, calls return here without taking any lock.
    if (_ekoChannelDao != null) {
      return _ekoChannelDao;
    } else {
      // Locks on the database object itself, the same monitor used by every other getter here, so
      // first-time builds of different DAOs briefly serialise against each other.
      synchronized(this) {
        // Re-check inside the lock, so a thread that lost the race does not build a second
        // instance and overwrite the first.
        if(_ekoChannelDao == null) {
          // The implementation receives this database, which is where it gets its connection and
          // invalidation tracker.
          _ekoChannelDao = new EkoChannelDao_Impl(this);
        }
        // Returns from inside the lock so the value read is the one this block just saw or set.
        return _ekoChannelDao;
      }
    }
  }

  /**
   * Lazily builds and caches the channel extra DAO; after the first call this is a single volatile
   * read.
   */
  @Override
  public EkoChannelExtraDao channelExtraDao() {
    if (_ekoChannelExtraDao != null) {
      return _ekoChannelExtraDao;
    } else {
      synchronized(this) {
        if(_ekoChannelExtraDao == null) {
          _ekoChannelExtraDao = new EkoChannelExtraDao_Impl(this);
        }
        return _ekoChannelExtraDao;
      }
    }
  }

  /**
   * The getter name uses Members while the cached field and implementation use Membership; all
   * three refer to one EkoChannelMembershipPagingDao_Impl instance per database.
   */
  @Override
  public EkoChannelMembershipPagingDao channelMembersPagingDao() {
    if (_ekoChannelMembershipPagingDao != null) {
      return _ekoChannelMembershipPagingDao;
    } else {
      synchronized(this) {
        if(_ekoChannelMembershipPagingDao == null) {
          _ekoChannelMembershipPagingDao = new EkoChannelMembershipPagingDao_Impl(this);
        }
        return _ekoChannelMembershipPagingDao;
      }
    }
  }

  /**
   * Returns the cached channel membership DAO; this is a different object from
   * channelMembersPagingDao(), even though both names concern channel membership.
   */
  @Override
  public EkoChannelMembershipDao channelMembershipDao() {
    if (_ekoChannelMembershipDao != null) {
      return _ekoChannelMembershipDao;
    } else {
      synchronized(this) {
        if(_ekoChannelMembershipDao == null) {
          _ekoChannelMembershipDao = new EkoChannelMembershipDao_Impl(this);
        }
        return _ekoChannelMembershipDao;
      }
    }
  }

  /**
   * Builds the channel membership query token DAO once under the database monitor and hands the
   * same instance to every later caller.
   */
  @Override
  public EkoChannelMembershipQueryTokenDao channelMembershipQueryTokenDao() {
    if (_ekoChannelMembershipQueryTokenDao != null) {
      return _ekoChannelMembershipQueryTokenDao;
    } else {
      synchronized(this) {
        if(_ekoChannelMembershipQueryTokenDao == null) {
          _ekoChannelMembershipQueryTokenDao = new EkoChannelMembershipQueryTokenDao_Impl(this);
        }
        return _ekoChannelMembershipQueryTokenDao;
      }
    }
  }

  /**
   * Double-checked lazy getter for the channel permission DAO; a null field sends the caller into
   * the synchronized block, where it is re-checked before construction.
   */
  @Override
  public EkoChannelPermissionDao channelPermissionDao() {
    if (_ekoChannelPermissionDao != null) {
      return _ekoChannelPermissionDao;
    } else {
      synchronized(this) {
        if(_ekoChannelPermissionDao == null) {
          _ekoChannelPermissionDao = new EkoChannelPermissionDao_Impl(this);
        }
        return _ekoChannelPermissionDao;
      }
    }
  }

  /**
   * Lazy, thread-shared channel query token DAO; the instance keeps a reference to this database
   * for its whole life.
   */
  @Override
  public EkoChannelQueryTokenDao channelQueryTokenDao() {
    if (_ekoChannelQueryTokenDao != null) {
      return _ekoChannelQueryTokenDao;
    } else {
      synchronized(this) {
        if(_ekoChannelQueryTokenDao == null) {
          _ekoChannelQueryTokenDao = new EkoChannelQueryTokenDao_Impl(this);
        }
        return _ekoChannelQueryTokenDao;
      }
    }
  }

  /**
   * Returns the cached channel role DAO, constructing it under the lock only when the field is
   * still null after the re-check.
   */
  @Override
  public EkoChannelRoleDao channelRoleDao() {
    if (_ekoChannelRoleDao != null) {
      return _ekoChannelRoleDao;
    } else {
      synchronized(this) {
        if(_ekoChannelRoleDao == null) {
          _ekoChannelRoleDao = new EkoChannelRoleDao_Impl(this);
        }
        return _ekoChannelRoleDao;
      }
    }
  }

  /**
   * Returns the channel tag DAO, building it on first use; concurrent first callers all receive
   * the instance built by whichever thread entered the lock first.
   */
  @Override
  public EkoChannelTagDao channelTagDao() {
    if (_ekoChannelTagDao != null) {
      return _ekoChannelTagDao;
    } else {
      synchronized(this) {
        if(_ekoChannelTagDao == null) {
          _ekoChannelTagDao = new EkoChannelTagDao_Impl(this);
        }
        return _ekoChannelTagDao;
      }
    }
  }

  /**
   * Returns the shared ChatSettingsDao, creating ChatSettingsDao_Impl with this database on the
   * first call.
   */
  @Override
  public ChatSettingsDao chatSettingsDao() {
    if (_chatSettingsDao != null) {
      return _chatSettingsDao;
    } else {
      synchronized(this) {
        if(_chatSettingsDao == null) {
          _chatSettingsDao = new ChatSettingsDao_Impl(this);
        }
        return _chatSettingsDao;
      }
    }
  }

  /**
   * Empties every table that createAllTables makes, except room_master_table, in one transaction,
   * then checkpoints the log and compacts the file. DAO instances and the schema survive; only
   * rows are removed. The call does blocking disk work and must run off the main thread.
   */
  @Override
  public void clearAllTables() {
    // Room's base class throws here when called on the main thread, unless the builder allowed
    // main-thread queries; the deletes, checkpoint and VACUUM below can take a long time.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and later, foreign-key checks can be deferred to commit; older releases switch
    // enforcement off for the duration instead. Example: on API 19 this flag is false, so
    // foreign_keys is turned off before the transaction and turned back on in the finally block.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // Runs before beginTransaction because SQLite ignores a foreign_keys change made inside a
        // transaction. With enforcement off, ON DELETE CASCADE does not fire either, which does no
        // harm here because every table is deleted explicitly.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Puts all deletes in one transaction, so other readers never see a half-cleared database;
      // if any delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // whole batch back.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Set after beginTransaction because SQLite resets defer_foreign_keys when each
        // transaction ends. It lets parents and children be deleted in any order, with the
        // constraint check done once at commit, when every table is already empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With enforcement on, deleting channel rows cascades into channel_tag through its ON DELETE
      // CASCADE key, so the next statement finds nothing left; on older APIs, where cascades are
      // off, that next statement does the real work.
      _db.execSQL("DELETE FROM `channel`");
      _db.execSQL("DELETE FROM `channel_tag`");
      // channel_membership is the parent of channel_role and channel_permission through a
      // two-column key, so their rows go with it by cascade before their own deletes run.
      _db.execSQL("DELETE FROM `channel_membership`");
      _db.execSQL("DELETE FROM `channel_role`");
      _db.execSQL("DELETE FROM `channel_permission`");
      // community_role and community_permission refer to community_membership, which is only
      // deleted further down; deferred checking keeps this earlier removal from tripping a
      // constraint mid-transaction.
      _db.execSQL("DELETE FROM `community_role`");
      _db.execSQL("DELETE FROM `community_permission`");
      _db.execSQL("DELETE FROM `channel_query_token`");
      _db.execSQL("DELETE FROM `message_query_token`");
      _db.execSQL("DELETE FROM `user_query_token`");
      _db.execSQL("DELETE FROM `channel_membership_query_token`");
      _db.execSQL("DELETE FROM `channel_extra`");
      // Deleting message rows cascades into message_tag and message_flag when enforcement is on;
      // both are still deleted explicitly below.
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `message_tag`");
      _db.execSQL("DELETE FROM `reaction`");
      _db.execSQL("DELETE FROM `message_flag`");
      // Cascades into user_flag, whose key references user.userId.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `user_flag`");
      // Cascades into post_flag when enforcement is on.
      _db.execSQL("DELETE FROM `post`");
      _db.execSQL("DELETE FROM `poll`");
      // Cascades into comment_flag when enforcement is on.
      _db.execSQL("DELETE FROM `comment`");
      _db.execSQL("DELETE FROM `post_flag`");
      _db.execSQL("DELETE FROM `comment_flag`");
      // Cascades into category, whose communityId references community; category has no key to
      // community_category, so that table is emptied only by its own statement on the next line.
      _db.execSQL("DELETE FROM `community`");
      _db.execSQL("DELETE FROM `community_category`");
      _db.execSQL("DELETE FROM `community_membership`");
      _db.execSQL("DELETE FROM `file`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `recommended_community`");
      _db.execSQL("DELETE FROM `trending_community`");
      _db.execSQL("DELETE FROM `stream`");
      _db.execSQL("DELETE FROM `stream_session`");
      _db.execSQL("DELETE FROM `user_follow`");
      _db.execSQL("DELETE FROM `follower_query_token`");
      _db.execSQL("DELETE FROM `following_query_token`");
      _db.execSQL("DELETE FROM `user_follow_count`");
      _db.execSQL("DELETE FROM `feed`");
      _db.execSQL("DELETE FROM `user_feed_query_token`");
      _db.execSQL("DELETE FROM `community_feed_query_token`");
      _db.execSQL("DELETE FROM `global_feed_query_token`");
      _db.execSQL("DELETE FROM `community_member_query_token`");
      _db.execSQL("DELETE FROM `global_post`");
      _db.execSQL("DELETE FROM `chat_settings`");
      // These last two tables back the QueryTokenDao from the co.elvivik.rxremotemediator package;
      // they live in the same database and are cleared with everything else.
      _db.execSQL("DELETE FROM `amity_query_token`");
      _db.execSQL("DELETE FROM `amity_paging_id`");
      // Reached only when every delete succeeded; without it endTransaction rolls all the deletes
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete fails, so the connection is never left inside the transaction
      // opened above.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores enforcement on older APIs; it has to come after endTransaction, since SQLite
        // would ignore it inside a transaction.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // When the file uses write-ahead logging, this forces a full checkpoint, so the freed pages
      // reach the main file before VACUUM. The returned cursor is closed at once because only the
      // side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so if the caller had an outer transaction open, the
      // file is left uncompacted rather than raising an error.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the cached comment DAO, building it on first use under the database monitor.
   */
  @Override
  public EkoCommentDao commentDao() {
    if (_ekoCommentDao != null) {
      return _ekoCommentDao;
    } else {
      synchronized(this) {
        if(_ekoCommentDao == null) {
          _ekoCommentDao = new EkoCommentDao_Impl(this);
        }
        return _ekoCommentDao;
      }
    }
  }

  /**
   * Lazily created comment flag DAO; the volatile read on the fast path avoids locking after the
   * first call.
   */
  @Override
  public EkoCommentFlagDao commentFlagDao() {
    if (_ekoCommentFlagDao != null) {
      return _ekoCommentFlagDao;
    } else {
      synchronized(this) {
        if(_ekoCommentFlagDao == null) {
          _ekoCommentFlagDao = new EkoCommentFlagDao_Impl(this);
        }
        return _ekoCommentFlagDao;
      }
    }
  }

  /**
   * Returns the community category DAO; this is a separate object from communityWithCategoryDao().
   */
  @Override
  public EkoCommunityCategoryDao communityCategoryDao() {
    if (_ekoCommunityCategoryDao != null) {
      return _ekoCommunityCategoryDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityCategoryDao == null) {
          _ekoCommunityCategoryDao = new EkoCommunityCategoryDao_Impl(this);
        }
        return _ekoCommunityCategoryDao;
      }
    }
  }

  /**
   * Builds the community DAO once and returns that same instance on every call, from any thread.
   */
  @Override
  public EkoCommunityDao communityDao() {
    if (_ekoCommunityDao != null) {
      return _ekoCommunityDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityDao == null) {
          _ekoCommunityDao = new EkoCommunityDao_Impl(this);
        }
        return _ekoCommunityDao;
      }
    }
  }

  /**
   * Double-checked getter for the community feed query token DAO; only the first caller pays for
   * construction.
   */
  @Override
  public CommunityFeedQueryTokenDao communityFeedQueryTokenDao() {
    if (_communityFeedQueryTokenDao != null) {
      return _communityFeedQueryTokenDao;
    } else {
      synchronized(this) {
        if(_communityFeedQueryTokenDao == null) {
          _communityFeedQueryTokenDao = new CommunityFeedQueryTokenDao_Impl(this);
        }
        return _communityFeedQueryTokenDao;
      }
    }
  }

  /**
   * Returns the shared community member query token DAO, created with this database the first
   * time.
   */
  @Override
  public CommunityMemberQueryTokenDao communityMemberQueryTokenDao() {
    if (_communityMemberQueryTokenDao != null) {
      return _communityMemberQueryTokenDao;
    } else {
      synchronized(this) {
        if(_communityMemberQueryTokenDao == null) {
          _communityMemberQueryTokenDao = new CommunityMemberQueryTokenDao_Impl(this);
        }
        return _communityMemberQueryTokenDao;
      }
    }
  }

  /**
   * The getter says Members while its field and type say Membership; one
   * EkoCommunityMembershipPagingDao_Impl is created per database and reused.
   */
  @Override
  public EkoCommunityMembershipPagingDao communityMembersPagingDao() {
    if (_ekoCommunityMembershipPagingDao != null) {
      return _ekoCommunityMembershipPagingDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityMembershipPagingDao == null) {
          _ekoCommunityMembershipPagingDao = new EkoCommunityMembershipPagingDao_Impl(this);
        }
        return _ekoCommunityMembershipPagingDao;
      }
    }
  }

  /**
   * Returns the community membership DAO, distinct from the paging DAO that
   * communityMembersPagingDao() returns.
   */
  @Override
  public EkoCommunityMembershipDao communityMembershipDao() {
    if (_ekoCommunityMembershipDao != null) {
      return _ekoCommunityMembershipDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityMembershipDao == null) {
          _ekoCommunityMembershipDao = new EkoCommunityMembershipDao_Impl(this);
        }
        return _ekoCommunityMembershipDao;
      }
    }
  }

  /**
   * Lazily builds the community permission DAO; a thread that loses the first-call race gets the
   * winner's instance after the re-check.
   */
  @Override
  public EkoCommunityPermissionDao communityPermissionDao() {
    if (_ekoCommunityPermissionDao != null) {
      return _ekoCommunityPermissionDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityPermissionDao == null) {
          _ekoCommunityPermissionDao = new EkoCommunityPermissionDao_Impl(this);
        }
        return _ekoCommunityPermissionDao;
      }
    }
  }

  /**
   * Returns AmityCommunityPostPagingDao, cached in a field whose name carries an amity prefix that
   * the getter does not.
   */
  @Override
  public AmityCommunityPostPagingDao communityPostPagingDao() {
    if (_amityCommunityPostPagingDao != null) {
      return _amityCommunityPostPagingDao;
    } else {
      synchronized(this) {
        if(_amityCommunityPostPagingDao == null) {
          _amityCommunityPostPagingDao = new AmityCommunityPostPagingDao_Impl(this);
        }
        return _amityCommunityPostPagingDao;
      }
    }
  }

  /**
   * Returns the cached community role DAO, building it under the lock on first use.
   */
  @Override
  public EkoCommunityRoleDao communityRoleDao() {
    if (_ekoCommunityRoleDao != null) {
      return _ekoCommunityRoleDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityRoleDao == null) {
          _ekoCommunityRoleDao = new EkoCommunityRoleDao_Impl(this);
        }
        return _ekoCommunityRoleDao;
      }
    }
  }

  /**
   * Lazily creates the DAO that EkoCommunityWithCategoryDao names; its converter needs are
   * registered in getRequiredTypeConverters like every other DAO here.
   */
  @Override
  public EkoCommunityWithCategoryDao communityWithCategoryDao() {
    if (_ekoCommunityWithCategoryDao != null) {
      return _ekoCommunityWithCategoryDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityWithCategoryDao == null) {
          _ekoCommunityWithCategoryDao = new EkoCommunityWithCategoryDao_Impl(this);
        }
        return _ekoCommunityWithCategoryDao;
      }
    }
  }

  /**
   * Builds the tracker that records which of the named tables changed, so observing queries can
   * re-run. A table left out of this list would change without notifying observers, although
   * clearAllTables would still empty it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because the schema declares no full-text tables, so no shadow table maps back to a
    // content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views, so no view needs to be mapped to the tables it
    // reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Uses the same names in the same order as createAllTables; room_master_table is left out, so
    // changes to it are never reported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channel","channel_tag","channel_membership","channel_role","channel_permission","community_role","community_permission","channel_query_token","message_query_token","user_query_token","channel_membership_query_token","channel_extra","message","message_tag","reaction","message_flag","user","user_flag","post","poll","comment","post_flag","comment_flag","community","community_category","community_membership","file","category","recommended_community","trending_community","stream","stream_session","user_follow","follower_query_token","following_query_token","user_follow_count","feed","user_feed_query_token","community_feed_query_token","global_feed_query_token","community_member_query_token","global_post","chat_settings","amity_query_token","amity_paging_id");
  }

  /**
   * Builds the SQLite open helper Room uses for every connection. The anonymous delegate supplies
   * schema creation, destructive drop, open hooks and validation, and RoomOpenHelper decides which
   * of them to call by comparing the version and identity hash stored in the file with the values
   * given here.
   */
  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The integer passed to the Delegate is the schema version Room compares with the version
    // stored in the file; when they differ, Room looks for migrations and, if destructive fallback
    // is allowed, calls dropAllTables and then createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(51100001) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // channelId is the primary key and also gets its own non-unique index on the next line;
        // tags is NOT NULL, so a channel row cannot be stored without a tags value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`channelId` TEXT NOT NULL, `displayName` TEXT, `metadata` TEXT, `messageCount` INTEGER NOT NULL, `isRateLimited` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `lastActivity` TEXT, `memberCount` INTEGER NOT NULL, `tags` TEXT NOT NULL, `channelType` TEXT, `avatarFileId` TEXT, `isDeleted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`channelId`))");
        // Must stay in step with the index named in onValidateSchema; a mismatch in name, columns
        // or uniqueness fails validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_channelId` ON `channel` (`channelId`)");
        // A tag name appears at most once per channel, because of the (channelId, tagName) key;
        // its rows are removed with the channel row once onOpen has turned foreign keys on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_tag` (`channelId` TEXT NOT NULL, `tagName` TEXT NOT NULL, PRIMARY KEY(`channelId`, `tagName`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`channelId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One row per (channelId, userId). There is no foreign key to channel, so a membership row
        // can exist without a cached channel row and survives that row's deletion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_membership` (`channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `readToSegment` INTEGER NOT NULL, `lastMentionedSegment` INTEGER NOT NULL, `membership` TEXT, `isMuted` INTEGER, `isBanned` INTEGER, `roles` TEXT, `permissions` TEXT, `displayName` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`channelId`, `userId`))");
        // A composite foreign key onto channel_membership's two-column key. Each role is a
        // separate row, and deleting the membership row deletes its roles.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_role` (`channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `roleName` TEXT NOT NULL, PRIMARY KEY(`channelId`, `userId`, `roleName`), FOREIGN KEY(`channelId`, `userId`) REFERENCES `channel_membership`(`channelId`, `userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same layout and cascade as channel_role, but keyed by permissionName; a member holds
        // each permission at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_permission` (`channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `permissionName` TEXT NOT NULL, PRIMARY KEY(`channelId`, `userId`, `permissionName`), FOREIGN KEY(`channelId`, `userId`) REFERENCES `channel_membership`(`channelId`, `userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Refers to community_membership, which is only created further down; SQLite accepts this
        // because foreign keys are checked when rows are written, not when the table is created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community_role` (`communityId` TEXT NOT NULL, `userId` TEXT NOT NULL, `roleName` TEXT NOT NULL, PRIMARY KEY(`communityId`, `userId`, `roleName`), FOREIGN KEY(`communityId`, `userId`) REFERENCES `community_membership`(`communityId`, `userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Mirrors community_role with permissionName; rows are cascaded away with their
        // community_membership row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community_permission` (`communityId` TEXT NOT NULL, `userId` TEXT NOT NULL, `permissionName` TEXT NOT NULL, PRIMARY KEY(`communityId`, `userId`, `permissionName`), FOREIGN KEY(`communityId`, `userId`) REFERENCES `community_membership`(`communityId`, `userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by the query's types, filter and tag sets plus pageNumber, so each page of one
        // filter combination has exactly one row; page 1 and page 2 of the same query are two
        // separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_query_token` (`types` TEXT NOT NULL, `filter` TEXT NOT NULL, `includingTags` TEXT NOT NULL, `excludingTags` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`types`, `filter`, `includingTags`, `excludingTags`, `pageNumber`))");
        // An eight-column key that includes three integer flags and pageNumber; parentId is NOT
        // NULL and part of the key, so even a query that does not filter by parent must store a
        // non-null parentId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_query_token` (`channelId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `includingTags` TEXT NOT NULL, `excludingTags` TEXT NOT NULL, `includingIsDeleted` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isFilterByParentId` INTEGER NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`channelId`, `parentId`, `includingTags`, `excludingTags`, `includingIsDeleted`, `isDeleted`, `isFilterByParentId`, `pageNumber`))");
        // Keyed by (keyword, sortBy, pageNumber); both text parts are NOT NULL, so a search
        // without a keyword still needs a stored non-null value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_query_token` (`keyword` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`keyword`, `sortBy`, `pageNumber`))");
        // Keyed by channel, roles, filter, sortBy and page; roles is stored as a single NOT NULL
        // text value within the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_membership_query_token` (`channelId` TEXT NOT NULL, `roles` TEXT NOT NULL, `filter` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`channelId`, `roles`, `filter`, `sortBy`, `pageNumber`))");
        // Shares the channelId key shape with channel but has no foreign key, so its rows are not
        // cascaded when a channel row is deleted; clearAllTables removes them explicitly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_extra` (`channelId` TEXT NOT NULL, `readStatus` TEXT, `localReadToSegment` INTEGER NOT NULL, `localLastMentionedSegment` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`channelId`))");
        // No foreign key to channel; tags, reactions, mentionees, type and syncState are NOT NULL,
        // so every stored message must carry a value for each.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `parentId` TEXT, `channelSegment` INTEGER NOT NULL, `childrenNumber` INTEGER NOT NULL, `editedAt` TEXT, `isDeleted` INTEGER NOT NULL, `readByCount` INTEGER NOT NULL, `flagCount` INTEGER NOT NULL, `tags` TEXT NOT NULL, `reactions` TEXT NOT NULL, `reactionCount` INTEGER NOT NULL, `type` TEXT NOT NULL, `data` TEXT, `fileId` TEXT, `metadata` TEXT, `mentionees` TEXT NOT NULL, `syncState` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`messageId`))");
        // Single-column index on channelId, one of the four indexes onValidateSchema expects for
        // message.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_channelId` ON `message` (`channelId`)");
        // Index on syncState alone, so rows can be found by sync state without scanning the whole
        // table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_syncState` ON `message` (`syncState`)");
        // Composite index on (channelId, createdAt), which serves lookups within one channel
        // ordered or ranged by creation time.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_channelId_createdAt` ON `message` (`channelId`, `createdAt`)");
        // Composite index on (channelId, channelSegment) for lookups by segment within one
        // channel.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_channelId_channelSegment` ON `message` (`channelId`, `channelSegment`)");
        // A tag appears at most once per message; tags are cascaded away with their message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_tag` (`messageId` TEXT NOT NULL, `tagName` TEXT NOT NULL, PRIMARY KEY(`messageId`, `tagName`), FOREIGN KEY(`messageId`) REFERENCES `message`(`messageId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // reactionId is nullable and not part of the key. A user can hold each reactionName once
        // per (referenceType, referenceId). Example: the same user adding the same reaction twice
        // to one reference maps to one row, not two.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reaction` (`reactionId` TEXT, `reactionName` TEXT NOT NULL, `userId` TEXT NOT NULL, `userDisplayName` TEXT, `referenceId` TEXT NOT NULL, `referenceType` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`, `reactionName`, `referenceType`, `referenceId`))");
        // At most one flag row per message, removed together with its message by cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_flag` (`messageId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `message`(`messageId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by userId; mid and path are NOT NULL, while most descriptive columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, `mid` TEXT NOT NULL, `path` TEXT NOT NULL, `displayName` TEXT, `roles` TEXT, `permissions` TEXT, `flagCount` INTEGER NOT NULL, `metadata` TEXT, `avatarFileId` TEXT, `avatarCustomUrl` TEXT, `description` TEXT, `isGlobalBan` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`))");
        // One flag row per user, cascaded from user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_flag` (`userId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `user`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // No foreign keys; childPostIds, feedType and mentionees are NOT NULL, so a post row
        // always has values for them, even for a post without children.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post` (`postId` TEXT NOT NULL, `path` TEXT NOT NULL, `parentPostId` TEXT, `postedUserId` TEXT, `sharedUserId` TEXT, `metadata` TEXT, `sharedCount` INTEGER NOT NULL, `reactions` TEXT, `reactionCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `flagCount` INTEGER NOT NULL, `editedAt` TEXT, `isDeleted` INTEGER NOT NULL, `targetType` TEXT, `targetId` TEXT, `postDataType` TEXT, `data` TEXT, `childPostIds` TEXT NOT NULL, `feedType` TEXT NOT NULL, `mentionees` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`postId`))");
        // Every descriptive column except the timestamps is NOT NULL, including closedAt, so a
        // poll row must carry a closedAt value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poll` (`pollId` TEXT NOT NULL, `userId` TEXT NOT NULL, `question` TEXT NOT NULL, `answers` TEXT NOT NULL, `answerType` TEXT NOT NULL, `status` TEXT NOT NULL, `closedAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isVoted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`pollId`))");
        // myReactions and mentionees are NOT NULL; childrenNumber, flagCount and isDeleted are
        // nullable integers, unlike the matching message columns. There is no foreign key to post.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`myReactions` TEXT NOT NULL, `commentId` TEXT NOT NULL, `path` TEXT NOT NULL, `referenceType` TEXT, `referenceId` TEXT, `userId` TEXT, `parentId` TEXT, `rootId` TEXT, `dataType` TEXT, `data` TEXT, `metadata` TEXT, `childrenNumber` INTEGER, `flagCount` INTEGER, `reactions` TEXT, `reactionCount` INTEGER NOT NULL, `isDeleted` INTEGER, `editedAt` TEXT, `syncState` TEXT, `mentionees` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`commentId`))");
        // One flag row per post, cascaded when the post row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_flag` (`postId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`postId`), FOREIGN KEY(`postId`) REFERENCES `post`(`postId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One flag row per comment, cascaded from comment.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comment_flag` (`commentId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`commentId`), FOREIGN KEY(`commentId`) REFERENCES `comment`(`commentId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by communityId; tags and categoryIds are NOT NULL, and most flags and counts are
        // nullable integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community` (`communityId` TEXT NOT NULL, `mid` TEXT NOT NULL, `path` TEXT NOT NULL, `channelId` TEXT, `userId` TEXT, `displayName` TEXT, `description` TEXT, `avatarFileId` TEXT, `isOfficial` INTEGER, `isPublic` INTEGER, `onlyAdminCanPost` INTEGER, `tags` TEXT NOT NULL, `metadata` TEXT, `postsCount` INTEGER, `membersCount` INTEGER, `isJoined` INTEGER, `isDeleted` INTEGER, `needApprovalOnPostCreation` INTEGER, `editedAt` TEXT, `categoryIds` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`))");
        // Category rows keyed by categoryId; name and isDeleted are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community_category` (`categoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `avatarFileId` TEXT, `metadata` TEXT, `isDeleted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`categoryId`))");
        // Index on the primary-key column, matched by the index that onValidateSchema expects for
        // community_category.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_community_category_categoryId` ON `community_category` (`categoryId`)");
        // The id column is NOT NULL but not part of the key; (communityId, userId) is the key that
        // community_role and community_permission refer to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community_membership` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `communityId` TEXT NOT NULL, `channelId` TEXT, `metadata` TEXT, `communityMembership` TEXT, `isBanned` INTEGER, `roles` TEXT, `permissions` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`, `userId`))");
        // File rows keyed by fileId; every other column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `file` (`fileId` TEXT NOT NULL, `fileUrl` TEXT, `filePath` TEXT, `type` TEXT, `attributes` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`fileId`))");
        // Index on fileId, the key column, which onValidateSchema must also list.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_fileId` ON `file` (`fileId`)");
        // A link table of (communityId, categoryId) pairs that cascades with community. There is
        // no key to community_category, so a pair may name a categoryId that has no category row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`communityId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`communityId`, `categoryId`), FOREIGN KEY(`communityId`) REFERENCES `community`(`communityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Holds only a communityId and timestamps, with no foreign key, so entries outlive the
        // deletion of their community row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommended_community` (`communityId` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`))");
        // Same shape as recommended_community, with its own independent set of ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trending_community` (`communityId` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`))");
        // Stream rows keyed by streamId; isDeleted and isReconnecting are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stream` (`streamId` TEXT NOT NULL, `title` TEXT, `description` TEXT, `metadata` TEXT, `isDeleted` INTEGER NOT NULL, `thumbnailFileId` TEXT, `userId` TEXT, `watcherData` TEXT, `broadcasterData` TEXT, `recordings` TEXT, `status` TEXT, `isReconnecting` INTEGER NOT NULL, `resolution` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`streamId`))");
        // Keyed by sessionId; syncState and retryCount are NOT NULL, and streamId is nullable with
        // no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stream_session` (`sessionId` TEXT NOT NULL, `streamId` TEXT, `title` TEXT, `watchSeconds` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `resolution` TEXT, `syncState` TEXT NOT NULL, `syncedAt` TEXT, `retryCount` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`sessionId`))");
        // Keyed by the ordered pair (sourceUserId, targetUserId), so each direction is its own
        // row. Example: A following B and B following A are two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_follow` (`id` TEXT NOT NULL, `sourceUserId` TEXT NOT NULL, `targetUserId` TEXT NOT NULL, `status` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`sourceUserId`, `targetUserId`))");
        // Keyed by (userId, filter, pageNumber), so each page of one user's filtered list has one
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `follower_query_token` (`userId` TEXT NOT NULL, `filter` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`, `filter`, `pageNumber`))");
        // Same key and columns as follower_query_token, kept in a separate table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `following_query_token` (`userId` TEXT NOT NULL, `filter` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`, `filter`, `pageNumber`))");
        // One count row per userId; all three counts are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_follow_count` (`userId` TEXT NOT NULL, `followerCount` INTEGER, `followingCount` INTEGER, `pendingCount` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`))");
        // Feed rows keyed by feedId; postCount is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feed` (`feedId` TEXT NOT NULL, `feedType` TEXT, `targetId` TEXT, `targetType` TEXT, `postCount` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`feedId`))");
        // isDeleted is TEXT and part of the key here, so the stored text must match exactly for a
        // page to be found again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_feed_query_token` (`userId` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `isDeleted` TEXT NOT NULL, `postTypes` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`, `sortBy`, `isDeleted`, `postTypes`, `pageNumber`))");
        // The key order puts isDeleted before feedType, although the column list has them the
        // other way round; onValidateSchema encodes this as positions 3 and 4.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community_feed_query_token` (`communityId` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `feedType` TEXT NOT NULL, `isDeleted` TEXT NOT NULL, `postTypes` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`, `sortBy`, `isDeleted`, `feedType`, `postTypes`, `pageNumber`))");
        // Keyed by an integer isDeleted plus pageNumber, so at most one row per page for each
        // isDeleted value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `global_feed_query_token` (`isDeleted` INTEGER NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`isDeleted`, `pageNumber`))");
        // Keyed by community, memberships, roles, sortOption and page.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community_member_query_token` (`communityId` TEXT NOT NULL, `memberships` TEXT NOT NULL, `roles` TEXT NOT NULL, `sortOption` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`, `memberships`, `roles`, `sortOption`, `pageNumber`))");
        // Keyed by postId alone, so a post has one row whatever page it appears on; pageNumber and
        // rank are ordinary NOT NULL columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `global_post` (`postId` TEXT NOT NULL, `pageNumber` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`postId`))");
        // One row per settingId holding two NOT NULL integer switches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_settings` (`settingId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `isAllowMentionedChannelEnabled` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`settingId`))");
        // Keyed by (hash, nonce, pageNumber), although next and previous come first in the column
        // list; onValidateSchema records the key positions as 1, 2 and 3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `amity_query_token` (`next` TEXT, `previous` TEXT, `pageNumber` INTEGER NOT NULL, `hash` INTEGER NOT NULL, `nonce` INTEGER NOT NULL, PRIMARY KEY(`hash`, `nonce`, `pageNumber`))");
        // Keyed by (hash, nonce, position), so each position holds at most one id; id itself may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `amity_paging_id` (`id` TEXT, `hash` INTEGER NOT NULL, `nonce` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`hash`, `nonce`, `position`))");
        // Room's bookkeeping table; it sits outside the schema's table lists and is neither
        // cleared nor dropped by this class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the row with id 42; the hash literal must equal the first hash passed to
        // RoomOpenHelper at the end of createOpenHelper, or Room refuses the file on the next
        // open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '355d1123dbfc318aaa6e02bb2cb8bfaa')");
      }

      // Room calls this for a destructive migration: it drops every schema table, leaving
      // room_master_table in place, then tells each registered callback through
      // onDestructiveMigration. Room follows it with createAllTables.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing on a file that lacks some of these tables.
        _db.execSQL("DROP TABLE IF EXISTS `channel`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_membership`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_role`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_permission`");
        _db.execSQL("DROP TABLE IF EXISTS `community_role`");
        _db.execSQL("DROP TABLE IF EXISTS `community_permission`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `message_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `user_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_membership_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_extra`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `message_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `reaction`");
        _db.execSQL("DROP TABLE IF EXISTS `message_flag`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `user_flag`");
        _db.execSQL("DROP TABLE IF EXISTS `post`");
        _db.execSQL("DROP TABLE IF EXISTS `poll`");
        _db.execSQL("DROP TABLE IF EXISTS `comment`");
        _db.execSQL("DROP TABLE IF EXISTS `post_flag`");
        _db.execSQL("DROP TABLE IF EXISTS `comment_flag`");
        _db.execSQL("DROP TABLE IF EXISTS `community`");
        _db.execSQL("DROP TABLE IF EXISTS `community_category`");
        _db.execSQL("DROP TABLE IF EXISTS `community_membership`");
        _db.execSQL("DROP TABLE IF EXISTS `file`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `recommended_community`");
        _db.execSQL("DROP TABLE IF EXISTS `trending_community`");
        _db.execSQL("DROP TABLE IF EXISTS `stream`");
        _db.execSQL("DROP TABLE IF EXISTS `stream_session`");
        _db.execSQL("DROP TABLE IF EXISTS `user_follow`");
        _db.execSQL("DROP TABLE IF EXISTS `follower_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `following_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `user_follow_count`");
        _db.execSQL("DROP TABLE IF EXISTS `feed`");
        _db.execSQL("DROP TABLE IF EXISTS `user_feed_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `community_feed_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `global_feed_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `community_member_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `global_post`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `amity_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `amity_paging_id`");
        // mCallbacks is the base-class list built from the builder's callbacks and may be null
        // when none were added, hence the check.
        if (mCallbacks != null) {
          // Caches the size before looping; callbacks are invoked in list order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables, on a new file. The schema already exists at that point,
      // so all it does is forward to the registered callbacks.
      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Stores the connection in the base-class field first, so the steps below and the
        // callbacks run against an initialised database.
        mDatabase = _db;
        // SQLite starts each connection with foreign-key enforcement off; without this line the ON
        // DELETE CASCADE clauses in createAllTables would never fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Links the invalidation tracker from createInvalidationTracker to this connection, so
        // writes to the watched tables reach observers.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, so they see foreign keys on and tracking already active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes full-text sync triggers before migrations run; the shown schema creates no
      // full-text tables, so there is normally nothing to drop.
      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs doing after a migration, so this hook is empty.
      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      // Compares each expected table (columns, foreign keys and indexes) with what TableInfo.read
      // finds in the file. Tables are checked in createAllTables order, and the method returns at
      // the first mismatch, so one failure reports a single table; a valid result comes only after
      // every table passes, and Room raises an error for an invalid one.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The capacity of 14 equals the number of columns put below. Each TableInfo.Column takes
        // the name, SQL type, NOT NULL flag and primary-key position, where 0 means the column is
        // not in the key.
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(14);
        // Position 1 marks channelId as the first and only key column, matching PRIMARY
        // KEY(`channelId`).
        _columnsChannel.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, 1));
        _columnsChannel.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsChannel.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsChannel.put("messageCount", new TableInfo.Column("messageCount", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("isRateLimited", new TableInfo.Column("isRateLimited", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("isMuted", new TableInfo.Column("isMuted", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("lastActivity", new TableInfo.Column("lastActivity", "TEXT", false, 0, null, 1));
        _columnsChannel.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsChannel.put("channelType", new TableInfo.Column("channelType", "TEXT", false, 0, null, 1));
        _columnsChannel.put("avatarFileId", new TableInfo.Column("avatarFileId", "TEXT", false, 0, null, 1));
        _columnsChannel.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsChannel.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        // Empty, because channel has no foreign keys; any key added to the DDL must also be added
        // here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(1);
        // The arguments are the index name, the unique flag (false here) and the indexed columns,
        // and all three must match the CREATE INDEX statement.
        _indicesChannel.add(new TableInfo.Index("index_channel_channelId", false, Arrays.asList("channelId")));
        final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        // Reads the table's real shape from the file; a table missing from the file yields info
        // that does not equal the expected value.
        final TableInfo _existingChannel = TableInfo.read(_db, "channel");
        // TableInfo equality compares columns by name and attributes, plus foreign keys and
        // indexes; the insertion order into the map does not matter.
        if (!_infoChannel.equals(_existingChannel)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts, so a failing schema can be diffed by eye.
          return new RoomOpenHelper.ValidationResult(false, "channel(com.syvavia.ekosdk.internal.EkoChannelEntity).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        // Positions 1 and 2 on the next lines follow PRIMARY KEY(`channelId`, `tagName`).
        final HashMap<String, TableInfo.Column> _columnsChannelTag = new HashMap<String, TableInfo.Column>(2);
        _columnsChannelTag.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, 1));
        _columnsChannelTag.put("tagName", new TableInfo.Column("tagName", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelTag = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, ON DELETE, ON UPDATE, the local columns and the
        // referenced columns; CASCADE and NO ACTION must match the DDL exactly.
        _foreignKeysChannelTag.add(new TableInfo.ForeignKey("channel", "CASCADE", "NO ACTION", Arrays.asList("channelId"), Arrays.asList("channelId")));
        final HashSet<TableInfo.Index> _indicesChannelTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelTag = new TableInfo("channel_tag", _columnsChannelTag, _foreignKeysChannelTag, _indicesChannelTag);
        final TableInfo _existingChannelTag = TableInfo.read(_db, "channel_tag");
        if (!_infoChannelTag.equals(_existingChannelTag)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_tag(com.syvavia.ekosdk.internal.data.model.EkoChannelTag).\n"
                  + " Expected:\n" + _infoChannelTag + "\n"
                  + " Found:\n" + _existingChannelTag);
        }
        // Two key columns, channelId at 1 and userId at 2, no foreign keys and no indexes; the
        // remaining ten columns have position 0.
        final HashMap<String, TableInfo.Column> _columnsChannelMembership = new HashMap<String, TableInfo.Column>(12);
        _columnsChannelMembership.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, 1));
        _columnsChannelMembership.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
        _columnsChannelMembership.put("readToSegment", new TableInfo.Column("readToSegment", "INTEGER", true, 0, null, 1));
        _columnsChannelMembership.put("lastMentionedSegment", new TableInfo.Column("lastMentionedSegment", "INTEGER", true, 0, null, 1));
        _columnsChannelMembership.put("membership", new TableInfo.Column("membership", "TEXT", false, 0, null, 1));
        _columnsChannelMembership.put("isMuted", new TableInfo.Column("isMuted", "INTEGER", false, 0, null, 1));
        _columnsChannelMembership.put("isBanned", new TableInfo.Column("isBanned", "INTEGER", false, 0, null, 1));
        _columnsChannelMembership.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, 1));
        _columnsChannelMembership.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, 1));
        _columnsChannelMembership.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsChannelMembership.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsChannelMembership.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelMembership = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelMembership = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelMembership = new TableInfo("channel_membership", _columnsChannelMembership, _foreignKeysChannelMembership, _indicesChannelMembership);
        final TableInfo _existingChannelMembership = TableInfo.read(_db, "channel_membership");
        if (!_infoChannelMembership.equals(_existingChannelMembership)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_membership(com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity).\n"
                  + " Expected:\n" + _infoChannelMembership + "\n"
                  + " Found:\n" + _existingChannelMembership);
        }
        // All three columns are in the key, at positions 1 to 3, and a two-column foreign key back
        // to channel_membership follows.
        final HashMap<String, TableInfo.Column> _columnsChannelRole = new HashMap<String, TableInfo.Column>(3);
        _columnsChannelRole.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, 1));
        _columnsChannelRole.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
        _columnsChannelRole.put("roleName", new TableInfo.Column("roleName", "TEXT", true, 3, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelRole = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChannelRole.add(new TableInfo.ForeignKey("channel_membership", "CASCADE", "NO ACTION", Arrays.asList("channelId", "userId"), Arrays.asList("channelId", "userId")));
        final HashSet<TableInfo.Index> _indicesChannelRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelRole = new TableInfo("channel_role", _columnsChannelRole, _foreignKeysChannelRole, _indicesChannelRole);
        final TableInfo _existingChannelRole = TableInfo.read(_db, "channel_role");
        if (!_infoChannelRole.equals(_existingChannelRole)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_role(com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity).\n"
                  + " Expected:\n" + _infoChannelRole + "\n"
                  + " Found:\n" + _existingChannelRole);
        }
        // Same shape as channel_role, with permissionName as the third key column.
        final HashMap<String, TableInfo.Column> _columnsChannelPermission = new HashMap<String, TableInfo.Column>(3);
        _columnsChannelPermission.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, 1));
        _columnsChannelPermission.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
        _columnsChannelPermission.put("permissionName", new TableInfo.Column("permissionName", "TEXT", true, 3, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelPermission = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChannelPermission.add(new TableInfo.ForeignKey("channel_membership", "CASCADE", "NO ACTION", Arrays.asList("channelId", "userId"), Arrays.asList("channelId", "userId")));
        final HashSet<TableInfo.Index> _indicesChannelPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelPermission = new TableInfo("channel_permission", _columnsChannelPermission, _foreignKeysChannelPermission, _indicesChannelPermission);
        final TableInfo _existingChannelPermission = TableInfo.read(_db, "channel_permission");
        if (!_infoChannelPermission.equals(_existingChannelPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_permission(com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity).\n"
                  + " Expected:\n" + _infoChannelPermission + "\n"
                  + " Found:\n" + _existingChannelPermission);
        }
        // Same shape as the channel role check, but the foreign key targets community_membership's
        // (communityId, userId).
        final HashMap<String, TableInfo.Column> _columnsCommunityRole = new HashMap<String, TableInfo.Column>(3);
        _columnsCommunityRole.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, 1));
        _columnsCommunityRole.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
        _columnsCommunityRole.put("roleName", new TableInfo.Column("roleName", "TEXT", true, 3, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityRole = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCommunityRole.add(new TableInfo.ForeignKey("community_membership", "CASCADE", "NO ACTION", Arrays.asList("communityId", "userId"), Arrays.asList("communityId", "userId")));
        final HashSet<TableInfo.Index> _indicesCommunityRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityRole = new TableInfo("community_role", _columnsCommunityRole, _foreignKeysCommunityRole, _indicesCommunityRole);
        final TableInfo _existingCommunityRole = TableInfo.read(_db, "community_role");
        if (!_infoCommunityRole.equals(_existingCommunityRole)) {
          return new RoomOpenHelper.ValidationResult(false, "community_role(com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity).\n"
                  + " Expected:\n" + _infoCommunityRole + "\n"
                  + " Found:\n" + _existingCommunityRole);
        }
        // Mirrors community_role with permissionName at key position 3.
        final HashMap<String, TableInfo.Column> _columnsCommunityPermission = new HashMap<String, TableInfo.Column>(3);
        _columnsCommunityPermission.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, 1));
        _columnsCommunityPermission.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
        _columnsCommunityPermission.put("permissionName", new TableInfo.Column("permissionName", "TEXT", true, 3, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityPermission = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCommunityPermission.add(new TableInfo.ForeignKey("community_membership", "CASCADE", "NO ACTION", Arrays.asList("communityId", "userId"), Arrays.asList("communityId", "userId")));
        final HashSet<TableInfo.Index> _indicesCommunityPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityPermission = new TableInfo("community_permission", _columnsCommunityPermission, _foreignKeysCommunityPermission, _indicesCommunityPermission);
        final TableInfo _existingCommunityPermission = TableInfo.read(_db, "community_permission");
        if (!_infoCommunityPermission.equals(_existingCommunityPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "community_permission(com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity).\n"
                  + " Expected:\n" + _infoCommunityPermission + "\n"
                  + " Found:\n" + _existingCommunityPermission);
        }
        // pageNumber is the seventh column put, yet its key position is 5, because positions
        // follow the PRIMARY KEY clause and not the column order.
        final HashMap<String, TableInfo.Column> _columnsChannelQueryToken = new HashMap<String, TableInfo.Column>(9);
        _columnsChannelQueryToken.put("types", new TableInfo.Column("types", "TEXT", true, 1, null, 1));
        _columnsChannelQueryToken.put("filter", new TableInfo.Column("filter", "TEXT", true, 2, null, 1));
        _columnsChannelQueryToken.put("includingTags", new TableInfo.Column("includingTags", "TEXT", true, 3, null, 1));
        _columnsChannelQueryToken.put("excludingTags", new TableInfo.Column("excludingTags", "TEXT", true, 4, null, 1));
        _columnsChannelQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, 1));
        _columnsChannelQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, 1));
        _columnsChannelQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 5, null, 1));
        _columnsChannelQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, 1));
        _columnsChannelQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelQueryToken = new TableInfo("channel_query_token", _columnsChannelQueryToken, _foreignKeysChannelQueryToken, _indicesChannelQueryToken);
        final TableInfo _existingChannelQueryToken = TableInfo.read(_db, "channel_query_token");
        if (!_infoChannelQueryToken.equals(_existingChannelQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_query_token(com.syvavia.ekosdk.internal.data.model.EkoChannelQueryToken).\n"
                  + " Expected:\n" + _infoChannelQueryToken + "\n"
                  + " Found:\n" + _existingChannelQueryToken);
        }
        // Key positions 1 to 8 run channelId, parentId, includingTags, excludingTags,
        // includingIsDeleted, isDeleted, isFilterByParentId and pageNumber, matching the DDL's key
        // list.
        final HashMap<String, TableInfo.Column> _columnsMessageQueryToken = new HashMap<String, TableInfo.Column>(12);
        _columnsMessageQueryToken.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, 1));
        _columnsMessageQueryToken.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, 1));
        _columnsMessageQueryToken.put("includingTags", new TableInfo.Column("includingTags", "TEXT", true, 3, null, 1));
        _columnsMessageQueryToken.put("excludingTags", new TableInfo.Column("excludingTags", "TEXT", true, 4, null, 1));
        _columnsMessageQueryToken.put("includingIsDeleted", new TableInfo.Column("includingIsDeleted", "INTEGER", true, 5, null, 1));
        _columnsMessageQueryToken.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 6, null, 1));
        _columnsMessageQueryToken.put("isFilterByParentId", new TableInfo.Column("isFilterByParentId", "INTEGER", true, 7, null, 1));
        _columnsMessageQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, 1));
        _columnsMessageQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, 1));
        _columnsMessageQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 8, null, 1));
        _columnsMessageQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, 1));
        _columnsMessageQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageQueryToken = new TableInfo("message_query_token", _columnsMessageQueryToken, _foreignKeysMessageQueryToken, _indicesMessageQueryToken);
        final TableInfo _existingMessageQueryToken = TableInfo.read(_db, "message_query_token");
        if (!_infoMessageQueryToken.equals(_existingMessageQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "message_query_token(com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken).\n"
                  + " Expected:\n" + _infoMessageQueryToken + "\n"
                  + " Found:\n" + _existingMessageQueryToken);
        }
        // keyword at 1, sortBy at 2 and pageNumber at 3; previous, next, ids and updatedAt sit
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsUserQueryToken = new HashMap<String, TableInfo.Column>(7);
        _columnsUserQueryToken.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, 1));
        _columnsUserQueryToken.put("sortBy", new TableInfo.Column("sortBy", "TEXT", true, 2, null, 1));
        _columnsUserQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, 1));
        _columnsUserQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, 1));
        _columnsUserQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 3, null, 1));
        _columnsUserQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, 1));
        _columnsUserQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserQueryToken = new TableInfo("user_query_token", _columnsUserQueryToken, _foreignKeysUserQueryToken, _indicesUserQueryToken);
        final TableInfo _existingUserQueryToken = TableInfo.read(_db, "user_query_token");
        if (!_infoUserQueryToken.equals(_existingUserQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "user_query_token(com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity).\n"
                  + " Expected:\n" + _infoUserQueryToken + "\n"
                  + " Found:\n" + _existingUserQueryToken);
        }
        // channelId, roles, filter, sortBy and pageNumber hold positions 1 to 5.
        final HashMap<String, TableInfo.Column> _columnsChannelMembershipQueryToken = new HashMap<String, TableInfo.Column>(9);
        _columnsChannelMembershipQueryToken.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, 1));
        _columnsChannelMembershipQueryToken.put("roles", new TableInfo.Column("roles", "TEXT", true, 2, null, 1));
        _columnsChannelMembershipQueryToken.put("filter", new TableInfo.Column("filter", "TEXT", true, 3, null, 1));
        _columnsChannelMembershipQueryToken.put("sortBy", new TableInfo.Column("sortBy", "TEXT", true, 4, null, 1));
        _columnsChannelMembershipQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, 1));
        _columnsChannelMembershipQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, 1));
        _columnsChannelMembershipQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 5, null, 1));
        _columnsChannelMembershipQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, 1));
        _columnsChannelMembershipQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelMembershipQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelMembershipQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelMembershipQueryToken = new TableInfo("channel_membership_query_token", _columnsChannelMembershipQueryToken, _foreignKeysChannelMembershipQueryToken, _indicesChannelMembershipQueryToken);
        final TableInfo _existingChannelMembershipQueryToken = TableInfo.read(_db, "channel_membership_query_token");
        if (!_infoChannelMembershipQueryToken.equals(_existingChannelMembershipQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_membership_query_token(com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken).\n"
                  + " Expected:\n" + _infoChannelMembershipQueryToken + "\n"
                  + " Found:\n" + _existingChannelMembershipQueryToken);
        }
        // Only channelId is in the key; the two local segment counters are NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsChannelExtra = new HashMap<String, TableInfo.Column>(6);
        _columnsChannelExtra.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, 1));
        _columnsChannelExtra.put("readStatus", new TableInfo.Column("readStatus", "TEXT", false, 0, null, 1));
        _columnsChannelExtra.put("localReadToSegment", new TableInfo.Column("localReadToSegment", "INTEGER", true, 0, null, 1));
        _columnsChannelExtra.put("localLastMentionedSegment", new TableInfo.Column("localLastMentionedSegment", "INTEGER", true, 0, null, 1));
        _columnsChannelExtra.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsChannelExtra.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelExtra = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelExtra = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelExtra = new TableInfo("channel_extra", _columnsChannelExtra, _foreignKeysChannelExtra, _indicesChannelExtra);
        final TableInfo _existingChannelExtra = TableInfo.read(_db, "channel_extra");
        if (!_infoChannelExtra.equals(_existingChannelExtra)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_extra(com.syvavia.ekosdk.EkoChannelExtra).\n"
                  + " Expected:\n" + _infoChannelExtra + "\n"
                  + " Found:\n" + _existingChannelExtra);
        }
        // A capacity of 21 for 21 columns; only messageId is in the key, and four indexes are
        // expected below.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(21);
        _columnsMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        _columnsMessage.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("channelSegment", new TableInfo.Column("channelSegment", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("childrenNumber", new TableInfo.Column("childrenNumber", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("editedAt", new TableInfo.Column("editedAt", "TEXT", false, 0, null, 1));
        _columnsMessage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("readByCount", new TableInfo.Column("readByCount", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("flagCount", new TableInfo.Column("flagCount", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsMessage.put("reactions", new TableInfo.Column("reactions", "TEXT", true, 0, null, 1));
        _columnsMessage.put("reactionCount", new TableInfo.Column("reactionCount", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsMessage.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsMessage.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsMessage.put("mentionees", new TableInfo.Column("mentionees", "TEXT", true, 0, null, 1));
        _columnsMessage.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, 1));
        _columnsMessage.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsMessage.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        // All four indexes are non-unique and must exist with exactly these names and column
        // lists.
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(4);
        _indicesMessage.add(new TableInfo.Index("index_message_channelId", false, Arrays.asList("channelId")));
        _indicesMessage.add(new TableInfo.Index("index_message_syncState", false, Arrays.asList("syncState")));
        _indicesMessage.add(new TableInfo.Index("index_message_channelId_createdAt", false, Arrays.asList("channelId", "createdAt")));
        _indicesMessage.add(new TableInfo.Index("index_message_channelId_channelSegment", false, Arrays.asList("channelId", "channelSegment")));
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.syvavia.ekosdk.internal.EkoMessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // messageId at 1 and tagName at 2, with a single foreign key back to message.
        final HashMap<String, TableInfo.Column> _columnsMessageTag = new HashMap<String, TableInfo.Column>(2);
        _columnsMessageTag.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        _columnsMessageTag.put("tagName", new TableInfo.Column("tagName", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageTag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessageTag.add(new TableInfo.ForeignKey("message", "CASCADE", "NO ACTION", Arrays.asList("messageId"), Arrays.asList("messageId")));
        final HashSet<TableInfo.Index> _indicesMessageTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageTag = new TableInfo("message_tag", _columnsMessageTag, _foreignKeysMessageTag, _indicesMessageTag);
        final TableInfo _existingMessageTag = TableInfo.read(_db, "message_tag");
        if (!_infoMessageTag.equals(_existingMessageTag)) {
          return new RoomOpenHelper.ValidationResult(false, "message_tag(com.syvavia.ekosdk.internal.data.model.EkoMessageTag).\n"
                  + " Expected:\n" + _infoMessageTag + "\n"
                  + " Found:\n" + _existingMessageTag);
        }
        // The map order differs from the key order. Traced: userId is 1, reactionName 2,
        // referenceType 3 and referenceId 4, matching PRIMARY KEY(`userId`, `reactionName`,
        // `referenceType`, `referenceId`), while reactionId has 0.
        final HashMap<String, TableInfo.Column> _columnsReaction = new HashMap<String, TableInfo.Column>(8);
        _columnsReaction.put("reactionId", new TableInfo.Column("reactionId", "TEXT", false, 0, null, 1));
        _columnsReaction.put("reactionName", new TableInfo.Column("reactionName", "TEXT", true, 2, null, 1));
        _columnsReaction.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsReaction.put("userDisplayName", new TableInfo.Column("userDisplayName", "TEXT", false, 0, null, 1));
        _columnsReaction.put("referenceId", new TableInfo.Column("referenceId", "TEXT", true, 4, null, 1));
        _columnsReaction.put("referenceType", new TableInfo.Column("referenceType", "TEXT", true, 3, null, 1));
        _columnsReaction.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsReaction.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaction = new TableInfo("reaction", _columnsReaction, _foreignKeysReaction, _indicesReaction);
        final TableInfo _existingReaction = TableInfo.read(_db, "reaction");
        if (!_infoReaction.equals(_existingReaction)) {
          return new RoomOpenHelper.ValidationResult(false, "reaction(com.syvavia.ekosdk.internal.data.model.EkoReactionEntity).\n"
                  + " Expected:\n" + _infoReaction + "\n"
                  + " Found:\n" + _existingReaction);
        }
        // A single key column with a cascading foreign key to message.
        final HashMap<String, TableInfo.Column> _columnsMessageFlag = new HashMap<String, TableInfo.Column>(5);
        _columnsMessageFlag.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, 1));
        _columnsMessageFlag.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
        _columnsMessageFlag.put("localFlag", new TableInfo.Column("localFlag", "TEXT", false, 0, null, 1));
        _columnsMessageFlag.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsMessageFlag.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageFlag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessageFlag.add(new TableInfo.ForeignKey("message", "CASCADE", "NO ACTION", Arrays.asList("messageId"), Arrays.asList("messageId")));
        final HashSet<TableInfo.Index> _indicesMessageFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageFlag = new TableInfo("message_flag", _columnsMessageFlag, _foreignKeysMessageFlag, _indicesMessageFlag);
        final TableInfo _existingMessageFlag = TableInfo.read(_db, "message_flag");
        if (!_infoMessageFlag.equals(_existingMessageFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "message_flag(com.syvavia.ekosdk.internal.data.model.EkoMessageFlag).\n"
                  + " Expected:\n" + _infoMessageFlag + "\n"
                  + " Found:\n" + _existingMessageFlag);
        }
        // Only userId is in the key; mid, path, flagCount and isGlobalBan are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(14);
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsUser.put("mid", new TableInfo.Column("mid", "TEXT", true, 0, null, 1));
        _columnsUser.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsUser.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsUser.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, 1));
        _columnsUser.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, 1));
        _columnsUser.put("flagCount", new TableInfo.Column("flagCount", "INTEGER", true, 0, null, 1));
        _columnsUser.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsUser.put("avatarFileId", new TableInfo.Column("avatarFileId", "TEXT", false, 0, null, 1));
        _columnsUser.put("avatarCustomUrl", new TableInfo.Column("avatarCustomUrl", "TEXT", false, 0, null, 1));
        _columnsUser.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsUser.put("isGlobalBan", new TableInfo.Column("isGlobalBan", "INTEGER", true, 0, null, 1));
        _columnsUser.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsUser.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.syvavia.ekosdk.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // One key column and a cascading foreign key to user.userId.
        final HashMap<String, TableInfo.Column> _columnsUserFlag = new HashMap<String, TableInfo.Column>(5);
        _columnsUserFlag.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsUserFlag.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
        _columnsUserFlag.put("localFlag", new TableInfo.Column("localFlag", "TEXT", false, 0, null, 1));
        _columnsUserFlag.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsUserFlag.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFlag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserFlag.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesUserFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFlag = new TableInfo("user_flag", _columnsUserFlag, _foreignKeysUserFlag, _indicesUserFlag);
        final TableInfo _existingUserFlag = TableInfo.read(_db, "user_flag");
        if (!_infoUserFlag.equals(_existingUserFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "user_flag(com.syvavia.ekosdk.internal.data.model.EkoUserFlag).\n"
                  + " Expected:\n" + _infoUserFlag + "\n"
                  + " Found:\n" + _existingUserFlag);
        }
        // A capacity of 22 for 22 columns with only postId in the key; no foreign keys or indexes
        // are expected.
        final HashMap<String, TableInfo.Column> _columnsPost = new HashMap<String, TableInfo.Column>(22);
        _columnsPost.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, 1));
        _columnsPost.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsPost.put("parentPostId", new TableInfo.Column("parentPostId", "TEXT", false, 0, null, 1));
        _columnsPost.put("postedUserId", new TableInfo.Column("postedUserId", "TEXT", false, 0, null, 1));
        _columnsPost.put("sharedUserId", new TableInfo.Column("sharedUserId", "TEXT", false, 0, null, 1));
        _columnsPost.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsPost.put("sharedCount", new TableInfo.Column("sharedCount", "INTEGER", true, 0, null, 1));
        _columnsPost.put("reactions", new TableInfo.Column("reactions", "TEXT", false, 0, null, 1));
        _columnsPost.put("reactionCount", new TableInfo.Column("reactionCount", "INTEGER", true, 0, null, 1));
        _columnsPost.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, 1));
        _columnsPost.put("flagCount", new TableInfo.Column("flagCount", "INTEGER", true, 0, null, 1));
        _columnsPost.put("editedAt", new TableInfo.Column("editedAt", "TEXT", false, 0, null, 1));
        _columnsPost.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsPost.put("targetType", new TableInfo.Column("targetType", "TEXT", false, 0, null, 1));
        _columnsPost.put("targetId", new TableInfo.Column("targetId", "TEXT", false, 0, null, 1));
        _columnsPost.put("postDataType", new TableInfo.Column("postDataType", "TEXT", false, 0, null, 1));
        _columnsPost.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsPost.put("childPostIds", new TableInfo.Column("childPostIds", "TEXT", true, 0, null, 1));
        _columnsPost.put("feedType", new TableInfo.Column("feedType", "TEXT", true, 0, null, 1));
        _columnsPost.put("mentionees", new TableInfo.Column("mentionees", "TEXT", true, 0, null, 1));
        _columnsPost.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsPost.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPost = new TableInfo("post", _columnsPost, _foreignKeysPost, _indicesPost);
        final TableInfo _existingPost = TableInfo.read(_db, "post");
        if (!_infoPost.equals(_existingPost)) {
          return new RoomOpenHelper.ValidationResult(false, "post(com.syvavia.ekosdk.internal.PostEntity).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost);
        }
        // pollId is the key, and every column except createdAt and updatedAt is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPoll = new HashMap<String, TableInfo.Column>(11);
        _columnsPoll.put("pollId", new TableInfo.Column("pollId", "TEXT", true, 1, null, 1));
        _columnsPoll.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsPoll.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsPoll.put("answers", new TableInfo.Column("answers", "TEXT", true, 0, null, 1));
        _columnsPoll.put("answerType", new TableInfo.Column("answerType", "TEXT", true, 0, null, 1));
        _columnsPoll.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsPoll.put("closedAt", new TableInfo.Column("closedAt", "TEXT", true, 0, null, 1));
        _columnsPoll.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsPoll.put("isVoted", new TableInfo.Column("isVoted", "INTEGER", true, 0, null, 1));
        _columnsPoll.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsPoll.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoll = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoll = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoll = new TableInfo("poll", _columnsPoll, _foreignKeysPoll, _indicesPoll);
        final TableInfo _existingPoll = TableInfo.read(_db, "poll");
        if (!_infoPoll.equals(_existingPoll)) {
          return new RoomOpenHelper.ValidationResult(false, "poll(com.syvavia.ekosdk.internal.entity.PollEntity).\n"
                  + " Expected:\n" + _infoPoll + "\n"
                  + " Found:\n" + _existingPoll);
        }
        // myReactions is put first and is NOT NULL, but it is not in the key; commentId alone
        // holds position 1.
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(21);
        _columnsComment.put("myReactions", new TableInfo.Column("myReactions", "TEXT", true, 0, null, 1));
        _columnsComment.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 1, null, 1));
        _columnsComment.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsComment.put("referenceType", new TableInfo.Column("referenceType", "TEXT", false, 0, null, 1));
        _columnsComment.put("referenceId", new TableInfo.Column("referenceId", "TEXT", false, 0, null, 1));
        _columnsComment.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsComment.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        _columnsComment.put("rootId", new TableInfo.Column("rootId", "TEXT", false, 0, null, 1));
        _columnsComment.put("dataType", new TableInfo.Column("dataType", "TEXT", false, 0, null, 1));
        _columnsComment.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsComment.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsComment.put("childrenNumber", new TableInfo.Column("childrenNumber", "INTEGER", false, 0, null, 1));
        _columnsComment.put("flagCount", new TableInfo.Column("flagCount", "INTEGER", false, 0, null, 1));
        _columnsComment.put("reactions", new TableInfo.Column("reactions", "TEXT", false, 0, null, 1));
        _columnsComment.put("reactionCount", new TableInfo.Column("reactionCount", "INTEGER", true, 0, null, 1));
        _columnsComment.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, 1));
        _columnsComment.put("editedAt", new TableInfo.Column("editedAt", "TEXT", false, 0, null, 1));
        _columnsComment.put("syncState", new TableInfo.Column("syncState", "TEXT", false, 0, null, 1));
        _columnsComment.put("mentionees", new TableInfo.Column("mentionees", "TEXT", true, 0, null, 1));
        _columnsComment.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsComment.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComment = new TableInfo("comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(_db, "comment");
        if (!_infoComment.equals(_existingComment)) {
          return new RoomOpenHelper.ValidationResult(false, "comment(com.syvavia.ekosdk.internal.entity.CommentEntity).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        // A single key column, postId, with a cascading foreign key to post.
        final HashMap<String, TableInfo.Column> _columnsPostFlag = new HashMap<String, TableInfo.Column>(5);
        _columnsPostFlag.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, 1));
        _columnsPostFlag.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
        _columnsPostFlag.put("localFlag", new TableInfo.Column("localFlag", "TEXT", false, 0, null, 1));
        _columnsPostFlag.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsPostFlag.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostFlag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPostFlag.add(new TableInfo.ForeignKey("post", "CASCADE", "NO ACTION", Arrays.asList("postId"), Arrays.asList("postId")));
        final HashSet<TableInfo.Index> _indicesPostFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostFlag = new TableInfo("post_flag", _columnsPostFlag, _foreignKeysPostFlag, _indicesPostFlag);
        final TableInfo _existingPostFlag = TableInfo.read(_db, "post_flag");
        if (!_infoPostFlag.equals(_existingPostFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "post_flag(com.syvavia.ekosdk.internal.data.model.EkoPostFlag).\n"
                  + " Expected:\n" + _infoPostFlag + "\n"
                  + " Found:\n" + _existingPostFlag);
        }
        // A single key column, commentId, with a cascading foreign key to comment.
        final HashMap<String, TableInfo.Column> _columnsCommentFlag = new HashMap<String, TableInfo.Column>(5);
        _columnsCommentFlag.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 1, null, 1));
        _columnsCommentFlag.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
        _columnsCommentFlag.put("localFlag", new TableInfo.Column("localFlag", "TEXT", false, 0, null, 1));
        _columnsCommentFlag.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCommentFlag.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentFlag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCommentFlag.add(new TableInfo.ForeignKey("comment", "CASCADE", "NO ACTION", Arrays.asList("commentId"), Arrays.asList("commentId")));
        final HashSet<TableInfo.Index> _indicesCommentFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentFlag = new TableInfo("comment_flag", _columnsCommentFlag, _foreignKeysCommentFlag, _indicesCommentFlag);
        final TableInfo _existingCommentFlag = TableInfo.read(_db, "comment_flag");
        if (!_infoCommentFlag.equals(_existingCommentFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "comment_flag(com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity).\n"
                  + " Expected:\n" + _infoCommentFlag + "\n"
                  + " Found:\n" + _existingCommentFlag);
        }
        // communityId is the only key column; tags and categoryIds are the NOT NULL text columns
        // besides mid and path.
        final HashMap<String, TableInfo.Column> _columnsCommunity = new HashMap<String, TableInfo.Column>(22);
        _columnsCommunity.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, 1));
        _columnsCommunity.put("mid", new TableInfo.Column("mid", "TEXT", true, 0, null, 1));
        _columnsCommunity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsCommunity.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, 1));
        _columnsCommunity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsCommunity.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsCommunity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCommunity.put("avatarFileId", new TableInfo.Column("avatarFileId", "TEXT", false, 0, null, 1));
        _columnsCommunity.put("isOfficial", new TableInfo.Column("isOfficial", "INTEGER", false, 0, null, 1));
        _columnsCommunity.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", false, 0, null, 1));
        _columnsCommunity.put("onlyAdminCanPost", new TableInfo.Column("onlyAdminCanPost", "INTEGER", false, 0, null, 1));
        _columnsCommunity.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        _columnsCommunity.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsCommunity.put("postsCount", new TableInfo.Column("postsCount", "INTEGER", false, 0, null, 1));
        _columnsCommunity.put("membersCount", new TableInfo.Column("membersCount", "INTEGER", false, 0, null, 1));
        _columnsCommunity.put("isJoined", new TableInfo.Column("isJoined", "INTEGER", false, 0, null, 1));
        _columnsCommunity.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, 1));
        _columnsCommunity.put("needApprovalOnPostCreation", new TableInfo.Column("needApprovalOnPostCreation", "INTEGER", false, 0, null, 1));
        _columnsCommunity.put("editedAt", new TableInfo.Column("editedAt", "TEXT", false, 0, null, 1));
        _columnsCommunity.put("categoryIds", new TableInfo.Column("categoryIds", "TEXT", true, 0, null, 1));
        _columnsCommunity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCommunity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunity = new TableInfo("community", _columnsCommunity, _foreignKeysCommunity, _indicesCommunity);
        final TableInfo _existingCommunity = TableInfo.read(_db, "community");
        if (!_infoCommunity.equals(_existingCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "community(com.syvavia.ekosdk.internal.entity.CommunityEntity).\n"
                  + " Expected:\n" + _infoCommunity + "\n"
                  + " Found:\n" + _existingCommunity);
        }
        // categoryId is the key, and one non-unique index on it is expected.
        final HashMap<String, TableInfo.Column> _columnsCommunityCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsCommunityCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, 1));
        _columnsCommunityCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCommunityCategory.put("avatarFileId", new TableInfo.Column("avatarFileId", "TEXT", false, 0, null, 1));
        _columnsCommunityCategory.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsCommunityCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsCommunityCategory.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCommunityCategory.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityCategory = new HashSet<TableInfo.Index>(1);
        _indicesCommunityCategory.add(new TableInfo.Index("index_community_category_categoryId", false, Arrays.asList("categoryId")));
        final TableInfo _infoCommunityCategory = new TableInfo("community_category", _columnsCommunityCategory, _foreignKeysCommunityCategory, _indicesCommunityCategory);
        final TableInfo _existingCommunityCategory = TableInfo.read(_db, "community_category");
        if (!_infoCommunityCategory.equals(_existingCommunityCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "community_category(com.syvavia.ekosdk.community.category.CommunityCategoryEntity).\n"
                  + " Expected:\n" + _infoCommunityCategory + "\n"
                  + " Found:\n" + _existingCommunityCategory);
        }
        // id is NOT NULL yet has position 0; the key is communityId at 1 and userId at 2, even
        // though userId is put into the map first.
        final HashMap<String, TableInfo.Column> _columnsCommunityMembership = new HashMap<String, TableInfo.Column>(11);
        _columnsCommunityMembership.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsCommunityMembership.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, 1));
        _columnsCommunityMembership.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, 1));
        _columnsCommunityMembership.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, 1));
        _columnsCommunityMembership.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsCommunityMembership.put("communityMembership", new TableInfo.Column("communityMembership", "TEXT", false, 0, null, 1));
        _columnsCommunityMembership.put("isBanned", new TableInfo.Column("isBanned", "INTEGER", false, 0, null, 1));
        _columnsCommunityMembership.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, 1));
        _columnsCommunityMembership.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, 1));
        _columnsCommunityMembership.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCommunityMembership.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityMembership = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityMembership = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityMembership = new TableInfo("community_membership", _columnsCommunityMembership, _foreignKeysCommunityMembership, _indicesCommunityMembership);
        final TableInfo _existingCommunityMembership = TableInfo.read(_db, "community_membership");
        if (!_infoCommunityMembership.equals(_existingCommunityMembership)) {
          return new RoomOpenHelper.ValidationResult(false, "community_membership(com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity).\n"
                  + " Expected:\n" + _infoCommunityMembership + "\n"
                  + " Found:\n" + _existingCommunityMembership);
        }
        // fileId is the key, and a single non-unique index on fileId is expected.
        final HashMap<String, TableInfo.Column> _columnsFile = new HashMap<String, TableInfo.Column>(7);
        _columnsFile.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 1, null, 1));
        _columnsFile.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, 1));
        _columnsFile.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        _columnsFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsFile.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, 1));
        _columnsFile.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsFile.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFile = new HashSet<TableInfo.Index>(1);
        _indicesFile.add(new TableInfo.Index("index_file_fileId", false, Arrays.asList("fileId")));
        final TableInfo _infoFile = new TableInfo("file", _columnsFile, _foreignKeysFile, _indicesFile);
        final TableInfo _existingFile = TableInfo.read(_db, "file");
        if (!_infoFile.equals(_existingFile)) {
          return new RoomOpenHelper.ValidationResult(false, "file(com.syvavia.ekosdk.internal.EkoFileEntity).\n"
                  + " Expected:\n" + _infoFile + "\n"
                  + " Found:\n" + _existingFile);
        }
        // communityId at 1 and categoryId at 2, with a cascading foreign key to community only.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsCategory.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, 1));
        _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCategory.add(new TableInfo.ForeignKey("community", "CASCADE", "NO ACTION", Arrays.asList("communityId"), Arrays.asList("communityId")));
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Only communityId and the two timestamps, with no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsRecommendedCommunity = new HashMap<String, TableInfo.Column>(3);
        _columnsRecommendedCommunity.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, 1));
        _columnsRecommendedCommunity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsRecommendedCommunity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendedCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendedCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendedCommunity = new TableInfo("recommended_community", _columnsRecommendedCommunity, _foreignKeysRecommendedCommunity, _indicesRecommendedCommunity);
        final TableInfo _existingRecommendedCommunity = TableInfo.read(_db, "recommended_community");
        if (!_infoRecommendedCommunity.equals(_existingRecommendedCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "recommended_community(com.syvavia.ekosdk.internal.data.model.RecommendedCommunityEntity).\n"
                  + " Expected:\n" + _infoRecommendedCommunity + "\n"
                  + " Found:\n" + _existingRecommendedCommunity);
        }
        // Same three-column layout as recommended_community.
        final HashMap<String, TableInfo.Column> _columnsTrendingCommunity = new HashMap<String, TableInfo.Column>(3);
        _columnsTrendingCommunity.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, 1));
        _columnsTrendingCommunity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsTrendingCommunity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrendingCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrendingCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrendingCommunity = new TableInfo("trending_community", _columnsTrendingCommunity, _foreignKeysTrendingCommunity, _indicesTrendingCommunity);
        final TableInfo _existingTrendingCommunity = TableInfo.read(_db, "trending_community");
        if (!_infoTrendingCommunity.equals(_existingTrendingCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "trending_community(com.syvavia.ekosdk.internal.data.model.TrendingCommunityEntity).\n"
                  + " Expected:\n" + _infoTrendingCommunity + "\n"
                  + " Found:\n" + _existingTrendingCommunity);
        }
        // streamId is the key; isDeleted and isReconnecting are the only NOT NULL non-key columns.
        final HashMap<String, TableInfo.Column> _columnsStream = new HashMap<String, TableInfo.Column>(15);
        _columnsStream.put("streamId", new TableInfo.Column("streamId", "TEXT", true, 1, null, 1));
        _columnsStream.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsStream.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsStream.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
        _columnsStream.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsStream.put("thumbnailFileId", new TableInfo.Column("thumbnailFileId", "TEXT", false, 0, null, 1));
        _columnsStream.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsStream.put("watcherData", new TableInfo.Column("watcherData", "TEXT", false, 0, null, 1));
        _columnsStream.put("broadcasterData", new TableInfo.Column("broadcasterData", "TEXT", false, 0, null, 1));
        _columnsStream.put("recordings", new TableInfo.Column("recordings", "TEXT", false, 0, null, 1));
        _columnsStream.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsStream.put("isReconnecting", new TableInfo.Column("isReconnecting", "INTEGER", true, 0, null, 1));
        _columnsStream.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, 1));
        _columnsStream.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsStream.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStream = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStream = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStream = new TableInfo("stream", _columnsStream, _foreignKeysStream, _indicesStream);
        final TableInfo _existingStream = TableInfo.read(_db, "stream");
        if (!_infoStream.equals(_existingStream)) {
          return new RoomOpenHelper.ValidationResult(false, "stream(com.syvavia.ekosdk.internal.entity.EkoStreamEntity).\n"
                  + " Expected:\n" + _infoStream + "\n"
                  + " Found:\n" + _existingStream);
        }
        // sessionId is the key; watchSeconds, syncState and retryCount are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsStreamSession = new HashMap<String, TableInfo.Column>(12);
        _columnsStreamSession.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, 1));
        _columnsStreamSession.put("streamId", new TableInfo.Column("streamId", "TEXT", false, 0, null, 1));
        _columnsStreamSession.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsStreamSession.put("watchSeconds", new TableInfo.Column("watchSeconds", "INTEGER", true, 0, null, 1));
        _columnsStreamSession.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsStreamSession.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        _columnsStreamSession.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, 1));
        _columnsStreamSession.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, 1));
        _columnsStreamSession.put("syncedAt", new TableInfo.Column("syncedAt", "TEXT", false, 0, null, 1));
        _columnsStreamSession.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, 1));
        _columnsStreamSession.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsStreamSession.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStreamSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStreamSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStreamSession = new TableInfo("stream_session", _columnsStreamSession, _foreignKeysStreamSession, _indicesStreamSession);
        final TableInfo _existingStreamSession = TableInfo.read(_db, "stream_session");
        if (!_infoStreamSession.equals(_existingStreamSession)) {
          return new RoomOpenHelper.ValidationResult(false, "stream_session(com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity).\n"
                  + " Expected:\n" + _infoStreamSession + "\n"
                  + " Found:\n" + _existingStreamSession);
        }
        // id is NOT NULL at position 0; the key is sourceUserId at 1 and targetUserId at 2.
        final HashMap<String, TableInfo.Column> _columnsUserFollow = new HashMap<String, TableInfo.Column>(6);
        _columnsUserFollow.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsUserFollow.put("sourceUserId", new TableInfo.Column("sourceUserId", "TEXT", true, 1, null, 1));
        _columnsUserFollow.put("targetUserId", new TableInfo.Column("targetUserId", "TEXT", true, 2, null, 1));
        _columnsUserFollow.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsUserFollow.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsUserFollow.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFollow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFollow = new TableInfo("user_follow", _columnsUserFollow, _foreignKeysUserFollow, _indicesUserFollow);
        final TableInfo _existingUserFollow = TableInfo.read(_db, "user_follow");
        if (!_infoUserFollow.equals(_existingUserFollow)) {
          return new RoomOpenHelper.ValidationResult(false, "user_follow(com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity).\n"
                  + " Expected:\n" + _infoUserFollow + "\n"
                  + " Found:\n" + _existingUserFollow);
        }
        // userId, filter and pageNumber at positions 1 to 3.
        final HashMap<String, TableInfo.Column> _columnsFollowerQueryToken = new HashMap<String, TableInfo.Column>(7);
        _columnsFollowerQueryToken.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsFollowerQueryToken.put("filter", new TableInfo.Column("filter", "TEXT", true, 2, null, 1));
        _columnsFollowerQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, 1));
        _columnsFollowerQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, 1));
        _columnsFollowerQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 3, null, 1));
        _columnsFollowerQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, 1));
        _columnsFollowerQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowerQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowerQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowerQueryToken = new TableInfo("follower_query_token", _columnsFollowerQueryToken, _foreignKeysFollowerQueryToken, _indicesFollowerQueryToken);
        final TableInfo _existingFollowerQueryToken = TableInfo.read(_db, "follower_query_token");
        if (!_infoFollowerQueryToken.equals(_existingFollowerQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "follower_query_token(com.syvavia.ekosdk.internal.data.model.FollowerQueryToken).\n"
                  + " Expected:\n" + _infoFollowerQueryToken + "\n"
                  + " Found:\n" + _existingFollowerQueryToken);
        }
        // Identical in shape to follower_query_token, checked against its own table.
        final HashMap<String, TableInfo.Column> _columnsFollowingQueryToken = new HashMap<String, TableInfo.Column>(7);
        _columnsFollowingQueryToken.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsFollowingQueryToken.put("filter", new TableInfo.Column("filter", "TEXT", true, 2, null, 1));
        _columnsFollowingQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, 1));
        _columnsFollowingQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, 1));
        _columnsFollowingQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 3, null, 1));
        _columnsFollowingQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, 1));
        _columnsFollowingQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowingQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowingQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowingQueryToken = new TableInfo("following_query_token", _columnsFollowingQueryToken, _foreignKeysFollowingQueryToken, _indicesFollowingQueryToken);
        final TableInfo _existingFollowingQueryToken = TableInfo.read(_db, "following_query_token");
        if (!_infoFollowingQueryToken.equals(_existingFollowingQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "following_query_token(com.syvavia.ekosdk.internal.data.model.FollowingQueryToken).\n"
                  + " Expected:\n" + _infoFollowingQueryToken + "\n"
                  + " Found:\n" + _existingFollowingQueryToken);
        }
        // userId is the key, and the three counts are nullable integers.
        final HashMap<String, TableInfo.Column> _columnsUserFollowCount = new HashMap<String, TableInfo.Column>(6);
        _columnsUserFollowCount.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsUserFollowCount.put("followerCount", new TableInfo.Column("followerCount", "INTEGER", false, 0, null, 1));
        _columnsUserFollowCount.put("followingCount", new TableInfo.Column("followingCount", "INTEGER", false, 0, null, 1));
        _columnsUserFollowCount.put("pendingCount", new TableInfo.Column("pendingCount", "INTEGER", false, 0, null, 1));
        _columnsUserFollowCount.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsUserFollowCount.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollowCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFollowCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFollowCount = new TableInfo("user_follow_count", _columnsUserFollowCount, _foreignKeysUserFollowCount, _indicesUserFollowCount);
        final TableInfo _existingUserFollowCount = TableInfo.read(_db, "user_follow_count");
        if (!_infoUserFollowCount.equals(_existingUserFollowCount)) {
          return new RoomOpenHelper.ValidationResult(false, "user_follow_count(com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity).\n"
                  + " Expected:\n" + _infoUserFollowCount + "\n"
                  + " Found:\n" + _existingUserFollowCount);
        }
        // feedId is the key; postCount is the only NOT NULL non-key column.
        final HashMap<String, TableInfo.Column> _columnsFeed = new HashMap<String, TableInfo.Column>(7);
        _columnsFeed.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 1, null, 1));
        _columnsFeed.put("feedType", new TableInfo.Column("feedType", "TEXT", false, 0, null, 1));
        _columnsFeed.put("targetId", new TableInfo.Column("targetId", "TEXT", false, 0, null, 1));
        _columnsFeed.put("targetType", new TableInfo.Column("targetType", "TEXT", false, 0, null, 1));
        _columnsFeed.put("postCount", new TableInfo.Column("postCount", "INTEGER", true, 0, null, 1));
        _columnsFeed.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsFeed.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeed = new TableInfo("feed", _columnsFeed, _foreignKeysFeed, _indicesFeed);
        final TableInfo _existingFeed = TableInfo.read(_db, "feed");
        if (!_infoFeed.equals(_existingFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "feed(com.syvavia.ekosdk.internal.entity.FeedEntity).\n"
                  + " Expected:\n" + _infoFeed + "\n"
                  + " Found:\n" + _existingFeed);
        }
        // isDeleted is declared TEXT here; validation compares the type string, so changing it to
        // INTEGER in only one place fails.
        final HashMap<String, TableInfo.Column> _columnsUserFeedQueryToken = new HashMap<String, TableInfo.Column>(9);
        _columnsUserFeedQueryToken.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsUserFeedQueryToken.put("sortBy", new TableInfo.Column("sortBy", "TEXT", true, 2, null, 1));
        _columnsUserFeedQueryToken.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", true, 3, null, 1));
        _columnsUserFeedQueryToken.put("postTypes", new TableInfo.Column("postTypes", "TEXT", true, 4, null, 1));
        _columnsUserFeedQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, 1));
        _columnsUserFeedQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, 1));
        _columnsUserFeedQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 5, null, 1));
        _columnsUserFeedQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, 1));
        _columnsUserFeedQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFeedQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFeedQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFeedQueryToken = new TableInfo("user_feed_query_token", _columnsUserFeedQueryToken, _foreignKeysUserFeedQueryToken, _indicesUserFeedQueryToken);
        final TableInfo _existingUserFeedQueryToken = TableInfo.read(_db, "user_feed_query_token");
        if (!_infoUserFeedQueryToken.equals(_existingUserFeedQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "user_feed_query_token(com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity).\n"
                  + " Expected:\n" + _infoUserFeedQueryToken + "\n"
                  + " Found:\n" + _existingUserFeedQueryToken);
        }
        // feedType has position 4 and isDeleted position 3, matching the DDL key order rather than
        // the column order.
        final HashMap<String, TableInfo.Column> _columnsCommunityFeedQueryToken = new HashMap<String, TableInfo.Column>(10);
        _columnsCommunityFeedQueryToken.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, 1));
        _columnsCommunityFeedQueryToken.put("sortBy", new TableInfo.Column("sortBy", "TEXT", true, 2, null, 1));
        _columnsCommunityFeedQueryToken.put("feedType", new TableInfo.Column("feedType", "TEXT", true, 4, null, 1));
        _columnsCommunityFeedQueryToken.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", true, 3, null, 1));
        _columnsCommunityFeedQueryToken.put("postTypes", new TableInfo.Column("postTypes", "TEXT", true, 5, null, 1));
        _columnsCommunityFeedQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, 1));
        _columnsCommunityFeedQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, 1));
        _columnsCommunityFeedQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 6, null, 1));
        _columnsCommunityFeedQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, 1));
        _columnsCommunityFeedQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityFeedQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityFeedQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityFeedQueryToken = new TableInfo("community_feed_query_token", _columnsCommunityFeedQueryToken, _foreignKeysCommunityFeedQueryToken, _indicesCommunityFeedQueryToken);
        final TableInfo _existingCommunityFeedQueryToken = TableInfo.read(_db, "community_feed_query_token");
        if (!_infoCommunityFeedQueryToken.equals(_existingCommunityFeedQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "community_feed_query_token(com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity).\n"
                  + " Expected:\n" + _infoCommunityFeedQueryToken + "\n"
                  + " Found:\n" + _existingCommunityFeedQueryToken);
        }
        // Here isDeleted is INTEGER at key position 1 and pageNumber is at 2.
        final HashMap<String, TableInfo.Column> _columnsGlobalFeedQueryToken = new HashMap<String, TableInfo.Column>(6);
        _columnsGlobalFeedQueryToken.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 1, null, 1));
        _columnsGlobalFeedQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, 1));
        _columnsGlobalFeedQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, 1));
        _columnsGlobalFeedQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 2, null, 1));
        _columnsGlobalFeedQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, 1));
        _columnsGlobalFeedQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalFeedQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalFeedQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalFeedQueryToken = new TableInfo("global_feed_query_token", _columnsGlobalFeedQueryToken, _foreignKeysGlobalFeedQueryToken, _indicesGlobalFeedQueryToken);
        final TableInfo _existingGlobalFeedQueryToken = TableInfo.read(_db, "global_feed_query_token");
        if (!_infoGlobalFeedQueryToken.equals(_existingGlobalFeedQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "global_feed_query_token(com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity).\n"
                  + " Expected:\n" + _infoGlobalFeedQueryToken + "\n"
                  + " Found:\n" + _existingGlobalFeedQueryToken);
        }
        // communityId, memberships, roles, sortOption and pageNumber at positions 1 to 5.
        final HashMap<String, TableInfo.Column> _columnsCommunityMemberQueryToken = new HashMap<String, TableInfo.Column>(9);
        _columnsCommunityMemberQueryToken.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, 1));
        _columnsCommunityMemberQueryToken.put("memberships", new TableInfo.Column("memberships", "TEXT", true, 2, null, 1));
        _columnsCommunityMemberQueryToken.put("roles", new TableInfo.Column("roles", "TEXT", true, 3, null, 1));
        _columnsCommunityMemberQueryToken.put("sortOption", new TableInfo.Column("sortOption", "TEXT", true, 4, null, 1));
        _columnsCommunityMemberQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, 1));
        _columnsCommunityMemberQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, 1));
        _columnsCommunityMemberQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 5, null, 1));
        _columnsCommunityMemberQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, 1));
        _columnsCommunityMemberQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityMemberQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityMemberQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityMemberQueryToken = new TableInfo("community_member_query_token", _columnsCommunityMemberQueryToken, _foreignKeysCommunityMemberQueryToken, _indicesCommunityMemberQueryToken);
        final TableInfo _existingCommunityMemberQueryToken = TableInfo.read(_db, "community_member_query_token");
        if (!_infoCommunityMemberQueryToken.equals(_existingCommunityMemberQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "community_member_query_token(com.syvavia.ekosdk.internal.data.model.CommunityMemberQueryTokenEntity).\n"
                  + " Expected:\n" + _infoCommunityMemberQueryToken + "\n"
                  + " Found:\n" + _existingCommunityMemberQueryToken);
        }
        // Only postId is in the key; pageNumber and rank are NOT NULL but have position 0.
        final HashMap<String, TableInfo.Column> _columnsGlobalPost = new HashMap<String, TableInfo.Column>(5);
        _columnsGlobalPost.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, 1));
        _columnsGlobalPost.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0, null, 1));
        _columnsGlobalPost.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        _columnsGlobalPost.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsGlobalPost.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalPost = new TableInfo("global_post", _columnsGlobalPost, _foreignKeysGlobalPost, _indicesGlobalPost);
        final TableInfo _existingGlobalPost = TableInfo.read(_db, "global_post");
        if (!_infoGlobalPost.equals(_existingGlobalPost)) {
          return new RoomOpenHelper.ValidationResult(false, "global_post(com.syvavia.ekosdk.internal.entity.GlobalPostEntity).\n"
                  + " Expected:\n" + _infoGlobalPost + "\n"
                  + " Found:\n" + _existingGlobalPost);
        }
        // settingId is the key, with two NOT NULL integer switches.
        final HashMap<String, TableInfo.Column> _columnsChatSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsChatSettings.put("settingId", new TableInfo.Column("settingId", "TEXT", true, 1, null, 1));
        _columnsChatSettings.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        _columnsChatSettings.put("isAllowMentionedChannelEnabled", new TableInfo.Column("isAllowMentionedChannelEnabled", "INTEGER", true, 0, null, 1));
        _columnsChatSettings.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsChatSettings.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatSettings = new TableInfo("chat_settings", _columnsChatSettings, _foreignKeysChatSettings, _indicesChatSettings);
        final TableInfo _existingChatSettings = TableInfo.read(_db, "chat_settings");
        if (!_infoChatSettings.equals(_existingChatSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_settings(com.syvavia.ekosdk.internal.ChatSettingsEntity).\n"
                  + " Expected:\n" + _infoChatSettings + "\n"
                  + " Found:\n" + _existingChatSettings);
        }
        // hash at 1, nonce at 2 and pageNumber at 3; next and previous are nullable and outside
        // the key.
        final HashMap<String, TableInfo.Column> _columnsAmityQueryToken = new HashMap<String, TableInfo.Column>(5);
        _columnsAmityQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, 1));
        _columnsAmityQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, 1));
        _columnsAmityQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 3, null, 1));
        _columnsAmityQueryToken.put("hash", new TableInfo.Column("hash", "INTEGER", true, 1, null, 1));
        _columnsAmityQueryToken.put("nonce", new TableInfo.Column("nonce", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmityQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmityQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmityQueryToken = new TableInfo("amity_query_token", _columnsAmityQueryToken, _foreignKeysAmityQueryToken, _indicesAmityQueryToken);
        final TableInfo _existingAmityQueryToken = TableInfo.read(_db, "amity_query_token");
        if (!_infoAmityQueryToken.equals(_existingAmityQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "amity_query_token(co.elvivik.rxremotemediator.AmityQueryToken).\n"
                  + " Expected:\n" + _infoAmityQueryToken + "\n"
                  + " Found:\n" + _existingAmityQueryToken);
        }
        // hash, nonce and position at 1 to 3; id is nullable and outside the key.
        final HashMap<String, TableInfo.Column> _columnsAmityPagingId = new HashMap<String, TableInfo.Column>(4);
        _columnsAmityPagingId.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsAmityPagingId.put("hash", new TableInfo.Column("hash", "INTEGER", true, 1, null, 1));
        _columnsAmityPagingId.put("nonce", new TableInfo.Column("nonce", "INTEGER", true, 2, null, 1));
        _columnsAmityPagingId.put("position", new TableInfo.Column("position", "INTEGER", true, 3, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmityPagingId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmityPagingId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmityPagingId = new TableInfo("amity_paging_id", _columnsAmityPagingId, _foreignKeysAmityPagingId, _indicesAmityPagingId);
        final TableInfo _existingAmityPagingId = TableInfo.read(_db, "amity_paging_id");
        if (!_infoAmityPagingId.equals(_existingAmityPagingId)) {
          return new RoomOpenHelper.ValidationResult(false, "amity_paging_id(co.elvivik.rxremotemediator.AmityPagingId).\n"
                  + " Expected:\n" + _infoAmityPagingId + "\n"
                  + " Found:\n" + _existingAmityPagingId);
        }
        // Reached only when every table matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "355d1123dbfc318aaa6e02bb2cb8bfaa", "a5d656e092ccc6b645634f43d3f48a2b");
    // Packs the application context, the database name from the builder and the RoomOpenHelper
    // callback into the configuration for the helper factory.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the SQLite implementation behind the
    // helper can be swapped without changing this class.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns the feed DAO, building EkoFeedDao_Impl with this database on the first call only.
   */
  @Override
  public EkoFeedDao feedDao() {
    if (_ekoFeedDao != null) {
      return _ekoFeedDao;
    } else {
      synchronized(this) {
        if(_ekoFeedDao == null) {
          _ekoFeedDao = new EkoFeedDao_Impl(this);
        }
        return _ekoFeedDao;
      }
    }
  }

  /**
   * Lazily created file DAO, shared by all threads once it is built.
   */
  @Override
  public EkoFileDao fileDao() {
    if (_ekoFileDao != null) {
      return _ekoFileDao;
    } else {
      synchronized(this) {
        if(_ekoFileDao == null) {
          _ekoFileDao = new EkoFileDao_Impl(this);
        }
        return _ekoFileDao;
      }
    }
  }

  /**
   * Returns the follow count DAO; the field keeps an Eko prefix that the getter name drops.
   */
  @Override
  public EkoFollowCountDao followCountDao() {
    if (_ekoFollowCountDao != null) {
      return _ekoFollowCountDao;
    } else {
      synchronized(this) {
        if(_ekoFollowCountDao == null) {
          _ekoFollowCountDao = new EkoFollowCountDao_Impl(this);
        }
        return _ekoFollowCountDao;
      }
    }
  }

  /**
   * Returns the follow DAO, which is separate from the follower and following query token DAOs
   * below.
   */
  @Override
  public EkoFollowDao followDao() {
    if (_ekoFollowDao != null) {
      return _ekoFollowDao;
    } else {
      synchronized(this) {
        if(_ekoFollowDao == null) {
          _ekoFollowDao = new EkoFollowDao_Impl(this);
        }
        return _ekoFollowDao;
      }
    }
  }

  /**
   * Double-checked getter for the follower query token DAO.
   */
  @Override
  public FollowerQueryTokenDao followerQueryTokenDao() {
    if (_followerQueryTokenDao != null) {
      return _followerQueryTokenDao;
    } else {
      synchronized(this) {
        if(_followerQueryTokenDao == null) {
          _followerQueryTokenDao = new FollowerQueryTokenDao_Impl(this);
        }
        return _followerQueryTokenDao;
      }
    }
  }

  /**
   * Double-checked getter for the following query token DAO; it uses the same lock as the follower
   * getter above.
   */
  @Override
  public FollowingQueryTokenDao followingQueryTokenDao() {
    if (_followingQueryTokenDao != null) {
      return _followingQueryTokenDao;
    } else {
      synchronized(this) {
        if(_followingQueryTokenDao == null) {
          _followingQueryTokenDao = new FollowingQueryTokenDao_Impl(this);
        }
        return _followingQueryTokenDao;
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares it needs; the
   * base class reads this map during initialisation to match converter instances supplied to the
   * builder. The entries follow the order of the field declarations above.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The default capacity is used and the map grows as entries are added; the map is built afresh
    // on each call.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EkoChannelDao.class, EkoChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelTagDao.class, EkoChannelTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelRoleDao.class, EkoChannelRoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelPermissionDao.class, EkoChannelPermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityRoleDao.class, EkoCommunityRoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityPermissionDao.class, EkoCommunityPermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelMembershipDao.class, EkoChannelMembershipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelQueryTokenDao.class, EkoChannelQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMessageQueryTokenDao.class, EkoMessageQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserQueryTokenDao.class, UserQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelMembershipQueryTokenDao.class, EkoChannelMembershipQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelExtraDao.class, EkoChannelExtraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMessageDao.class, EkoMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMessageTagDao.class, EkoMessageTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoReactionDao.class, EkoReactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMessageFlagDao.class, EkoMessageFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoUserFlagDao.class, EkoUserFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostDao.class, PostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PollDao.class, PollDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoPostFlagDao.class, EkoPostFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommentDao.class, EkoCommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommentFlagDao.class, EkoCommentFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityDao.class, EkoCommunityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityCategoryDao.class, EkoCommunityCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityMembershipDao.class, EkoCommunityMembershipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoFileDao.class, EkoFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityWithCategoryDao.class, EkoCommunityWithCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendedCommunityDao.class, RecommendedCommunityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrendingCommunityDao.class, TrendingCommunityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoStreamDao.class, EkoStreamDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoStreamSessionDao.class, EkoStreamSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoFollowDao.class, EkoFollowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowerQueryTokenDao.class, FollowerQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowingQueryTokenDao.class, FollowingQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoFollowCountDao.class, EkoFollowCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoFeedDao.class, EkoFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserFeedQueryTokenDao.class, UserFeedQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityFeedQueryTokenDao.class, CommunityFeedQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalFeedQueryTokenDao.class, GlobalFeedQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityMemberQueryTokenDao.class, CommunityMemberQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalPostDao.class, GlobalPostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatSettingsDao.class, ChatSettingsDao_Impl.getRequiredConverters());
    // The QueryTokenDao from the co.elvivik.rxremotemediator package joins the same map, so its
    // converters are checked together with this package's DAOs.
    _typeConvertersMap.put(QueryTokenDao.class, QueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelMembershipPagingDao.class, EkoChannelMembershipPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityMembershipPagingDao.class, EkoCommunityMembershipPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityGlobalFeedPagingDao.class, AmityGlobalFeedPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityGlobalFeedV5PagingDao.class, AmityGlobalFeedV5PagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityPostPagingDao.class, AmityPostPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityCommunityPostPagingDao.class, AmityCommunityPostPagingDao_Impl.getRequiredConverters());
    // Returns the freshly built map.
    return _typeConvertersMap;
  }

  /**
   * Returns AmityGlobalFeedPagingDao, a different type and cache from globalFeedV5PagingDao().
   */
  @Override
  public AmityGlobalFeedPagingDao globalFeedPagingDao() {
    if (_amityGlobalFeedPagingDao != null) {
      return _amityGlobalFeedPagingDao;
    } else {
      synchronized(this) {
        if(_amityGlobalFeedPagingDao == null) {
          _amityGlobalFeedPagingDao = new AmityGlobalFeedPagingDao_Impl(this);
        }
        return _amityGlobalFeedPagingDao;
      }
    }
  }

  /**
   * Returns the global feed query token DAO, built once with this database.
   */
  @Override
  public GlobalFeedQueryTokenDao globalFeedQueryTokenDao() {
    if (_globalFeedQueryTokenDao != null) {
      return _globalFeedQueryTokenDao;
    } else {
      synchronized(this) {
        if(_globalFeedQueryTokenDao == null) {
          _globalFeedQueryTokenDao = new GlobalFeedQueryTokenDao_Impl(this);
        }
        return _globalFeedQueryTokenDao;
      }
    }
  }

  /**
   * Returns the V5 global feed paging DAO; it is cached independently, so calling one global feed
   * getter never builds the other.
   */
  @Override
  public AmityGlobalFeedV5PagingDao globalFeedV5PagingDao() {
    if (_amityGlobalFeedV5PagingDao != null) {
      return _amityGlobalFeedV5PagingDao;
    } else {
      synchronized(this) {
        if(_amityGlobalFeedV5PagingDao == null) {
          _amityGlobalFeedV5PagingDao = new AmityGlobalFeedV5PagingDao_Impl(this);
        }
        return _amityGlobalFeedV5PagingDao;
      }
    }
  }

  /**
   * Lazily creates and caches the global post DAO.
   */
  @Override
  public GlobalPostDao globalPostDao() {
    if (_globalPostDao != null) {
      return _globalPostDao;
    } else {
      synchronized(this) {
        if(_globalPostDao == null) {
          _globalPostDao = new GlobalPostDao_Impl(this);
        }
        return _globalPostDao;
      }
    }
  }

  /**
   * Returns the shared message DAO, created under the database monitor on first use.
   */
  @Override
  public EkoMessageDao messageDao() {
    if (_ekoMessageDao != null) {
      return _ekoMessageDao;
    } else {
      synchronized(this) {
        if(_ekoMessageDao == null) {
          _ekoMessageDao = new EkoMessageDao_Impl(this);
        }
        return _ekoMessageDao;
      }
    }
  }

  /**
   * Returns the message flag DAO; after the first call, the fast path is a single volatile read.
   */
  @Override
  public EkoMessageFlagDao messageFlagDao() {
    if (_ekoMessageFlagDao != null) {
      return _ekoMessageFlagDao;
    } else {
      synchronized(this) {
        if(_ekoMessageFlagDao == null) {
          _ekoMessageFlagDao = new EkoMessageFlagDao_Impl(this);
        }
        return _ekoMessageFlagDao;
      }
    }
  }

  /**
   * Double-checked getter for the message query token DAO.
   */
  @Override
  public EkoMessageQueryTokenDao messageQueryTokenDao() {
    if (_ekoMessageQueryTokenDao != null) {
      return _ekoMessageQueryTokenDao;
    } else {
      synchronized(this) {
        if(_ekoMessageQueryTokenDao == null) {
          _ekoMessageQueryTokenDao = new EkoMessageQueryTokenDao_Impl(this);
        }
        return _ekoMessageQueryTokenDao;
      }
    }
  }

  /**
   * Returns the message tag DAO, built once and then reused.
   */
  @Override
  public EkoMessageTagDao messageTagDao() {
    if (_ekoMessageTagDao != null) {
      return _ekoMessageTagDao;
    } else {
      synchronized(this) {
        if(_ekoMessageTagDao == null) {
          _ekoMessageTagDao = new EkoMessageTagDao_Impl(this);
        }
        return _ekoMessageTagDao;
      }
    }
  }

  /**
   * Returns the poll DAO, constructed with this database on the first call.
   */
  @Override
  public PollDao pollDao() {
    if (_pollDao != null) {
      return _pollDao;
    } else {
      synchronized(this) {
        if(_pollDao == null) {
          _pollDao = new PollDao_Impl(this);
        }
        return _pollDao;
      }
    }
  }

  /**
   * Returns the post DAO, a different object from postPagingDao().
   */
  @Override
  public PostDao postDao() {
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }

  /**
   * Lazily builds and caches the post flag DAO.
   */
  @Override
  public EkoPostFlagDao postFlagDao() {
    if (_ekoPostFlagDao != null) {
      return _ekoPostFlagDao;
    } else {
      synchronized(this) {
        if(_ekoPostFlagDao == null) {
          _ekoPostFlagDao = new EkoPostFlagDao_Impl(this);
        }
        return _ekoPostFlagDao;
      }
    }
  }

  /**
   * Returns AmityPostPagingDao, cached in a field whose name adds an amity prefix.
   */
  @Override
  public AmityPostPagingDao postPagingDao() {
    if (_amityPostPagingDao != null) {
      return _amityPostPagingDao;
    } else {
      synchronized(this) {
        if(_amityPostPagingDao == null) {
          _amityPostPagingDao = new AmityPostPagingDao_Impl(this);
        }
        return _amityPostPagingDao;
      }
    }
  }

  /**
   * The only getter whose type comes from the co.elvivik.rxremotemediator package; it still builds
   * its implementation with this database and caches it in _amityQueryTokenDao.
   */
  @Override
  public QueryTokenDao queryTokenDao() {
    if (_amityQueryTokenDao != null) {
      return _amityQueryTokenDao;
    } else {
      synchronized(this) {
        if(_amityQueryTokenDao == null) {
          _amityQueryTokenDao = new QueryTokenDao_Impl(this);
        }
        return _amityQueryTokenDao;
      }
    }
  }

  /**
   * Returns the reaction DAO, building it under the lock when the field is still null after the
   * re-check.
   */
  @Override
  public EkoReactionDao reactionDao() {
    if (_ekoReactionDao != null) {
      return _ekoReactionDao;
    } else {
      synchronized(this) {
        if(_ekoReactionDao == null) {
          _ekoReactionDao = new EkoReactionDao_Impl(this);
        }
        return _ekoReactionDao;
      }
    }
  }

  /**
   * Lazily creates the recommended community DAO.
   */
  @Override
  public RecommendedCommunityDao recommendedCommunityDao() {
    if (_recommendedCommunityDao != null) {
      return _recommendedCommunityDao;
    } else {
      synchronized(this) {
        if(_recommendedCommunityDao == null) {
          _recommendedCommunityDao = new RecommendedCommunityDao_Impl(this);
        }
        return _recommendedCommunityDao;
      }
    }
  }

  /**
   * Returns the shared stream DAO.
   */
  @Override
  public EkoStreamDao streamDao() {
    if (_ekoStreamDao != null) {
      return _ekoStreamDao;
    } else {
      synchronized(this) {
        if(_ekoStreamDao == null) {
          _ekoStreamDao = new EkoStreamDao_Impl(this);
        }
        return _ekoStreamDao;
      }
    }
  }

  /**
   * Returns the stream session DAO, which is cached apart from the stream DAO.
   */
  @Override
  public EkoStreamSessionDao streamSessionDao() {
    if (_ekoStreamSessionDao != null) {
      return _ekoStreamSessionDao;
    } else {
      synchronized(this) {
        if(_ekoStreamSessionDao == null) {
          _ekoStreamSessionDao = new EkoStreamSessionDao_Impl(this);
        }
        return _ekoStreamSessionDao;
      }
    }
  }

  /**
   * Lazily creates the trending community DAO.
   */
  @Override
  public TrendingCommunityDao trendingCommunityDao() {
    if (_trendingCommunityDao != null) {
      return _trendingCommunityDao;
    } else {
      synchronized(this) {
        if(_trendingCommunityDao == null) {
          _trendingCommunityDao = new TrendingCommunityDao_Impl(this);
        }
        return _trendingCommunityDao;
      }
    }
  }

  /**
   * Returns the user DAO, built on the first call and reused by every later caller.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Double-checked getter for the user feed query token DAO.
   */
  @Override
  public UserFeedQueryTokenDao userFeedQueryTokenDao() {
    if (_userFeedQueryTokenDao != null) {
      return _userFeedQueryTokenDao;
    } else {
      synchronized(this) {
        if(_userFeedQueryTokenDao == null) {
          _userFeedQueryTokenDao = new UserFeedQueryTokenDao_Impl(this);
        }
        return _userFeedQueryTokenDao;
      }
    }
  }

  /**
   * Returns the user flag DAO; the field carries an Eko prefix that the getter drops.
   */
  @Override
  public EkoUserFlagDao userFlagDao() {
    if (_ekoUserFlagDao != null) {
      return _ekoUserFlagDao;
    } else {
      synchronized(this) {
        if(_ekoUserFlagDao == null) {
          _ekoUserFlagDao = new EkoUserFlagDao_Impl(this);
        }
        return _ekoUserFlagDao;
      }
    }
  }

  /**
   * Returns the user query token DAO, the last of the lazily cached getters, following the same
   * build-once pattern.
   */
  @Override
  public UserQueryTokenDao userQueryTokenDao() {
    if (_userQueryTokenDao != null) {
      return _userQueryTokenDao;
    } else {
      synchronized(this) {
        if(_userQueryTokenDao == null) {
          _userQueryTokenDao = new UserQueryTokenDao_Impl(this);
        }
        return _userQueryTokenDao;
      }
    }
  }
}
