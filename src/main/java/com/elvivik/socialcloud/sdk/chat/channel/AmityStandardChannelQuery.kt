/*
 * Builds a query for standard channels, with a membership filter the caller can choose and
 * optional deleted-channel and tag filters. The builder holds the choices, and build() hands them
 * to the private constructor. That constructor pins the type set to STANDARD and forwards the
 * rest, including the chosen filter, to AmityChannelQuery.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.common.collect.Sets

class AmityStandardChannelQuery private constructor(
    includeDeleted: Boolean?,
    filter: AmityChannelFilter,
    includingTags: AmityTags,
    excludingTags: AmityTags,
    sortBy: AmityChannelSortOption
) : AmityChannelQuery(
    isDeleted = includeDeleted,
    filter = filter,
    types = Sets.newHashSet(AmityChannel.Type.STANDARD),
    includingTags = includingTags,
    excludingTags = excludingTags,
    sortBy = sortBy
) {
    class Builder {

        /**
         * No setter exists for this, so every query built here sorts by LAST_ACTIVITY.
         */
        private var sortBy: AmityChannelSortOption = AmityChannelSortOption.LAST_ACTIVITY
        /**
         * Only null or false is ever stored. Null is the default and also the result of
         * includeDeleted(true).
         */
        private var isDeleted: Boolean? = null
        /**
         * Defaults to ALL, and filter() can replace it, for example with MEMBER.
         */
        private var filter: AmityChannelFilter = AmityChannelFilter.ALL
        /**
         * Each builder starts with its own empty AmityTags, so an unset tag filter is empty rather
         * than null.
         */
        private var includingTags: AmityTags = AmityTags()
        private var excludingTags: AmityTags = AmityTags()

        fun includeDeleted(isDeleted: Boolean): Builder {
            // Passing true leaves the deleted filter out of the query; the last call wins.
            this.isDeleted = if (isDeleted) null else false
            return this
        }

        fun filter(filter: AmityChannelFilter): Builder {
            this.filter = filter
            return this
        }

        fun includingTags(includingTags: AmityTags): Builder {
            this.includingTags = includingTags
            return this
        }

        fun excludingTags(excludingTags: AmityTags): Builder {
            this.excludingTags = excludingTags
            return this
        }

        fun build(): AmityStandardChannelQuery {
            return AmityStandardChannelQuery(
                includeDeleted = isDeleted,
                filter = filter,
                includingTags = includingTags,
                excludingTags = excludingTags,
                sortBy = sortBy
            )
        }
    }
}
