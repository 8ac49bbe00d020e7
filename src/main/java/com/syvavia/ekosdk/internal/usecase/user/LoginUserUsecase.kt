/*
 * Logs in as userId through a new UserRepository. displayName and profileImageUrl may be null and
 * are passed on unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Completable

internal class LoginUserUsecase {

    fun execute(userId: String, displayName: String?, profileImageUrl: String?): Completable {
        return UserRepository().login(userId, displayName, profileImageUrl)
    }

}
