/*
 * Runs a user search by display name that returns a paged list. The Builder collects an optional
 * keyword and a sort order, and build freezes them into the immutable query.
 */
package com.elvivik.socialcloud.sdk.core.user

import androidx.paging.PagedList

import com.syvavia.ekosdk.internal.usecase.user.GetUserPagedListUseCase

import io.reactivex.Flowable

/**
 * The constructor is private, so the only way to obtain an instance is Builder.build.
 */
class AmityUserSearchByDisplayName
private constructor(
        private val keyword: String?,
        private val sortOption: AmityUserSortOption
) {

    // Each call starts a new use case with the frozen keyword and sort. The keyword may still be
    // null if the Builder was used without one.
    fun query(): Flowable<PagedList<AmityUser>> {
        return GetUserPagedListUseCase()
                .execute(keyword, sortOption)
    }

    class Builder {
        private var keyword: String? = null
        /**
         * Defaults to DISPLAYNAME when sortBy is never called.
         */
        private var sortOption: AmityUserSortOption = AmityUserSortOption.DISPLAYNAME

        internal fun keyword(keyword: String): Builder {
            this.keyword = keyword
            return this
        }

        fun sortBy(sortOption: AmityUserSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        fun build(): AmityUserSearchByDisplayName {
            return AmityUserSearchByDisplayName(keyword, sortOption)
        }
    }
}
