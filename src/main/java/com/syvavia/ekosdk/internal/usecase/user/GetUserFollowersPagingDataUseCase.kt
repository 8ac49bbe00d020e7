/*
 * Lists the given user's followers as PagingData. Unlike the signed-in-user variant, the status
 * filter is fixed to ACCEPTED, so callers cannot choose another filter.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

internal class GetUserFollowersPagingDataUseCase {

    fun execute(userId: String): Flowable<PagingData<AmityFollowRelationship>> {
        return UserRepository().getFollowersPagingData(userId, AmityFollowStatusFilter.ACCEPTED)
    }

}
