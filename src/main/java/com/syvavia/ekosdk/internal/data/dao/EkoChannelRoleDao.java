package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity;

/**
 * The stored roles of channel memberships, one row per channel, user and role name;
 * EkoRoleDao.update keeps them in step with the membership.
 */
public abstract class EkoChannelRoleDao extends EkoRoleDao<ChannelMembershipRoleEntity> {
}
