package com.syvavia.ekosdk.internal.data.model;

/**
 * Base of the stored permission rows (one row per reference, user and permission).
 */
public abstract class EkoPermissionObject {

  /** Builds the row of one permission of a user under a reference (channel or community). */
  public interface EkoPermissionFactory<PermissionObject extends EkoPermissionObject> {
    PermissionObject create(String referencePermissionId, String userId, String permission);
  }
}
