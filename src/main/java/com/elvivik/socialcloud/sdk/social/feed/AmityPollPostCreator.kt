/*
 * Describes a poll post to be created. The Builder collects the target, text, poll id, metadata
 * and mentions, and build hands them to the AmityPostCreatorV4 base class. composeData turns the
 * text and poll id into the JSON data object, and the post carries the POLL data type.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityPollPostCreator private constructor(
        targetType: String,
        targetId: String,
        override val text: String,
        private val pollId: String,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?

) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {

    override val postDataType: AmityPost.DataType get() = AmityPost.DataType.POLL

    override val isCustomDataType = true

    override fun composeData(): JsonObject {
        val data = JsonObject()
        // For text "Vote!" and poll id "p1" the result is {"text":"Vote!","pollId":"p1"}.
        data.addProperty("text", text)
        data.addProperty("pollId", pollId)
        return data
    }

    /**
     * Every field starts empty or null, and build makes no checks, so unset values pass through as
     * they are. targetType and targetId can only be set from within the same module.
     */
    class Builder {
        private var targetType = ""
        private var targetId = ""
        private var text = ""
        private var pollId = ""
        private var metadata : JsonObject? = null
        private var mentionees : List<AmityMentioneeTarget>? = null

        internal fun targetType(targetType: String) : Builder {
            this.targetType = targetType
            return this
        }

        internal fun targetId(targetId: String) : Builder {
            this.targetId = targetId
            return this
        }

        fun text(text: String) : Builder {
            this.text = text
            return this
        }

        fun pollId(pollId: String) : Builder {
            this.pollId = pollId
            return this
        }

        fun mentionUsers(userIds: List<String>) : Builder {
            // Replaces any earlier mentions with one USER-type target that holds all the given
            // ids, so calling it twice keeps only the second list.
            mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        fun metadata(metadata: JsonObject) : Builder {
            this.metadata = metadata
            return this
        }

        fun build(): AmityPollPostCreator = AmityPollPostCreator(targetType, targetId, text, pollId, metadata, mentionees)

    }
}
