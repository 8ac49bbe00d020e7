/*
 * Builds an immutable user-list query. The Builder holds a sort option, defaulting to DISPLAYNAME,
 * plus a keyword, and build() freezes them into the private constructor. Each fetch method creates
 * a fresh use case and hands it the same keyword and sort option; the two differ only in the
 * paging type they return.
 */
package com.elvivik.socialcloud.sdk.core.user

import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.user.GetUserPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetUserPagingDataUseCase
import io.reactivex.Flowable

class AmityAllUsersQuery private constructor(
        private val sortOption: AmityUserSortOption,
        private val keyword: String?
) {
    fun query() : Flowable<PagedList<AmityUser>> {
        return GetUserPagedListUseCase()
                .execute(keyword, sortOption)
    }

    fun getPagingData() : Flowable<PagingData<AmityUser>> {
        return GetUserPagingDataUseCase()
                .execute(keyword, sortOption)
    }

    class Builder {
        private var sortOption = AmityUserSortOption.DISPLAYNAME
        private var keyword: String? = null

        fun build() = AmityAllUsersQuery(
            sortOption,
            keyword
        )

        fun sortBy(sortOption: AmityUserSortOption): Builder {
            this.sortOption = sortOption
            return this
        }
    }
}
