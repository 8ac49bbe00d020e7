/*
 * Applies the changes in a UserUpdateOption to one user through UserRepository and emits the
 * updated AmityUser as a Single.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.internal.repository.user.UserRepository
import com.syvavia.ekosdk.internal.repository.user.UserUpdateOption
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Single

internal class UpdateUserUseCase {
    fun execute(userId: String, option: UserUpdateOption): Single<AmityUser> {
        // The check runs eagerly when execute is called, before any repository call or Single is
        // created.
        EkoPreconditions.checkValidParameter(userId, "userId")
        return UserRepository().updateUser(userId, option)
    }

}
