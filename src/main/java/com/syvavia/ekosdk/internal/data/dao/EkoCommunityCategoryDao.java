package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;

import com.syvavia.ekosdk.community.category.CommunityCategoryEntity;

import java.util.List;

/**
 * The stored community categories (table community_category); lookups delegate to the *Impl
 * methods that carry the queries, as in the other object DAOs.
 */
public abstract class EkoCommunityCategoryDao extends EkoObjectDao<CommunityCategoryEntity> {

  abstract DataSource.Factory<Integer, CommunityCategoryEntity> getAllImpl(boolean sortByDisplayName,
      boolean sortByCreatedAt, Boolean isDeleted);

  abstract List<CommunityCategoryEntity> getByIdsNowImpl(List<String> ids);

  @Override
  public List<CommunityCategoryEntity> getByIdsNow(List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  @Override
  public abstract void deleteAll();
}
