/*
 * Collects optional settings for a new community channel with a caller-given id. build() turns
 * them into an AmityChannelCreator of type COMMUNITY, and any field left unset reaches
 * ChannelCreateOption as null.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityCommunityChannelWithChannelId {

    class Builder internal constructor(private val channelId: String) {
        private var displayName: String? = null
        private var metadata: JsonObject? = null
        private var avatarFileId: String? = null
        private var tags: AmityTags? = null
        private var userIds: List<String>? = null

        fun displayName(displayName: String): Builder {
            this.displayName = displayName
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        fun avatar(avatar: AmityImage): Builder {
            // Only the image's file id is stored.
            this.avatarFileId = avatar.getFileId()
            return this
        }

        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }

        fun userIds(userIds: List<String>): Builder {
            this.userIds = userIds
            return this
        }

        fun build(): AmityChannelCreator {
            val option =
                ChannelCreateOption(displayName, avatarFileId, metadata, tags, userIds)
            // The channel id goes in as the second argument here, while the display-name builder
            // passes only the type and the option.
            return AmityChannelCreator(AmityChannelCreator.CreationType.COMMUNITY, channelId, option)
        }
    }
}
