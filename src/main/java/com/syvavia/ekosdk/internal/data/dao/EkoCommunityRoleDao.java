package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity;

/**
 * The stored roles of community memberships, one row per community, user and role name;
 * EkoRoleDao.update keeps them in step with the membership.
 */
public abstract class EkoCommunityRoleDao extends EkoRoleDao<CommunityMembershipRoleEntity> {
}
