/*
 * Creates a text message. It declares TEXT as the data type and builds a JSON payload holding the
 * text under that type's apiKey. The channel, tags, parent, metadata and mentionees go to
 * AmityMessageCreator, whose send() stores and sends the message. The Builder collects these
 * values, and its mention calls add targets to one shared list.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage.DataType
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityTextMessageCreator private constructor(
    channelId: String?,
    tags: AmityTags?,
    parentId: String?,
    private val text: String?,
    metadata: JsonObject?,
    mentionees: MutableList<AmityMentioneeTarget>?
) :
    AmityMessageCreator(
        channelId = channelId,
        tagsOrNull = tags,
        parentId = parentId,
        metadata = metadata,
        mentionees = mentionees

    ) {

    override fun getDataType(): DataType {
        return DataType.TEXT
    }

    /**
     * Builds a new object on each call, so the two getData() calls in send() give equal payloads.
     * A null text is stored as a JSON null under the key.
     */
    override fun getData(): JsonObject? {
        val json = JsonObject()
        json.addProperty(getDataType().apiKey, text)
        return json
    }

    /**
     * build() does not check channelId, so a missing channel only fails when send() is called.
     */
    class Builder {
        private var channelId: String? = null
        private var tags: AmityTags? = null
        private var text: String? = null
        private var parentId: String? = null
        private var metadata: JsonObject? = null
        private var mentionees: MutableList<AmityMentioneeTarget>? = null

        fun channelId(channelId: String?) = apply { this.channelId = channelId }

        fun text(text: String?) = apply { this.text = text }

        fun tags(tags: AmityTags?) = apply { this.tags = tags }

        fun parentId(parentId: String?) = apply { this.parentId = parentId }

        fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }

        /**
         * The list is created on first use, so mentionees stays null when nothing is mentioned.
         * Each call adds a separate USER target: two calls give two targets, not one merged list.
         */
        fun mentionUsers(userIds: List<String>) = apply {
            if (mentionees == null) {
                mentionees = mutableListOf()
            }
            mentionees?.add(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
        }

        /**
         * Each call adds another CHANNEL target, so calling twice gives two.
         */
        fun mentionChannel() = apply {
            if (mentionees == null) {
                mentionees = mutableListOf()
            }
            mentionees?.add(AmityMentioneeTarget(AmityMentionType.CHANNEL.apiKey))
        }

        fun build() = AmityTextMessageCreator(
            channelId = channelId,
            tags = tags,
            parentId = parentId,
            text = text,
            metadata = metadata,
            mentionees = mentionees
        )
    }
}
