/*
 * Describes a new text comment for the AmityCommentCreator base class: the Builder collects the
 * target reference, optional parent and comment ids, text, metadata and user mentions, and build
 * hands them to the private constructor. getData supplies only the type-specific payload, a JSON
 * object holding the text, while every other field goes to the base class.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.comment.create.AmityCommentCreator
import com.google.gson.JsonObject

class AmityTextCommentCreator private constructor(
    referenceType: String,
    referenceId: String,
    parentId: String?,
    commentId: String?,
    private val text: String,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityCommentCreator(referenceType, referenceId, parentId, commentId, metadata, mentionees) {

    /**
     * Builds a fresh object on each call, so text "hi" gives {"text":"hi"}, and an empty text is
     * still sent as an empty string.
     */
    override fun getData(): JsonObject {
        val data = JsonObject()
        data.addProperty("text", text)
        return data
    }

    class Builder {
        /**
         * Reference fields default to empty strings rather than null, so build does not reject
         * missing values and passes them unchanged to the base class.
         */
        private var referenceType = ""
        private var referenceId = ""
        private var parentId: String? = null
        private var commentId: String? = null
        private var text: String = ""
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        internal fun referenceType(referenceType: String): Builder {
            this.referenceType = referenceType
            return this
        }

        internal fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        internal fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        internal fun text(text: String): Builder {
            this.text = text
            return this
        }

        internal fun commentId(commentId: String?): Builder {
            this.commentId = commentId
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * User mentions in comment
         */
        fun mentionUsers(userIds: List<String>): Builder {
            // Replaces any earlier mention list instead of appending to it, wrapping all ids in
            // one USER-type target; a second call keeps only the second list.
            this.mentionees = listOf(
                AmityMentioneeTarget(
                    AmityMentionType.USER.apiKey,
                    userIds
                )
            )

            return this
        }

        fun build(): AmityTextCommentCreator {
            return AmityTextCommentCreator(
                referenceType,
                referenceId,
                parentId,
                commentId,
                text,
                metadata,
                mentionees
            )
        }
    }
}
