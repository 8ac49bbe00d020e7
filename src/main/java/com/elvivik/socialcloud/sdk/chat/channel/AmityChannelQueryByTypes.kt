/*
 * Builds a channel query over a caller-chosen set of types. The defaults are: no deleted filter
 * (null), no types, filter ALL, empty tag sets and LAST_ACTIVITY sort. Each setter overwrites one
 * field and returns the same builder, so calls chain and the last call for a field wins. build()
 * passes the current values to the private query constructor, and the builder stays usable
 * afterwards.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.common.collect.FluentIterable
import com.google.common.collect.Sets

class AmityChannelQueryByTypes private constructor(
    isDeleted: Boolean?,
    types: Set<AmityChannel.Type>,
    filter: AmityChannelFilter,
    includingTags: AmityTags,
    excludingTags: AmityTags,
    sortBy: AmityChannelSortOption
) : AmityChannelQuery(isDeleted, types, filter, includingTags, excludingTags, sortBy) {

    /**
     * The query's constructor is private, so this builder is the only way to create one.
     */
    class Builder internal constructor() {
        private var isDeleted: Boolean? = null
        /**
         * Stays empty unless types() is called; AmityChannelQueryBuilder.all() also sets it empty
         * by passing an empty list.
         */
        private var types: Set<AmityChannel.Type> = Sets.newHashSet()
        private var filter = AmityChannelFilter.ALL
        private var includingTags = AmityTags()
        private var excludingTags = AmityTags()
        /**
         * No setter changes this, so every query from this builder sorts by LAST_ACTIVITY.
         */
        private var sortBy = AmityChannelSortOption.LAST_ACTIVITY

        /** Passing false excludes deleted channels */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            // Passing true leaves the deleted filter out of the query; the last call wins.
            this.isDeleted = if (includeDeleted) null else false
            return this
        }

        fun types(types: List<AmityChannel.Type>): Builder {
            // Turning the list into a set collapses duplicates, so [COMMUNITY, COMMUNITY] becomes
            // {COMMUNITY}.
            this.types = FluentIterable.from(types).toSet()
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

        fun build(): AmityChannelQueryByTypes {
            return AmityChannelQueryByTypes(
                isDeleted,
                types,
                filter,
                includingTags,
                excludingTags,
                sortBy
            )
        }
    }
}
