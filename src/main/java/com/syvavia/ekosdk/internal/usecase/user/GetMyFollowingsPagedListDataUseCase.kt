/*
 * Lists the users the signed-in user follows as PagedList pages, filtered by the given status. The
 * user id is read from AmityCoreClient.getUserId on each execute call, not at construction.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

internal class GetMyFollowingsPagedListDataUseCase {

    fun execute(status: AmityFollowStatusFilter): Flowable<PagedList<AmityFollowRelationship>> {
        return UserRepository().getFollowingsPagedList(AmityCoreClient.getUserId(), status)
    }

}
