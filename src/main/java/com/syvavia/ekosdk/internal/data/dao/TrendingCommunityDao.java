package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.TrendingCommunityEntity;

/**
 * The trending communities' ids; the public lookup delegates to the package-private Impl method.
 */
public abstract class TrendingCommunityDao extends EkoObjectDao<TrendingCommunityEntity> {

  abstract TrendingCommunityEntity getByIdNowImpl(String id);

  @Override
  public TrendingCommunityEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  @Override
  public abstract void deleteAll();
}
