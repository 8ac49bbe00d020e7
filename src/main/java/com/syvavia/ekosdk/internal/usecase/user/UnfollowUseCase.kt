/*
 * Stops following the given user through a new UserRepository and returns its Completable.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Completable

internal class UnfollowUseCase {
    fun execute(userId: String): Completable {
        return UserRepository().unfollow(userId)
    }
}
