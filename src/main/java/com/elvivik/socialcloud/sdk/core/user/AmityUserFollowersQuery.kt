/*
 * Follower-list query for one userId, obtainable only through Builder because the constructor is
 * private; offers PagingData and PagedList streams, both as Flowables.
 */
package com.elvivik.socialcloud.sdk.core.user

import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowersPagedListDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowersPagingDataUseCase
import io.reactivex.Flowable

class AmityUserFollowersQuery private constructor(private val userId: String) {

    /**
     * Custom getter, so each read creates a fresh use case and a new stream.
     */
    val pagingData: Flowable<PagingData<AmityFollowRelationship>>
        get() = GetUserFollowersPagingDataUseCase().execute(userId)

    fun query(): Flowable<PagedList<AmityFollowRelationship>> = GetUserFollowersPagedListDataUseCase().execute(userId)

    class Builder(private val userId: String) {
        fun build(): AmityUserFollowersQuery {
            return AmityUserFollowersQuery(userId)
        }
    }
}
