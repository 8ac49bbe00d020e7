/*
 * Answers synchronously whether the given user is flagged by the current user.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.syvavia.ekosdk.internal.data.model.EkoUserFlag
import com.syvavia.ekosdk.internal.repository.user.UserRepository

internal class IsUserFlaggedByMeUseCase {

    fun execute(userId: String): Boolean {
        // If no flag record is found, the result is null, and the elvis operator turns that into
        // false.
        val userFlag = UserRepository().getUserFlag(userId).g() as EkoUserFlag?
        return userFlag?.isFlaggedByMe ?: false
    }

}
