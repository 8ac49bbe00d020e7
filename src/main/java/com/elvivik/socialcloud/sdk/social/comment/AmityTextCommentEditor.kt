/*
 * Describes an edit to an existing text comment: the Builder, keyed by comment id, collects
 * optional new text, metadata and user mentions, and build passes them to CommentEditor, whose
 * apply sends them on.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityTextCommentEditor internal constructor(
    commentId: String,
    private val text: String?,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : CommentEditor(commentId, metadata, mentionees) {

    override fun getData(): JsonObject {
        val data = JsonObject()
        // Text stays null unless text() was called, and then the payload is an empty object that
        // leaves out the text key instead of clearing it.
        if (text != null) {
            data.addProperty("text", text)
        }
        return data
    }

    class Builder(private val commentId: String) {

        private var text: String? = null
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        /**
         * User mentions in comment
         */
        fun mentionUsers(userIds: List<String>): Builder {
            // Overwrites any earlier mentions with one USER target that holds all the given ids.
            this.mentionees = listOf(
                AmityMentioneeTarget(
                    AmityMentionType.USER.apiKey,
                    userIds
                )
            )

            return this
        }

        fun build(): AmityTextCommentEditor {
            return AmityTextCommentEditor(commentId, text, metadata, mentionees)
        }
    }
}
