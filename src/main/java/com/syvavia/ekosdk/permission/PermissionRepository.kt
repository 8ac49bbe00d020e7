/*
 * Reads a user's permissions at channel, community or global scope from the local user database as
 * a Flowable. Each query maps the row the DAO emits through the same conversion, which turns the
 * stored permission strings into AmityPermission values.
 */
package com.syvavia.ekosdk.permission

import com.elvivik.socialcloud.sdk.core.permission.AmityPermission
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.google.common.base.Predicates
import com.google.common.collect.FluentIterable
import io.reactivex.Flowable

class PermissionRepository {

    /**
     * A string that matches no AmityPermission value, or a null entry, becomes null in the
     * transform and is then dropped by the notNull filter. The result can therefore be shorter
     * than the input, for example two known strings and one unknown string give a list of two.
     */
    private fun mapToEkoPermissionList(permissions: AmityPermissions): List<AmityPermission> {
        return FluentIterable.from(permissions).transform { permission ->
            if (AmityPermission.values().any { it.value == permission } && permission != null) {
                AmityPermission.valueOf(permission)
            } else {
                null
            }
        }
                .filter(Predicates.notNull<AmityPermission>())
                .toList()

    }

    /**
     * The channel and user pair selects a single membership row, and its permissions are converted
     * by mapToEkoPermissionList.
     */
    fun getChannelPermission(channelId: String, userId: String): Flowable<List<AmityPermission>> {
        return UserDatabase.get().channelMembershipDao().getByChannelIdAndUserId(channelId, userId)
                .map { it.permissions?.let { permissions -> mapToEkoPermissionList(permissions) } }
    }

    fun getCommunityPermission(communityId: String, userId: String): Flowable<List<AmityPermission>> {
        return UserDatabase.get().communityMembershipDao().getById(communityId, userId)
                .map { it.permissions?.let { permissions -> mapToEkoPermissionList(permissions) } }
    }

    fun getGlobalPermission(userId: String): Flowable<List<AmityPermission>> {
        return UserDatabase.get().userDao().getById(userId)
                .map { it.permissions?.let { permissions -> mapToEkoPermissionList(permissions) } }
    }
}
