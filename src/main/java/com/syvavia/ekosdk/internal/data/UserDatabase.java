package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao;
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.CommunityMemberQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao;
import com.syvavia.ekosdk.internal.data.dao.FollowerQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.FollowingQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.GlobalFeedQueryTokenDao;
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

  public abstract EkoFileDao fileDao();

  public abstract FollowerQueryTokenDao followerQueryTokenDao();

  public abstract FollowingQueryTokenDao followingQueryTokenDao();

  public abstract GlobalFeedQueryTokenDao globalFeedQueryTokenDao();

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
