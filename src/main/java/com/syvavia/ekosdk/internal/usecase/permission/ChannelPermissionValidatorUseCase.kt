/*
 * Streams whether the current user holds a permission in a channel, true when either the channel
 * permission list or the global permission list contains it.
 */
package com.syvavia.ekosdk.internal.usecase.permission

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.permission.AmityPermission
import com.syvavia.ekosdk.permission.PermissionRepository
import io.reactivex.Flowable

class ChannelPermissionValidatorUseCase {

    fun execute(permission: AmityPermission, channelId: String): Flowable<Boolean> {

        val userId = AmityCoreClient.getUserId()

        var hasChannelPermission = PermissionRepository().getChannelPermission(channelId, userId)
        var hasGlobalPermission = PermissionRepository().getGlobalPermission(userId)

        // Emits nothing until both streams have emitted once; after that, each new list from
        // either side recomputes the OR.
        return Flowable.combineLatest(hasChannelPermission, hasGlobalPermission, { t1, t2 ->
            return@combineLatest t1.contains(permission) || t2.contains(permission)
        })

    }
}
