/*
 * Gathers an optional name, metadata, avatar and tags for a conversation channel with one other
 * user, whose id is fixed when the builder is created. build() wraps these values in a
 * CONVERSATION-type AmityChannelCreator.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityConversationChannel {

    class Builder internal constructor(private val userId: String) {
        private var displayName: String? = null
        private var metadata: JsonObject? = null
        private var avatarFileId: String? = null
        private var tags: AmityTags? = null

        fun displayName(displayName: String): Builder {
            this.displayName = displayName
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        fun avatar(avatar: AmityImage): Builder {
            this.avatarFileId = avatar.getFileId()
            return this
        }

        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }

        fun build(): AmityChannelCreator {
            // There is no member list here; the single user id goes to the creator instead of into
            // the option.
            val option = ChannelCreateOption(displayName, avatarFileId, metadata, tags)
            // Unlike the community builders, the extra argument (the user id) comes after the
            // option.
            return AmityChannelCreator(AmityChannelCreator.CreationType.CONVERSATION, option, userId)
        }
    }
}
