/*
 * Holds one permission and one channel ID and hands both to the channel permission use case when
 * check runs.
 */
package com.elvivik.socialcloud.sdk.core.permission

import com.syvavia.ekosdk.internal.usecase.permission.ChannelPermissionValidatorUseCase
import io.reactivex.Flowable

/**
 * Check user has permission at specified channel
 */
class AmityChannelPermissionValidator(
    private val permission: AmityPermission,
    private val channelId: String
) {

  fun check(): Flowable<Boolean> {
    // A new use case is built on every call, and its stream is returned unchanged.
    return ChannelPermissionValidatorUseCase()
      .execute(permission, channelId)
  }
}
