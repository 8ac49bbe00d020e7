/*
 * Holds one permission and one community ID and hands both to the community permission use case
 * when check runs.
 */
package com.elvivik.socialcloud.sdk.core.permission

import com.syvavia.ekosdk.internal.usecase.permission.CommunityPermissionValidatorUseCase
import io.reactivex.Flowable

/**
 * Check user has permission at specified community
 */
class AmityCommunityPermissionValidator(
    private val permission: AmityPermission,
    private val communityId: String
) {

  fun check(): Flowable<Boolean> {
    // A new use case is built on every call, and its stream is returned unchanged.
    return CommunityPermissionValidatorUseCase()
        .execute(permission, communityId)
  }

}
