/*
 * Declines a follow request from the given user through a new UserRepository and returns its
 * Completable.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Completable

internal class DeclineFollowUseCase {
    fun execute(userId: String): Completable {
        return UserRepository().declineFollow(userId)
    }
}
