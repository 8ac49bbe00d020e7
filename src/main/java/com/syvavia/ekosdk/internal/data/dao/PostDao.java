/*
 * Abstract data access object for PostEntity rows, built on EkoObjectDao. Its public methods turn
 * caller options into plain query arguments and then delegate to package-private abstract *Impl
 * methods, which a subclass must implement. A nullable Boolean becomes both the Boolean and a
 * string form, and a sort option becomes an ordering flag plus its API key. Soft deletion sets a
 * deleted flag through updateDeletedImpl, while deleteById and delete are left abstract.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption;
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption;
import com.syvavia.ekosdk.internal.PostEntity;

import io.reactivex.Flowable;

import java.util.List;

public abstract class PostDao extends EkoObjectDao<PostEntity> {

  public Flowable<PostEntity> getPost(String postId) {
    return getPostImpl(postId);
  }

  abstract Flowable<PostEntity> getPostImpl(String postId);


  /**
   * sortBy must not be null because getApiKey is called on it. deleted may be null, which passes
   * null together with an empty deletedString.
   */
  public DataSource.Factory<Integer, PostEntity> getUserFeedDataSource(String userId, Boolean deleted, AmityUserFeedSortOption sortBy) {
    // Only FIRST_CREATED sets the ascending flag; every other user-feed option passes false.
    boolean isFirstCreated = sortBy == AmityUserFeedSortOption.FIRST_CREATED;
    String key = sortBy.getApiKey();
    // Boolean.toString gives "true" or "false", so deletedString is one of "", "true" or "false".
    String deletedString = deleted == null ? "" : deleted.toString();
    return getUserFeedDataSourceImpl(userId, deleted, deletedString, isFirstCreated, key);
  }

  abstract DataSource.Factory<Integer, PostEntity> getUserFeedDataSourceImpl(String userId, Boolean deleted, String deletedString, Boolean isFirstCreatedOrderBy, String sortByKey);

  /**
   * Same translation as getUserFeedDataSource, plus typeKey passed through unchanged for the
   * paging-source query.
   */
  public PagingSource<Integer, PostEntity> getUserFeedPagingSource(String userId, Boolean deleted, AmityUserFeedSortOption sortBy, String typeKey) {
    boolean isFirstCreated = sortBy == AmityUserFeedSortOption.FIRST_CREATED;
    String key = sortBy.getApiKey();
    String deletedString = deleted == null ? "" : deleted.toString();
    return getUserFeedPagingSourceImpl(userId, deleted, deletedString, isFirstCreated, key, typeKey);
  }

  abstract PagingSource<Integer, PostEntity> getUserFeedPagingSourceImpl(
      String userId,
      Boolean deleted,
      String deletedString,
      Boolean isFirstCreatedOrderBy,
      String sortByKey,
      String typeKey
  );

  public DataSource.Factory<Integer, PostEntity> getCommunityFeedDataSource(
      String communityId,
      String feedType,
      Boolean isDeleted,
      AmityCommunityFeedSortOption sortBy) {
    // The reverse of the user-feed test: every community option except LAST_CREATED sets the
    // ascending flag. For example, FIRST_CREATED gives true and LAST_CREATED gives false.
    boolean isFirstCreated = sortBy != AmityCommunityFeedSortOption.LAST_CREATED;
    String key = sortBy.getApiKey();
    String deletedString = isDeleted == null ? "" : isDeleted.toString();
    return getCommunityFeedDataSourceImpl(communityId, feedType, isDeleted, deletedString, isFirstCreated, key);
  }

  abstract DataSource.Factory<Integer, PostEntity> getCommunityFeedDataSourceImpl(
          String communityId,
          String feedType,
          Boolean isDeleted,
          String isDeletedString,
          Boolean isFirstCreatedOrderBy,
          String sortByKey
  );

  /**
   * Same translation as getCommunityFeedDataSource, with typeKey passed through to the
   * paging-source implementation.
   */
  public PagingSource<Integer, PostEntity> getCommunityFeedPagingSource(
      String communityId,
      String feedType,
      Boolean isDeleted,
      AmityCommunityFeedSortOption sortBy,
      String typeKey) {
    boolean isFirstCreated = sortBy != AmityCommunityFeedSortOption.LAST_CREATED;
    String key = sortBy.getApiKey();
    String deletedString = isDeleted == null ? "" : isDeleted.toString();
    return getCommunityFeedPagingSourceImpl(communityId, feedType, isDeleted, deletedString, isFirstCreated, key, typeKey);
  }

  abstract PagingSource<Integer, PostEntity> getCommunityFeedPagingSourceImpl(
      String communityId,
      String feedType,
      Boolean isDeleted,
      String isDeletedString,
      Boolean isFirstCreatedOrderBy,
      String sortByKey,
      String typeKey
  );

  public DataSource.Factory<Integer, PostEntity> getGlobalPostDataSource(){
    return getGlobalPostDataSourceImpl();
  }

  abstract DataSource.Factory<Integer, PostEntity> getGlobalPostDataSourceImpl();

  /**
   * Fulfils the EkoObjectDao lookup by delegating to the subclass query.
   */
  @Override
  public List<PostEntity> getByIdsNow(List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  abstract List<PostEntity> getByIdsNowImpl(List<String> ids);

  @Override
  public PostEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  abstract PostEntity getByIdNowImpl(String id);


  public abstract void incrementCommentCount(String postId);

  public abstract void decrementCommentCount(String postId);

  public abstract void updatePost(String postId);

  @Override
  public abstract void delete(PostEntity postEntity);

  @Override
  public abstract void deleteAll();

  public abstract void deleteById(String postId);


  /**
   * Soft delete: it sets the deleted flag to true instead of removing the row, unlike deleteById.
   */
  public void softDeleteById(String postId){
    updateDeletedImpl(postId,true);
  }

  abstract void updateDeletedImpl(String postId, boolean isDeleted);

  abstract void updateFeedTypeImpl(String postId, String feedType);

  /**
   * Changes the feed type of the post with the given postId through the subclass query.
   */
  public void updateFeedType(String postId, String feedType) {
    updateFeedTypeImpl(postId, feedType);
  }
}
