/*
 * Followings-list query for one userId, obtainable only through Builder because the constructor is
 * private; offers PagingData and PagedList streams, both as Flowables.
 */
package com.elvivik.socialcloud.sdk.core.user

import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowingsPagedListDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowingsPagingDataUseCase
import io.reactivex.Flowable

class AmityUserFollowingsQuery private constructor(private val userId: String) {

    /**
     * Custom getter, so each read creates a fresh use case and a new stream.
     */
    val pagingData: Flowable<PagingData<AmityFollowRelationship>>
        get() = GetUserFollowingsPagingDataUseCase().execute(userId)

    fun query(): Flowable<PagedList<AmityFollowRelationship>> = GetUserFollowingsPagedListDataUseCase().execute(userId)


    class Builder(private val userId: String) {
        fun build(): AmityUserFollowingsQuery {
            return AmityUserFollowingsQuery(userId)
        }
    }
}
