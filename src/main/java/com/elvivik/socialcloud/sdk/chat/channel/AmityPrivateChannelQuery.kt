/*
 * Builds a query for private channels the user is a member of, with optional deleted-channel and
 * tag filters. The builder holds the caller's choices, and build() gives them to the private
 * constructor. That constructor fixes the filter to MEMBER and the type set to PRIVATE, then
 * forwards the rest to AmityChannelQuery.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.common.collect.Sets

class AmityPrivateChannelQuery private constructor(
    includeDeleted: Boolean?,
    includingTags: AmityTags,
    excludingTags: AmityTags,
    sortBy: AmityChannelSortOption
) : AmityChannelQuery(
    isDeleted = includeDeleted,
    filter = AmityChannelFilter.MEMBER,
    types = Sets.newHashSet(AmityChannel.Type.PRIVATE),
    includingTags = includingTags,
    excludingTags = excludingTags,
    sortBy = sortBy
) {
    class Builder {
        /**
         * No setter changes this, so every query built here sorts by LAST_ACTIVITY.
         */
        private var sortBy: AmityChannelSortOption = AmityChannelSortOption.LAST_ACTIVITY
        /**
         * Only null or false ever reaches the query. Null is the default and also the value after
         * includeDeleted(true).
         */
        private var isDeleted: Boolean? = null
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

        fun includingTags(includingTags: AmityTags): Builder {
            this.includingTags = includingTags
            return this
        }

        fun excludingTags(excludingTags: AmityTags): Builder {
            this.excludingTags = excludingTags
            return this
        }

        fun build(): AmityPrivateChannelQuery {
            return AmityPrivateChannelQuery(
                includeDeleted = isDeleted,
                includingTags = includingTags,
                excludingTags = excludingTags,
                sortBy = sortBy
            )
        }
    }
}
