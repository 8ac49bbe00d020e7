/*
 * Gathers optional settings for a private channel named by a required display name, then builds an
 * AmityChannelCreator. Setters store one value each and return the builder for chaining. build()
 * puts the display name and the stored values into a ChannelCreateOption. It passes that option
 * with the PRIVATE type, using the creator constructor that takes no channel id.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.google.gson.JsonObject

class AmityPrivateChannelWithDisplayName {
    class Builder(private val displayName: String) {

        private var avatarFileId: String? = null
        private var userIds: List<String>? = null
        private var metadata: JsonObject? = null
        private var tags: AmityTags? = null

        fun avatar(avatar: AmityImage): Builder {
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
         * Fields that were never set are passed as null.
         */
        fun build(): AmityChannelCreator {
            val creationOption = ChannelCreateOption(
                displayName = displayName,
                avatarFileId = avatarFileId,
                metadata = metadata,
                tags = tags,
                userIds = userIds
            )
            return AmityChannelCreator(AmityChannelCreator.CreationType.PRIVATE, creationOption)
        }
    }
}
