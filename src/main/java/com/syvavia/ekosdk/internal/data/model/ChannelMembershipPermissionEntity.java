/*
 * Value object tying one permission name to one user in one channel. The static create factory
 * routes each of the three fields through its setter, so every value passes through
 * EkoPreconditions.checkValidId before it is stored. Equality and hashing use exactly those three
 * fields, so two separately built instances for the same channel, user and permission match in
 * sets and maps.
 */
package com.syvavia.ekosdk.internal.data.model;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class ChannelMembershipPermissionEntity extends EkoPermissionObject {

  private String channelId;
  private String userId;
  private String permissionName;

  /**
   * Uses the setters rather than direct field writes, so values set at creation get the same id
   * check as later updates.
   */
  public static ChannelMembershipPermissionEntity create(String channelId, String userId,
      String permisionName) {
    ChannelMembershipPermissionEntity channelMembershipPermissionEntity = new ChannelMembershipPermissionEntity();
    channelMembershipPermissionEntity.setChannelId(channelId);
    channelMembershipPermissionEntity.setUserId(userId);
    channelMembershipPermissionEntity.setPermissionName(permisionName);
    return channelMembershipPermissionEntity;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (o == this) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so a subclass instance never equals a
    // plain one even when all fields match.
    if (o.getClass() != getClass()) {
      return false;
    }
    ChannelMembershipPermissionEntity that = (ChannelMembershipPermissionEntity) o;
    // Guava's Objects.equal is null-safe: two fields that are both unset compare as equal.
    return Objects.equal(channelId, that.channelId) &&
        Objects.equal(userId, that.userId) &&
        Objects.equal(permissionName, that.permissionName);
  }

  public String getChannelId() {
    return channelId;
  }

  public String getPermissionName() {
    return permissionName;
  }

  public String getUserId() {
    return userId;
  }

  @Override
  public int hashCode() {
    // Built from the same three fields as equals, so equal instances always hash alike.
    return Objects.hashCode(channelId, userId, permissionName);
  }

  public void setChannelId(String channelId) {
    this.channelId = EkoPreconditions.checkValidId(channelId, "channelId");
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
        .add("channelId", channelId)
        .add("userId", userId)
        .add("permissionName", permissionName)
        .toString();
  }
}
