/*
 * Collects optional settings for a conversation channel built around a fixed list of user ids,
 * then turns them into an AmityChannelCreator. Each setter stores one value and returns the same
 * builder, so calls can be chained and a later call replaces an earlier one. build() packs the
 * stored values and the user ids into a ChannelCreateOption and hands it over with the
 * CONVERSATION creation type.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityConversationChannelWithUserIds {
    class Builder(private val userIds: List<String>) {

        private var displayName: String? = null
        private var avatarFileId: String? = null
        private var metadata: JsonObject? = null
        private var tags: AmityTags? = null
        /**
         * Starts as true and is passed to AmityChannelCreator as its second argument on every
         * build.
         */
        private var isDistinct: Boolean = true

        private fun isDistinct(isDistinct: Boolean): Builder {
            this.isDistinct = isDistinct
            return this
        }

        fun displayName(displayName: String): Builder {
            this.displayName = displayName
            return this
        }

        fun avatar(avatar: AmityImage): Builder {
            // Only the id from getFileId() is kept, not the image object.
            this.avatarFileId = avatar.getFileId()
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }


        /**
         * Settings that were never given are passed as null.
         */
        fun build(): AmityChannelCreator {
            val creationOption = ChannelCreateOption(
                displayName = displayName,
                avatarFileId = avatarFileId,
                metadata = metadata,
                tags = tags,
                userIds = userIds
            )
            return AmityChannelCreator(AmityChannelCreator.CreationType.CONVERSATION, isDistinct, creationOption)
        }
    }
}
