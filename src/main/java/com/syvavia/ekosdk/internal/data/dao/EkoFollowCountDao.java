/*
 * Declares read and count-update operations for follow-count rows keyed by id. Each public read
 * forwards unchanged to a package-private abstract Impl method, which a concrete subclass must
 * supply.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity;

import io.reactivex.Flowable;

import java.util.List;

public abstract class EkoFollowCountDao extends EkoObjectDao<EkoFollowCountEntity> {

  abstract EkoFollowCountEntity getByIdNowImpl(
      String id);

  abstract Flowable<EkoFollowCountEntity> getByIdImpl(String id);

  abstract Flowable<List<EkoFollowCountEntity>> getAllByIdImpl(String id);

  /**
   * Each update sets one named count for the given userId; the three methods differ only in which
   * count they change.
   */
  public abstract void updateFollowerCount(String userId, int followerCount);

  public abstract void updateFollowingCount(String userId, int followingCount);

  public abstract void updatePendingCount(String userId, int pendingCount);

  public Flowable<List<EkoFollowCountEntity>> getAllById(String id) {
    return getAllByIdImpl(id);
  }

  public Flowable<EkoFollowCountEntity> getById(String id) {
    return getByIdImpl(id);
  }

  @Override
  public EkoFollowCountEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  @Override
  public abstract void deleteAll();
}
