/*
 * Value object tying one role name to one user in one community. The create factory sets all three
 * fields through setters that pass each value through EkoPreconditions.checkValidId. equals and
 * hashCode are defined over exactly communityId, userId and roleName, so a role assignment built
 * twice is treated as one in hash-based collections.
 */
package com.syvavia.ekosdk.internal.data.model;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class CommunityMembershipRoleEntity extends EkoRoleObject {

  private String communityId;
  private String userId;
  private String roleName;

  /**
   * Fills the fields through the setters, so the id checks apply from the start.
   */
  public static CommunityMembershipRoleEntity create(String communityId, String userId,
      String roleName) {
    CommunityMembershipRoleEntity communityMembershipRoleEntity = new CommunityMembershipRoleEntity();
    communityMembershipRoleEntity.setCommunityId(communityId);
    communityMembershipRoleEntity.setUserId(userId);
    communityMembershipRoleEntity.setRoleName(roleName);
    return communityMembershipRoleEntity;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (o == this) {
      return true;
    }
    // Requires the exact same class; a subclass with identical fields is not equal.
    if (o.getClass() != getClass()) {
      return false;
    }
    CommunityMembershipRoleEntity that = (CommunityMembershipRoleEntity) o;
    // Null-safe comparison of all three fields; two unset fields count as equal.
    return Objects.equal(communityId, that.communityId) &&
        Objects.equal(userId, that.userId) &&
        Objects.equal(roleName, that.roleName);
  }

  public String getCommunityId() {
    return communityId;
  }

  public String getRoleName() {
    return roleName;
  }

  public String getUserId() {
    return userId;
  }

  @Override
  public int hashCode() {
    // Same three fields as equals, so equal entities hash alike.
    return Objects.hashCode(communityId, userId, roleName);
  }

  public void setCommunityId(String communityId) {
    this.communityId = EkoPreconditions.checkValidId(communityId, "communityId");
  }

  public void setRoleName(String roleName) {
    this.roleName = EkoPreconditions.checkValidId(roleName, "roleName");
  }

  public void setUserId(String userId) {
    this.userId = EkoPreconditions.checkValidId(userId, "userId");
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("communityId", communityId)
        .add("userId", userId)
        .add("roleName", roleName)
        .toString();
  }

}
