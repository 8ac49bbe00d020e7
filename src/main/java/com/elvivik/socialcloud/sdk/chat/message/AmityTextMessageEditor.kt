/*
 * Collects optional text, tags, metadata and mention targets through the Builder, then hands them
 * to the editor, which returns each one from its AmityMessageEditor overrides. Only the text is
 * reshaped: getData wraps it in a JSON object. Any field never set stays null, so callers can tell
 * "not set" apart from an empty value.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

/**
 * The class [AmityTextMessageEditor] is used to edit a message of type text.
 */
class AmityTextMessageEditor(
    messageId: String,
    private val text: String?,
    private val tags: AmityTags?,
    private val metadata: JsonObject?,
    private val mentionees: List<AmityMentioneeTarget>?
) : AmityMessageEditor(messageId) {

    override fun getMentionees(): List<AmityMentioneeTarget>? {
        return mentionees
    }

    override fun getMetadata(): JsonObject? {
        return metadata
    }

    override fun getTags(): AmityTags? {
        return tags
    }

    /**
     * For text "hi" this yields {"text":"hi"}, and when no text was set it yields null rather than
     * an empty object.
     */
    override fun getData(): JsonObject? {
        return text?.let {
            JsonObject().apply {
                addProperty("text", it)
            }
        }
    }

    class Builder(private val messageId: String) {

        private var text: String? = null
        private var tags: AmityTags? = null
        private var metadata: JsonObject? = null
        /**
         * Stays null until a mention method is called, so an editor built without mentions returns
         * null from getMentionees, not an empty list.
         */
        private var mentionees: MutableList<AmityMentioneeTarget>? = null

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun tags(tags: AmityTags): Builder {
            this.tags = tags
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Each call appends a separate USER target, so two calls give two entries rather than one
         * merged id list.
         */
        fun mentionUsers(userIds: List<String>): Builder {
            if (mentionees == null) {
                mentionees = mutableListOf()
            }
            mentionees?.add(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        /**
         * Each call appends another CHANNEL target with no user ids, so repeated calls add
         * duplicates.
         */
        fun mentionChannel(): Builder {
            if (mentionees == null) {
                mentionees = mutableListOf()
            }
            mentionees?.add(AmityMentioneeTarget(AmityMentionType.CHANNEL.apiKey))
            return this
        }

        /**
         * The editor receives the builder's own mention list, not a copy, so mentions added after
         * build also show up in editors already built.
         */
        fun build(): AmityTextMessageEditor {
            return AmityTextMessageEditor(
                messageId,
                text,
                tags,
                metadata,
                mentionees
            )
        }
    }

}
