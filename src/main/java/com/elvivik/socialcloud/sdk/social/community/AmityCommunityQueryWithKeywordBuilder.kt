/*
 * Collects optional community-list criteria through chained setters and turns them into an
 * AmityCommunityQuery. The builder comes from AmityCommunityRepository.getCommunities(). Each
 * setter returns the same instance, so calls can come in any order before build().
 */
package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.core.utils.NullSafeUtils

class AmityCommunityQueryWithKeywordBuilder internal constructor() {
    class Builder internal constructor() {

        private var keyword: String? = null
        private var categoryId: String? = null
        /**
         * Stays null unless includeDeleted is called, and only includeDeleted(false) makes it
         * false.
         */
        private var isDeleted: Boolean? = null
        /**
         * These defaults apply when filter or sortBy are never called.
         */
        private var filter: AmityCommunityFilter = AmityCommunityFilter.ALL
        private var sortBy: AmityCommunitySortOption = AmityCommunitySortOption.DISPLAY_NAME

        fun withKeyword(keyword: String): Builder {
            this.keyword = keyword
            return this
        }

        fun categoryId(categoryId: String): Builder {
            this.categoryId = categoryId
            return this
        }

        fun filter(filter: AmityCommunityFilter): Builder {
            this.filter = filter
            return this
        }

        fun sortBy(sortBy: AmityCommunitySortOption): Builder {
            this.sortBy = sortBy
            return this
        }

        fun includeDeleted(isDeleted: Boolean): Builder {
            // Passing true leaves the deleted filter out of the query; the last call wins.
            this.isDeleted = if (isDeleted) null else false
            return this
        }

        fun build(): AmityCommunityQuery {

            // An unset keyword or categoryId is passed through NullSafeUtils.safeString, because
            // the query takes non-null Strings for both.
            return AmityCommunityQuery(
                    NullSafeUtils.safeString(keyword),
                    NullSafeUtils.safeString(categoryId),
                    filter,
                    sortBy,
                    isDeleted
            )
        }
    }
}
