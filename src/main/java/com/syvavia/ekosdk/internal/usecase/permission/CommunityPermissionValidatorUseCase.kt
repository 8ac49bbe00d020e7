/*
 * Streams whether the current user holds a permission in a community, true when either the
 * community permission list or the global permission list contains it.
 */
package com.syvavia.ekosdk.internal.usecase.permission

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.permission.AmityPermission
import com.syvavia.ekosdk.permission.PermissionRepository
import io.reactivex.Flowable

class CommunityPermissionValidatorUseCase {

    fun execute(permission: AmityPermission, communityId: String): Flowable<Boolean> {

        val userId = AmityCoreClient.getUserId()

        val hasCommunityPermission = PermissionRepository().getCommunityPermission(communityId, userId)
        val hasGlobalPermission = PermissionRepository().getGlobalPermission(userId)

        // No value appears until both sources have emitted; after that, each new emission from
        // either source recomputes the result.
        return Flowable.combineLatest(hasCommunityPermission, hasGlobalPermission, { t1, t2 ->
            return@combineLatest t1.contains(permission) || t2.contains(permission)
        })

    }
}
