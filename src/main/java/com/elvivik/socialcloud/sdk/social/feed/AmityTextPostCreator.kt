/*
 * Builds text posts for a target feed, optionally with metadata and mentioned users. Because this
 * class keeps the base class's isCustomDataType as false and its files as null, post() sends no
 * data type and no attachments, and composeData puts only the text into the request data.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityTextPostCreator private constructor(
    targetType: String,
    targetId: String,
    override val text: String,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {


    override val postDataType: AmityPost.DataType
        get() {
            return AmityPost.DataType.TEXT
        }

    class Builder {
        /**
         * Target type and id start empty and can only be set through the internal setters, such as
         * the calls made by the data type selector.
         */
        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Each call replaces any earlier mentions with a single USER target holding all given ids;
         * calling it with ids a and b, then c, leaves only c mentioned.
         */
        fun mentionUsers(userIds: List<String>): Builder {
            this.mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        internal fun targetType(targetType: String): Builder {
            this.targetType = targetType
            return this
        }

        internal fun targetId(targetId: String): Builder {
            this.targetId = targetId
            return this
        }


        fun build(): AmityTextPostCreator =
            AmityTextPostCreator(targetType, targetId, text, metadata, mentionees)
    }
}
