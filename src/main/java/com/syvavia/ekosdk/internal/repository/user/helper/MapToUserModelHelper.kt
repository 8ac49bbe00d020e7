/*
 * Androidx Function that converts a UserEntity into an AmityUser through a new
 * UserRepositoryHelper on every apply call.
 */
package com.syvavia.ekosdk.internal.repository.user.helper

import androidx.arch.core.util.Function
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.UserEntity

class MapToUserModelHelper : Function<UserEntity, AmityUser> {

    override fun apply(input: UserEntity): AmityUser {
        return UserRepositoryHelper().attachDataAndMapToExternal(input)
    }
}
