/*
 * Lists the users the given user follows as PagedList pages. The status filter is fixed to
 * ACCEPTED, so callers cannot choose another filter.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

internal class GetUserFollowingsPagedListDataUseCase {

    fun execute(userId: String): Flowable<PagedList<AmityFollowRelationship>> {
        return UserRepository().getFollowingsPagedList(userId, AmityFollowStatusFilter.ACCEPTED)
    }

}
