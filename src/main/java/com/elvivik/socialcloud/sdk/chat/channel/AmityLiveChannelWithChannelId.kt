/*
 * Gathers optional settings for a live channel whose id the caller supplies, then builds an
 * AmityChannelCreator. Each setter stores one value and returns the same builder, so later calls
 * replace earlier ones. build() wraps whatever is stored in a ChannelCreateOption and passes it
 * along with the LIVE type and the channel id.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityLiveChannelWithChannelId {
    class Builder(private val channelId: String) {
        private var displayName: String? = null
        private var avatarFileId: String? = null
        private var userIds: List<String>? = null
        private var metadata: JsonObject? = null
        private var tags: AmityTags? = null

        fun displayName(displayName: String): Builder {
            this.displayName = displayName
            return this
        }

        fun avatar(avatar: AmityImage): Builder {
            // Only the id from getFileId() is kept, not the image object.
            this.avatarFileId = avatar.getFileId()
            return this
        }

        fun userIds(userIds: List<String>): Builder {
            this.userIds = userIds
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
         * Settings that were never given go into the option as null.
         */
        fun build(): AmityChannelCreator {
            val creationOption = ChannelCreateOption(
                displayName = displayName,
                avatarFileId = avatarFileId,
                metadata = metadata,
                tags = tags,
                userIds = userIds
            )
            return AmityChannelCreator(AmityChannelCreator.CreationType.LIVE, channelId, creationOption)
        }
    }
}
