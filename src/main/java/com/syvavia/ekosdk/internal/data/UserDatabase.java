package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao;
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.CommunityMemberQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipPagingDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelPermissionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipPagingDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityPermissionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityRoleDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFeedDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamSessionDao;
import com.syvavia.ekosdk.internal.data.dao.FollowerQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.FollowingQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.GlobalFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.GlobalPostDao;
import com.syvavia.ekosdk.internal.data.dao.PollDao;
import com.syvavia.ekosdk.internal.data.dao.RecommendedCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.TrendingCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.UserDao;
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.UserQueryTokenDao;

/**
 * Holds the single "user" database of the signed-in user's social data; get() returns null until
 * init has run.
 */
public abstract class UserDatabase extends BaseRoomDatabase {

  private static UserDatabase userDatabase;

  public abstract ChatSettingsDao chatSettingsDao();

  public abstract CommunityFeedQueryTokenDao communityFeedQueryTokenDao();

  public abstract CommunityMemberQueryTokenDao communityMemberQueryTokenDao();

  public abstract EkoChannelExtraDao channelExtraDao();

  public abstract EkoChannelMembershipDao channelMembershipDao();

  public abstract EkoChannelMembershipPagingDao channelMembersPagingDao();

  public abstract EkoChannelPermissionDao channelPermissionDao();

  public abstract EkoChannelQueryTokenDao channelQueryTokenDao();

  public abstract EkoChannelRoleDao channelRoleDao();

  public abstract EkoChannelTagDao channelTagDao();

  public abstract EkoCommunityCategoryDao communityCategoryDao();

  public abstract EkoCommunityDao communityDao();

  public abstract EkoCommunityMembershipDao communityMembershipDao();

  public abstract EkoCommunityMembershipPagingDao communityMembersPagingDao();

  public abstract EkoCommunityPermissionDao communityPermissionDao();

  public abstract EkoCommunityRoleDao communityRoleDao();

  public abstract EkoCommunityWithCategoryDao communityWithCategoryDao();

  public abstract EkoFeedDao feedDao();

  public abstract EkoFileDao fileDao();

  public abstract EkoFollowCountDao followCountDao();

  public abstract EkoFollowDao followDao();

  public abstract EkoMessageQueryTokenDao messageQueryTokenDao();

  public abstract EkoMessageTagDao messageTagDao();

  public abstract EkoReactionDao reactionDao();

  public abstract EkoStreamSessionDao streamSessionDao();

  public abstract FollowerQueryTokenDao followerQueryTokenDao();

  public abstract FollowingQueryTokenDao followingQueryTokenDao();

  public abstract GlobalFeedQueryTokenDao globalFeedQueryTokenDao();

  public abstract GlobalPostDao globalPostDao();

  public abstract PollDao pollDao();

  public abstract RecommendedCommunityDao recommendedCommunityDao();

  public abstract TrendingCommunityDao trendingCommunityDao();

  public abstract UserDao userDao();

  public abstract UserFeedQueryTokenDao userFeedQueryTokenDao();

  public abstract UserQueryTokenDao userQueryTokenDao();

  /**
   * Returns null if init(Context) has not been called yet.
   */
  public static UserDatabase get() {
    return userDatabase;
  }

  /**
   * Passing the current field lets BaseRoomDatabase skip building when already initialised;
   * main-thread queries are allowed for this database.
   */
  public static synchronized void init(Context context) {
    userDatabase = BaseRoomDatabase
        .init(context, UserDatabase.class, "user", userDatabase, true);
  }
}
