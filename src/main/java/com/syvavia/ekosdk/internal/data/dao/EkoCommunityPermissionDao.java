package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity;

/**
 * The stored permissions of community memberships, one row per community, user and permission name;
 * EkoPermissionDao.update keeps them in step with the membership.
 */
public abstract class EkoCommunityPermissionDao extends EkoPermissionDao<CommunityMembershipPermissionEntity> {
}
