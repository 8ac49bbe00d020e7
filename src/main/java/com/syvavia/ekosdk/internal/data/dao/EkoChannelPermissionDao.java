package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity;

/**
 * The stored permissions of channel memberships, one row per channel, user and permission name;
 * EkoPermissionDao.update keeps them in step with the membership.
 */
public abstract class EkoChannelPermissionDao extends EkoPermissionDao<ChannelMembershipPermissionEntity> {
}
