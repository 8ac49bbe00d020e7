/*
 * Collects optional changes for an existing channel and packs them into a ChannelUpdateOption,
 * wrapped in an AmityChannelUpdate for the channel id. Each field starts null and only its own
 * setter fills it, so build() passes null for anything the caller never set.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.syvavia.ekosdk.channel.update.AmityChannelUpdate
import com.syvavia.ekosdk.internal.repository.channel.ChannelUpdateOption
import com.google.gson.JsonObject

class AmityChannelWithChannelIdUpdate {

    class Builder internal constructor(private val channelId: String) {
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
            // Only the image's file id is kept, not the AmityImage itself.
            this.avatarFileId = avatar.getFileId()
            return this
        }

        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }

        fun build(): AmityChannelUpdate {
            // The arguments go in the order name, avatar id, metadata, tags, which differs from
            // the order of the fields above.
            val option = ChannelUpdateOption(displayName, avatarFileId, metadata, tags)
            return AmityChannelUpdate(channelId, option)
        }
    }
}
