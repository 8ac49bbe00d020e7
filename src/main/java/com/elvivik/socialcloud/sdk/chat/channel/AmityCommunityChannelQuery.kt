/*
 * Builds a channel query fixed to the COMMUNITY type. It has the same defaults and chaining as the
 * by-types builder but no way to choose types. The defaults are: no deleted filter, filter ALL,
 * empty tags and LAST_ACTIVITY sort. build() passes the current values to the private constructor,
 * which supplies the type set itself.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.common.collect.Sets

class AmityCommunityChannelQuery private constructor(
    isDeleted: Boolean?,
    filter: AmityChannelFilter,
    includingTags: AmityTags,
    excludingTags: AmityTags,
    sortBy: AmityChannelSortOption
) : AmityChannelQuery(
    isDeleted,
    Sets.newHashSet(AmityChannel.Type.COMMUNITY),
    filter,
    includingTags,
    excludingTags,
    sortBy
) {

    class Builder internal constructor() {
        private var isDeleted: Boolean? = null
        private var filter = AmityChannelFilter.ALL
        private var includingTags = AmityTags()
        private var excludingTags = AmityTags()
        /**
         * There is no setter for this, so it always stays LAST_ACTIVITY.
         */
        private var sortBy = AmityChannelSortOption.LAST_ACTIVITY

        /** Passing false excludes deleted channels */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            // Passing true leaves the deleted filter out of the query; the last call wins.
            this.isDeleted = if (includeDeleted) null else false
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

        fun build(): AmityCommunityChannelQuery {
            return AmityCommunityChannelQuery(
                isDeleted,
                filter,
                includingTags,
                excludingTags,
                sortBy
            )
        }
    }
}
