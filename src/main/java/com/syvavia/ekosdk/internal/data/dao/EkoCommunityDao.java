/*
 * Exposes community lookups, paged searches and writes on top of a generic object DAO. It turns
 * the caller's sort option into two booleans and hands everything else straight to abstract hooks
 * that a subclass implements. Every insert or update override first performs the base write and
 * then passes the same data to EkoCategoryDao.update, together with a community-category DAO taken
 * from UserDatabase, so the category step runs only after the community write returns. This class
 * opens no transaction around those two steps.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;

import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;

import io.reactivex.Flowable;

import java.util.List;

public abstract class EkoCommunityDao extends EkoObjectDao<CommunityEntity> {

  /**
   * Set when each DAO instance is constructed, so UserDatabase.get() must already return a usable
   * database at that point.
   */
  private final EkoCommunityWithCategoryDao communityWithCategoryDao =
      UserDatabase.get().communityWithCategoryDao();

  /**
   * Supplies the first sort flag passed to every paged hook; it is true only for DISPLAY_NAME.
   */
  private Boolean isSortByDisplayName(AmityCommunitySortOption sortOption) {
    return sortOption == AmityCommunitySortOption.DISPLAY_NAME;
  }

  /**
   * Supplies the second flag, true only for FIRST_CREATED. DISPLAY_NAME gives (true, false) and
   * FIRST_CREATED gives (false, true). Any other option, including null, gives (false, false).
   */
  private Boolean isSortByCreatedACS(AmityCommunitySortOption sortOption) {
    return sortOption == AmityCommunitySortOption.FIRST_CREATED;
  }

  /**
   * Single-id lookup; the List overload further down is a separate method, not an override.
   */
  @Override
  public CommunityEntity getByIdNow(String id) { return getByIdNowImpl(id); }

  public void deleteByCommunityId(String id) { deleteByCommunityIdImpl(id); }

  public Flowable<CommunityEntity> getByCommunityId(String id) {
    return getByCommunityIdImpl(id);
  }

  public void updateIsJoined(String id){
    updateIsJoinedImpl(id);
  }

  public void updateIsJoined(String id, Boolean isJoined){
    updateIsJoinedImpl(id, isJoined);
  }

  /**
   * The filter argument reaches the hook as its isDeleted parameter and may be null. map(obj ->
   * obj) returns a new factory whose pages hold the same objects unchanged.
   */
  public DataSource.Factory<Integer, CommunityEntity> getAllByKeyword(
      String query, AmityCommunitySortOption sortOption, Boolean filter) {
    return getAllByKeywordImpl(
        query, isSortByDisplayName(sortOption), isSortByCreatedACS(sortOption), filter)
        .map(obj-> obj);
  }

  public DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForNonMember(
      String query, AmityCommunitySortOption sortOption, Boolean filter) {
    return getAllByKeywordForNonMemberImpl(
        query, isSortByDisplayName(sortOption), isSortByCreatedACS(sortOption), filter)
        .map(obj-> obj);
  }

  public DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForMember(
      String query, AmityCommunitySortOption sortOption, Boolean filter) {
    return getAllByKeywordForMemberImpl(
        query, isSortByDisplayName(sortOption), isSortByCreatedACS(sortOption), filter)
        .map(obj-> obj);
  }

  /**
   * Same sort and filter mapping as getAllByKeyword, with the category id passed first.
   */
  public DataSource.Factory<Integer, CommunityEntity> getAllByCategoryId(
      String categoryId,
      String query,
      AmityCommunitySortOption sortOption,
      Boolean filter) {
    return getAllByCategoryIdImpl(
        categoryId,
        query,
        isSortByDisplayName(sortOption),
        isSortByCreatedACS(sortOption),
        filter)
        .map(obj-> obj);
  }

  public DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForNonMember(
      String categoryId,
      String query,
      AmityCommunitySortOption sortOption,
      Boolean filter) {
    return getAllByCategoryIdForNonMemberImpl(
        categoryId,
        query,
        isSortByDisplayName(sortOption),
        isSortByCreatedACS(sortOption),
        filter)
        .map(obj-> obj);
  }

  public DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForMember(
      String categoryId,
      String query,
      AmityCommunitySortOption sortOption,
      Boolean filter) {
    return getAllByCategoryIdForMemberImpl(
        categoryId,
        query,
        isSortByDisplayName(sortOption),
        isSortByCreatedACS(sortOption),
        filter)
        .map(obj-> obj);
  }

  /**
   * Takes no sort or filter, so ordering is left entirely to the hook.
   */
  public DataSource.Factory<Integer, CommunityEntity> getRecommendedCommunityCollection() {
    return getRecommendedCommunityCollectionImpl();
  }

  public DataSource.Factory<Integer, CommunityEntity> getTrendingCommunityCollection() {
    return getTrendingCommunityCollectionImpl();
  }

  /**
   * The base insert runs first; if it throws, the category step is never reached.
   */
  @Override
  public void insert(CommunityEntity data) {
    super.insert(data);
    EkoCategoryDao.update(data, communityWithCategoryDao, EkoCategoryEntity::create);
  }

  @Override
  public void update(CommunityEntity data) {
    super.update(data);
    EkoCategoryDao.update(data, communityWithCategoryDao, EkoCategoryEntity::create);
  }

  /**
   * Overload for a list of ids; the result order and the handling of unknown ids are set by the
   * hook.
   */
  public List<CommunityEntity> getByIdNow(List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  /**
   * The list forms call the category step once with the whole list after the base write, not once
   * per entity.
   */
  @Override
  public void insert(List<CommunityEntity> data) {
    super.insert(data);
    EkoCategoryDao.update(data, communityWithCategoryDao, EkoCategoryEntity::create);
  }

  @Override
  public void update(List<CommunityEntity> data) {
    super.update(data);
    EkoCategoryDao.update(data, communityWithCategoryDao, EkoCategoryEntity::create);
  }

  /**
   * Redeclared abstract so that every subclass must supply its own delete-all.
   */
  @Override
  public abstract void deleteAll();

  abstract CommunityEntity getByIdNowImpl(String id);

  abstract void deleteByCommunityIdImpl(String id);

  abstract Flowable<CommunityEntity> getByCommunityIdImpl(String id);

  abstract void updateIsJoinedImpl(String id);

  abstract void updateIsJoinedImpl(String id, Boolean isJoined);

  abstract List<CommunityEntity> getByIdsNowImpl(List<String> ids);

  /**
   * The boolean pair comes from the two sort helpers above, and isDeleted carries the caller's
   * filter unchanged.
   */
  abstract DataSource.Factory<Integer, CommunityEntity> getAllByKeywordImpl(
          String query, boolean isSortByDisplayName, boolean isSortByCreatedAt, Boolean isDeleted);

  abstract DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForNonMemberImpl(
          String query, boolean isSortByDisplayName, boolean isSortByCreatedAt, Boolean isDeleted);

  abstract DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForMemberImpl(
          String query, boolean isSortByDisplayName, boolean isSortByCreatedAt, Boolean isDeleted);

  abstract DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdImpl(
          String categoryId,
          String query,
          boolean isSortByDisplayName,
          boolean isSortByCreatedAt,
          Boolean isDeleted);

  abstract DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForMemberImpl(
          String categoryId,
          String query,
          boolean isSortByDisplayName,
          boolean isSortByCreatedAt,
          Boolean isDeleted);

  abstract DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForNonMemberImpl(
          String categoryId,
          String query,
          boolean isSortByDisplayName,
          boolean isSortByCreatedAt,
          Boolean isDeleted);

  abstract DataSource.Factory<Integer, CommunityEntity> getRecommendedCommunityCollectionImpl();

  abstract DataSource.Factory<Integer, CommunityEntity> getTrendingCommunityCollectionImpl();
}
