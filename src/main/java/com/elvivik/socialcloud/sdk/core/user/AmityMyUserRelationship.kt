/*
 * Entry point for the current user's follow relationships, and it holds no state. getFollowInfo
 * streams follow counts. getFollowers and getFollowings return fresh builders that the caller must
 * configure, build and then query. The four actions that take a user id each create a new use case
 * per call and return its Completable.
 */
package com.elvivik.socialcloud.sdk.core.user

import com.syvavia.ekosdk.internal.usecase.user.AcceptFollowUseCase
import com.syvavia.ekosdk.internal.usecase.user.DeclineFollowUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetMyFollowInfoUseCase
import com.syvavia.ekosdk.internal.usecase.user.RemoveFollowerUseCase
import com.syvavia.ekosdk.internal.usecase.user.UnfollowUseCase
import io.reactivex.Completable
import io.reactivex.Flowable

class AmityMyUserRelationship {

    fun getFollowInfo(): Flowable<AmityMyFollowInfo> {
        return GetMyFollowInfoUseCase().execute()
    }

    /**
     * Each call returns a new Builder, so settings made by one caller never carry over to another.
     */
    fun getFollowers() : AmityMyFollowersQuery.Builder {
        return AmityMyFollowersQuery.Builder()
    }

    fun getFollowings() : AmityMyFollowingsQuery.Builder {
        return AmityMyFollowingsQuery.Builder()
    }

    fun accept(userId: String): Completable {
        return AcceptFollowUseCase()
            .execute(userId);
    }

    fun decline(userId: String): Completable {
        return DeclineFollowUseCase()
            .execute(userId);
    }

    fun removeFollower(userId: String): Completable {
        return RemoveFollowerUseCase()
            .execute(userId);
    }

    fun unfollow(userId: String): Completable {
        return UnfollowUseCase()
            .execute(userId);
    }



}
