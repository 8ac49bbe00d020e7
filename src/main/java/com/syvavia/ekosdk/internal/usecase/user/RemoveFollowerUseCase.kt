/*
 * Removes the given user as a follower through a new UserRepository and returns its Completable.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Completable

internal class RemoveFollowerUseCase {
    fun execute(userId: String): Completable {
        return UserRepository().removeFollower(userId)
    }
}
