/*
 * Holds one permission and hands it to the global permission use case when check runs, with no
 * channel or community ID.
 */
package com.elvivik.socialcloud.sdk.core.permission

import com.syvavia.ekosdk.internal.usecase.permission.GlobalPermissionValidatorUseCase
import io.reactivex.Flowable

/**
 * Check user has permission at global scope
 */
class AmityGlobalPermissionValidator(
    private val permission: AmityPermission
) {

  fun check(): Flowable<Boolean> {
    // A new use case is built on every call.
    return GlobalPermissionValidatorUseCase()
        .execute(permission)
  }
}
