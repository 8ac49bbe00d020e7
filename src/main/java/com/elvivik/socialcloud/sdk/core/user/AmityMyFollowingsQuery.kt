/*
 * Query over the accounts the current user follows, filtered by follow status. Only the Builder
 * can create it: the filter stays at AmityFollowStatusFilter.ALL until status() replaces it, and
 * build() fixes the value. query() emits PagedList pages and getPagingData() emits PagingData,
 * each through a new use case that gets the same filter.
 */
package com.elvivik.socialcloud.sdk.core.user

import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.user.GetMyFollowingsPagedListDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetMyFollowingsPagingDataUseCase
import io.reactivex.Flowable

class AmityMyFollowingsQuery private constructor(private val status: AmityFollowStatusFilter) {


    /**
     * @return Flowable<PagedList<AmityFollowRelationship>>
     */
    fun query(): Flowable<PagedList<AmityFollowRelationship>> {
        return GetMyFollowingsPagedListDataUseCase()
            .execute(status)
    }


    /**
     * @return Flowable<PagingData<AmityFollowRelationship>>
     */
    fun getPagingData(): Flowable<PagingData<AmityFollowRelationship>> {
        return GetMyFollowingsPagingDataUseCase()
            .execute(status)
    }

    class Builder {

        private var status: AmityFollowStatusFilter = AmityFollowStatusFilter.ALL

        fun status(status: AmityFollowStatusFilter): Builder {
            this.status = status
            return this
        }

        fun build() = AmityMyFollowingsQuery(
            status
        )
    }

}
