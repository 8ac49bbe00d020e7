/*
 * Keeps channel membership rows and the role and permission rows derived from them in step. Each
 * insert or update first writes the membership through the base DAO, then hands the same entity to
 * EkoRoleDao.update and EkoPermissionDao.update with a factory for the matching role or permission
 * entity. The role and permission DAOs come from the UserDatabase instance when this object is
 * built. The public paging methods turn an AmityRoles filter and a sort option into the flags the
 * abstract queries take.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import co.elvivik.rxremotemediator.AmityPagingDao;
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity;
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

import io.reactivex.Flowable;

import java.util.List;

public abstract class EkoChannelMembershipDao extends EkoObjectDao<ChannelMembershipEntity>
    implements AmityPagingDao<ChannelMembershipEntity> {

  private final EkoChannelRoleDao channelRoleDao;
  private final EkoChannelPermissionDao channelPermissionDao;

  /**
   * UserDatabase.get() must already return a working database when this DAO is created, because
   * both helper DAOs are fetched here and kept for the object's lifetime.
   */
  EkoChannelMembershipDao() {
    UserDatabase db = UserDatabase.get();
    channelRoleDao = db.channelRoleDao();
    channelPermissionDao = db.channelPermissionDao();
  }

  @Override
  public void insert(ChannelMembershipEntity channelMembership) {
    // The membership row is written first, then roles and permissions are rebuilt from the same
    // entity through the create factories.
    super.insert(channelMembership);
    EkoRoleDao.update(channelMembership, channelRoleDao, ChannelMembershipRoleEntity::create);
    EkoPermissionDao.update(channelMembership, channelPermissionDao, ChannelMembershipPermissionEntity::create);
  }

  @Override
  public void insert(List<ChannelMembershipEntity> channelMemberships) {
    // The list form does the same for the whole batch with one role call and one permission call.
    super.insert(channelMemberships);
    EkoRoleDao.update(channelMemberships, channelRoleDao, ChannelMembershipRoleEntity::create);
    EkoPermissionDao.update(channelMemberships, channelPermissionDao, ChannelMembershipPermissionEntity::create);
  }

  @Override
  public void update(ChannelMembershipEntity channelMembership) {
    // Updates follow the same order as inserts, so role and permission rows track every membership
    // write.
    super.update(channelMembership);
    EkoRoleDao.update(channelMembership, channelRoleDao, ChannelMembershipRoleEntity::create);
    EkoPermissionDao.update(channelMembership, channelPermissionDao, ChannelMembershipPermissionEntity::create);
  }

  @Deprecated
  abstract DataSource.Factory<Integer, ChannelMembershipEntity> getDataSource(
      String channelId, boolean filterByRoles, List<String> roles, List<String> filterByFlags, Boolean filterMembers
      , boolean sortByDisplayName
      , boolean sortByFirstCreated
  );

  abstract PagingSource<Integer, ChannelMembershipEntity> getPagingSource(
      String channelId, boolean filterByRoles, List<String> roles, List<String> filterByFlags, Boolean filterMembers
      , boolean sortByDisplayName
      , boolean sortByFirstCreated
  );

  abstract Flowable<ChannelMembershipEntity> getByChannelIdAndUserIdImpl(String channelId, String userId);

  public abstract ChannelMembershipEntity getByChannelIdAndUserIdNow(String channelId, String userId);

  public abstract void updateMembership(String channelId, String userId, String channelMembership);

  public abstract void updateReadToSegment(String channelId, String userId, int lastReadSegment);

  public abstract void updateLastMentionedSegment(String channelId, String userId, int lastMentionedSegment);

  @Override
  public abstract void deleteAll();

  public abstract void deleteAllFromChannel(String channelId);

  abstract void updateUserImpl(String userId);

  /**
   * Forwards to the abstract query unchanged.
   */
  public Flowable<ChannelMembershipEntity> getByChannelIdAndUserId(String channelId, String userId) {
    return getByChannelIdAndUserIdImpl(channelId, userId);
  }

  @Deprecated
  public DataSource.Factory<Integer, ChannelMembershipEntity> getDataSource(
      String channelId
      , AmityRoles roles
      , List<String> filterByFlags
      , Boolean filterMembers
      , AmityChannelMembershipSortOption options
  ) {
    // filterByRoles is true only for a non-empty roles list, so roles must not be null. The map
    // applies an identity function, giving a factory that yields the same entities.
    return getDataSource(channelId, !roles.isEmpty(), roles, filterByFlags, filterMembers, isSortByDisplayName(options), isSortByCreatedACS(options))
        .map((Function<ChannelMembershipEntity, ChannelMembershipEntity>) membership -> membership);
  }

  public PagingSource<Integer, ChannelMembershipEntity> getPagingSource(
      String channelId
      , AmityRoles roles
      , List<String> filterByFlags
      , Boolean filterMembers
      , AmityChannelMembershipSortOption options
  ) {

    // Same flag derivation as the data-source form, returned without mapping.
    return getPagingSource(channelId, !roles.isEmpty(), roles, filterByFlags, filterMembers, isSortByDisplayName(options), isSortByCreatedACS(options));
  }

  public void updateUser(String userId) {
    // Forwards to the abstract updateUserImpl unchanged.
    updateUserImpl(userId);
  }

  private Boolean isSortByCreatedACS(AmityChannelMembershipSortOption options) {
    // True only for FIRST_CREATED; any other option, including null, gives false.
    return options == AmityChannelMembershipSortOption.FIRST_CREATED ? true : false;
  }

  private Boolean isSortByDisplayName(AmityChannelMembershipSortOption options) {
    // Returns false whatever the option, so the queries always receive false for
    // sortByDisplayName.
    return false;
  }
}
