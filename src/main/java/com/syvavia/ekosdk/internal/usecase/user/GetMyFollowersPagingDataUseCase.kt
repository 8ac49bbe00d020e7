/*
 * Lists the signed-in user's followers as PagingData, filtered by the given status. The user id is
 * read from AmityCoreClient.getUserId on each execute call, not at construction.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

internal class GetMyFollowersPagingDataUseCase {

    fun execute(status: AmityFollowStatusFilter): Flowable<PagingData<AmityFollowRelationship>> {
        return UserRepository().getFollowersPagingData(AmityCoreClient.getUserId(), status)
    }

}
