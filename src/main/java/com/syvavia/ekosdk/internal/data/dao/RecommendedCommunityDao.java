package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.RecommendedCommunityEntity;

/**
 * The recommended communities' ids; the public lookup delegates to the package-private Impl method.
 */
public abstract class RecommendedCommunityDao extends EkoObjectDao<RecommendedCommunityEntity> {

  abstract RecommendedCommunityEntity getByIdNowImpl(String id);

  @Override
  public RecommendedCommunityEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  @Override
  public abstract void deleteAll();
}
