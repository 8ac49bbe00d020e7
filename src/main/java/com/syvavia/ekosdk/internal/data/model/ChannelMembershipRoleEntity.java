/*
 * Value object tying one role name to one user in one channel. create fills all three fields
 * through the setters, so each value passes through EkoPreconditions.checkValidId. equals and
 * hashCode cover exactly channelId, userId and roleName, which lets duplicate role assignments
 * collapse in hash-based collections.
 */
package com.syvavia.ekosdk.internal.data.model;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class ChannelMembershipRoleEntity extends EkoRoleObject{

  private String channelId;
  private String userId;
  private String roleName;

  public static ChannelMembershipRoleEntity create(String channelId, String userId, String roleName) {
    // Goes through the setters so creation applies the same id checks as any later change.
    ChannelMembershipRoleEntity channelMembershipRoleEntity = new ChannelMembershipRoleEntity();
    channelMembershipRoleEntity.setChannelId(channelId);
    channelMembershipRoleEntity.setUserId(userId);
    channelMembershipRoleEntity.setRoleName(roleName);
    return channelMembershipRoleEntity;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (o == this) {
      return true;
    }
    // An exact class match is required, so subclass instances are never equal to this class.
    if (o.getClass() != getClass()) {
      return false;
    }
    ChannelMembershipRoleEntity that = (ChannelMembershipRoleEntity) o;
    // Each field is compared with the null-safe Objects.equal, so unset fields on both sides still
    // count as a match.
    return Objects.equal(channelId, that.channelId) &&
        Objects.equal(userId, that.userId) &&
        Objects.equal(roleName, that.roleName);
  }

  public String getChannelId() {
    return channelId;
  }

  public String getRoleName() {
    return roleName;
  }

  public String getUserId() {
    return userId;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, keeping the equals and hashCode contract.
    return Objects.hashCode(channelId, userId, roleName);
  }

  public void setChannelId(String channelId) {
    this.channelId = EkoPreconditions.checkValidId(channelId, "channelId");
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
        .add("channelId", channelId)
        .add("userId", userId)
        .add("roleName", roleName)
        .toString();
  }

}
