package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus;
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter;
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The follow relations between users (table user_follow); the public lookups delegate to the
 * *Impl methods that carry the queries, as in the other object DAOs. The lists take the statuses
 * that a status filter stands for and the filter's key, which the query tokens store.
 */
public abstract class EkoFollowDao extends EkoObjectDao<EkoUserFollowStatusEntity> {

  public abstract void updateFollowing(String targetUserId, String status);

  public abstract void updateFollower(String sourceUserId, String status);

  @Override
  public abstract void deleteAll();

  abstract Flowable<EkoUserFollowStatusEntity> getAllByIdImpl(String sourceUserId, String targetUserId);

  /**
   * The relation of sourceUserId to targetUserId, re-emitted as the table changes.
   */
  public Flowable<EkoUserFollowStatusEntity> getUserFollowById(String sourceUserId, String targetUserId) {
    return getAllByIdImpl(sourceUserId, targetUserId);
  }

  abstract EkoUserFollowStatusEntity getByIdNowImpl(String id);

  @Override
  public EkoUserFollowStatusEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  abstract List<EkoUserFollowStatusEntity> getByIdsNowImpl(List<String> ids);

  @Override
  public List<EkoUserFollowStatusEntity> getByIdsNow(List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  abstract DataSource.Factory<Integer, EkoUserFollowStatusEntity> getFollowersDataSourceImpl(String userId,
      List<String> status, String filter);

  public DataSource.Factory<Integer, EkoUserFollowStatusEntity> getFollowersDataSource(String userId,
      AmityFollowStatusFilter filter) {
    return getFollowersDataSourceImpl(userId, statusesOf(filter), filter.getApiKey());
  }

  abstract PagingSource<Integer, EkoUserFollowStatusEntity> getFollowersPagingSourceImpl(String userId,
      List<String> status, String filter);

  public PagingSource<Integer, EkoUserFollowStatusEntity> getFollowersPagingSource(String userId,
      AmityFollowStatusFilter filter) {
    return getFollowersPagingSourceImpl(userId, statusesOf(filter), filter.getApiKey());
  }

  abstract DataSource.Factory<Integer, EkoUserFollowStatusEntity> getFollowingsDataSourceImpl(String userId,
      List<String> status, String filter);

  public DataSource.Factory<Integer, EkoUserFollowStatusEntity> getFollowingsDataSource(String userId,
      AmityFollowStatusFilter filter) {
    return getFollowingsDataSourceImpl(userId, statusesOf(filter), filter.getApiKey());
  }

  abstract PagingSource<Integer, EkoUserFollowStatusEntity> getFollowingsPagingSourceImpl(String userId,
      List<String> status, String filter);

  public PagingSource<Integer, EkoUserFollowStatusEntity> getFollowingsPagingSource(String userId,
      AmityFollowStatusFilter filter) {
    return getFollowingsPagingSourceImpl(userId, statusesOf(filter), filter.getApiKey());
  }

  /**
   * ALL lists every relation that stands (pending and accepted); "none" rows are no relation.
   */
  private static List<String> statusesOf(AmityFollowStatusFilter filter) {
    if (filter == AmityFollowStatusFilter.ACCEPTED) {
      return Collections.singletonList(AmityFollowStatus.ACCEPTED.getApiKey());
    }
    return Arrays.asList(AmityFollowStatus.PENDING.getApiKey(), AmityFollowStatus.ACCEPTED.getApiKey());
  }
}
