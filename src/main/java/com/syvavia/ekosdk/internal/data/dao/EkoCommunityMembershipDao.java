/*
 * Room DAO for community membership rows. Each write stores the membership row, then passes the
 * same entity to EkoRoleDao.update and EkoPermissionDao.update with a row factory, then notifies
 * the community DAO if the member is the signed-in user. Reads return single rows, a Flowable that
 * follows one member, or a paged DataSource.Factory from getMembers.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipSortOption;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity;
import com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;
import com.google.common.base.Objects;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class EkoCommunityMembershipDao extends EkoObjectDao<CommunityMembershipEntity> {

  /**
   * Fetched once from UserDatabase.get() in the constructor, so the database must already be
   * available when this DAO is constructed.
   */
  private final EkoCommunityRoleDao communityRoleDao;
  private final EkoCommunityPermissionDao communityPermissionDao;
  private final EkoCommunityDao communityDao;

  public EkoCommunityMembershipDao() {
    UserDatabase userDatabase = UserDatabase.get();
    communityRoleDao = userDatabase.communityRoleDao();
    communityPermissionDao = userDatabase.communityPermissionDao();
    communityDao = userDatabase.communityDao();
  }

  /**
   * Only FIRST_CREATED counts as ascending. Any other option, including null, gives false, which
   * the paged queries turn into newest-first order.
   */
  private Boolean isSortByCreatedACS(AmityCommunityMembershipSortOption sortOption) {
    return sortOption == AmityCommunityMembershipSortOption.FIRST_CREATED;
  }

  /**
   * Guava's Objects.equal is null-safe, so this also matches when both ids are null. For any other
   * member nothing happens.
   */
  private void updateIsJoined(@NonNull CommunityMembershipEntity insertedEntity) {
    String userId = AmityCoreClient.INSTANCE.getUserId();
    if (Objects.equal(insertedEntity.getUserId(), userId)) {
      communityDao.updateIsJoined(insertedEntity.getCommunityId());
    }
  }

  @Override
  public void insert(CommunityMembershipEntity entity) {
    super.insert(entity);
    // The role and permission rows are built by the create factories from the entity just stored.
    // The update method and the list insert repeat these same follow-up steps.
    EkoRoleDao.update(entity, communityRoleDao, CommunityMembershipRoleEntity::create);
    EkoPermissionDao.update(entity, communityPermissionDao, CommunityMembershipPermissionEntity::create);
    updateIsJoined(entity);
  }

  @Override
  public void update(CommunityMembershipEntity entity) {
    super.update(entity);
    EkoRoleDao.update(entity, communityRoleDao, CommunityMembershipRoleEntity::create);
    EkoPermissionDao.update(entity, communityPermissionDao, CommunityMembershipPermissionEntity::create);
    updateIsJoined(entity);
  }

  @Override
  public void insert(List<CommunityMembershipEntity> entity) {
    super.insert(entity);
    // Roles and permissions for the whole list go through one call each, but the joined check runs
    // once per entity.
    EkoRoleDao.update(entity, communityRoleDao, CommunityMembershipRoleEntity::create);
    EkoPermissionDao.update(entity, communityPermissionDao, CommunityMembershipPermissionEntity::create);
    for (CommunityMembershipEntity communityMembershipEntity : entity) {
      updateIsJoined(communityMembershipEntity);
    }
  }

  @Override
  public abstract void deleteAll();

  @Override
  public abstract void delete(CommunityMembershipEntity entity);

  @Override
  public CommunityMembershipEntity getByIdNow(@NonNull String id) {
    return getByIdNowImpl(id);
  }

  /**
   * With a single-entity return type, Room yields null when no row has this id.
   */
  @Query("SELECT * FROM community_membership WHERE id = :id LIMIT 1")
  abstract CommunityMembershipEntity getByIdNowImpl(@NonNull String id);

  @Query("SELECT * FROM community_membership WHERE communityId = :communityId AND userId = :userId")
  abstract CommunityMembershipEntity getByCommunityIdAndUserIdNowImpl(@NonNull String communityId, @NonNull String userId);

  public CommunityMembershipEntity getByCommunityIdAndUserIdNow(@NonNull String communityId, @NonNull String userId) {
    return getByCommunityIdAndUserIdNowImpl(communityId, userId);
  }

  /**
   * Keyed by community and user id rather than row id. Room re-runs the query on each
   * community_membership change, and the Flowable emits nothing while no row matches.
   */
  @Query("SELECT * FROM community_membership WHERE communityId = :communityId AND userId = :userId")
  abstract Flowable<CommunityMembershipEntity> getByIdImpl(@NonNull String communityId, @NonNull String userId);

  public Flowable<CommunityMembershipEntity> getById(@NonNull String communityId, @NonNull String userId) {
    return getByIdImpl(communityId, userId);
  }


  /**
   * Removes membership rows only; the role and permission tables are left as they are.
   */
  @Query("DELETE FROM community_membership WHERE communityId = :communityId")
  abstract void deleteByCommunityIdImpl(@NonNull String communityId);

  // Rewrites the rows in place so that observers of this user's memberships are refreshed
  @Query("UPDATE community_membership SET userId = :userId where userId = :userId")
  abstract void updateUserImpl(@NonNull String userId);

  public void deleteByCommunityId(String communityId) {
    deleteByCommunityIdImpl(communityId);
  }

  public void updateUser(String id) {
    updateUserImpl(id);
  }

  /**
   * The join keeps only members holding at least one listed role, and DISTINCT collapses the
   * duplicates produced by holding several. With sortByFirstCreatedACS bound as 1, the first CASE
   * yields createdAt and the second yields NULL, so rows run oldest first; bound as 0, they run
   * newest first. The three key comparisons are true for any non-null key, so they only add
   * createdAt tie-breaks.
   */
  @Query("SELECT  DISTINCT community_membership.* FROM community_membership "
      + "JOIN community_role on community_membership.communityId = community_role.communityId AND community_membership.userId = community_role.userId AND community_role.roleName IN(:roles)  "
      + "WHERE community_membership.communityId = :communityId "
      + "AND community_membership.userId IN (:userIds) "
      + "ORDER BY CASE WHEN :sortByFirstCreatedACS = 1 THEN createdAt END ASC, "
      + "CASE WHEN :sortByFirstCreatedACS = 0 THEN createdAt END DESC, "
      + "CASE WHEN :userIdsKey = :userIdsKey THEN createdAt END ASC, "
      + "CASE WHEN :rolesKey = :rolesKey THEN createdAt END ASC, "
      + "CASE WHEN :sortKey = :sortKey THEN createdAt END DESC ")
  abstract DataSource.Factory<Integer, CommunityMembershipEntity> getByMembershipsAndRolesImpl(@NonNull String communityId,
      List<String> userIds,
      List<String> roles,
      boolean sortByFirstCreatedACS,
      String userIdsKey,
      String rolesKey,
      String sortKey);


  /**
   * Same as the query above, without the userId filter; getMembers binds userIdsKey as an empty
   * string.
   */
  @Query("SELECT  DISTINCT community_membership.* FROM community_membership "
      + "JOIN community_role on community_membership.communityId = community_role.communityId AND community_membership.userId = community_role.userId AND community_role.roleName IN(:roles)  "
      + "WHERE community_membership.communityId = :communityId "
      + "ORDER BY CASE WHEN :sortByFirstCreatedACS = 1 THEN createdAt END ASC, "
      + "CASE WHEN :sortByFirstCreatedACS = 0 THEN createdAt END DESC, "
      + "CASE WHEN :userIdsKey = :userIdsKey THEN createdAt END ASC, "
      + "CASE WHEN :rolesKey = :rolesKey THEN createdAt END ASC, "
      + "CASE WHEN :sortKey = :sortKey THEN createdAt END DESC ")
  abstract DataSource.Factory<Integer, CommunityMembershipEntity> getByMembershipsImpl(@NonNull String communityId,
      List<String> roles,
      boolean sortByFirstCreatedACS,
      String userIdsKey,
      String rolesKey,
      String sortKey);


  /**
   * Null or empty userIds selects the unfiltered query. The keys are toString forms, so userIds
   * [u1, u2] gives "[u1, u2]". roles and sortOption must be non-null, since toString and getApiKey
   * are called on them.
   */
  public DataSource.Factory<Integer, CommunityMembershipEntity> getMembers(@NonNull String communityId,
      List<String> userIds,
      List<String> roles,
      AmityCommunityMembershipSortOption sortOption) {
    if (userIds != null && !userIds.isEmpty()) {
      return getByMembershipsAndRolesImpl(communityId, userIds, roles, isSortByCreatedACS(sortOption),
          userIds.toString(), roles.toString(), sortOption.getApiKey());
    } else {
      return getByMembershipsImpl(communityId, roles, isSortByCreatedACS(sortOption),
          "", roles.toString(), sortOption.getApiKey());
    }
  }
}
