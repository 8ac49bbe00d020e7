/*
 * Declares the user queries as package-private Impl methods and exposes public wrappers that
 * forward to them, turning each sort option into the string key the queries take. A concrete
 * subclass supplies the Impl methods and deleteAll, and callers use the public methods.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.core.user.AmityUserSortOption;
import com.syvavia.ekosdk.UserEntity;

import io.reactivex.Flowable;

import java.util.List;

public abstract class UserDao extends EkoObjectDao<UserEntity> implements AmityPagingDao<UserEntity> {

  abstract Flowable<UserEntity> getByIdImpl(String userId);

  abstract List<UserEntity> getByIdsNowImpl(List<String> userIds);

  abstract DataSource.Factory<Integer, UserEntity> getDataSourceImpl(String word, String sortBy);

  abstract PagingSource<Integer, UserEntity> getPagingSourceImpl(String word, String sortBy);

  abstract UserEntity getByIdNowImpl(String userId);

  @Override
  public abstract void deleteAll();

  public Flowable<UserEntity> getById(String userId) {
    return getByIdImpl(userId);
  }

  @Override
  public List<UserEntity> getByIdsNow(List<String> userIds) {
    return getByIdsNowImpl(userIds);
  }

  /**
   * sortOption must be non-null, since its getApiKey result is what the query receives as sortBy;
   * the keyword passes through unchanged.
   */
  public DataSource.Factory<Integer, UserEntity> getDataSource(String keyword, AmityUserSortOption sortOption) {
    return getDataSourceImpl(keyword, sortOption.getApiKey());
  }

  public PagingSource<Integer, UserEntity> getPagingSource(String keyword,
      AmityUserSortOption sortOption) {
    return getPagingSourceImpl(keyword, sortOption.getApiKey());
  }

  @Override
  public UserEntity getByIdNow(String userId) {
    return getByIdNowImpl(userId);
  }
}
