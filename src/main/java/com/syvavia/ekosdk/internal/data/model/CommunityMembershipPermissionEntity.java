/*
 * Value object tying one permission name to one user in one community. Values enter only through
 * setters, including from the create factory, and each setter stores whatever
 * EkoPreconditions.checkValidId returns for its argument. Two instances are equal, and hash alike,
 * exactly when communityId, userId and permissionName all match. This lets the same grant built
 * twice deduplicate in sets and maps.
 */
package com.syvavia.ekosdk.internal.data.model;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class CommunityMembershipPermissionEntity extends EkoPermissionObject {

  private String communityId;
  private String userId;
  private String permissionName;

  /**
   * Sets community, user and permission in that order through the checked setters.
   */
  public static CommunityMembershipPermissionEntity create(String communityId, String userId,
      String permissionName) {
    CommunityMembershipPermissionEntity communityMembershipPermissionEntity = new CommunityMembershipPermissionEntity();
    communityMembershipPermissionEntity.setCommunityId(communityId);
    communityMembershipPermissionEntity.setUserId(userId);
    communityMembershipPermissionEntity.setPermissionName(permissionName);
    return communityMembershipPermissionEntity;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (o == this) {
      return true;
    }
    // Exact class comparison, so an instance of a subclass never equals an instance of this class.
    if (o.getClass() != getClass()) {
      return false;
    }
    CommunityMembershipPermissionEntity that = (CommunityMembershipPermissionEntity) o;
    // Objects.equal treats two nulls as equal, so instances with the same unset fields are still
    // equal.
    return Objects.equal(communityId, that.communityId) &&
        Objects.equal(userId, that.userId) &&
        Objects.equal(permissionName, that.permissionName);
  }

  public String getCommunityId() {
    return communityId;
  }

  public String getPermissionName() { return permissionName; }

  public String getUserId() {
    return userId;
  }

  @Override
  public int hashCode() {
    // Mirrors the three fields used in equals so equal entities land in the same hash bucket.
    return Objects.hashCode(communityId, userId, permissionName);
  }

  public void setCommunityId(String communityId) {
    this.communityId = EkoPreconditions.checkValidId(communityId, "communityId");
  }

  public void setPermissionName(String permissionName) {
    this.permissionName = EkoPreconditions.checkValidId(permissionName, "permissionName");
  }

  public void setUserId(String userId) {
    this.userId = EkoPreconditions.checkValidId(userId, "userId");
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("communityId", communityId)
        .add("userId", userId)
        .add("permissionName", permissionName)
        .toString();
  }

}
