package com.syvavia.ekosdk.internal.data.model;

/**
 * Base of the stored role rows (one row per reference, user and role name).
 */
public abstract class EkoRoleObject {

  /** Builds the row of one role of a user under a reference (channel or community). */
  public interface EkoRoleFactory<RoleObject extends EkoRoleObject> {
    RoleObject create(String referenceRoleId, String userId, String roleName);
  }
}
