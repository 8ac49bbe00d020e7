/*
 * Builds an edit request for a text post. The builder collects optional text, metadata and
 * mentioned user ids, and build() passes them to PostEditor. Here the data property carries only
 * the text field.
 */
package com.elvivik.socialcloud.sdk.social

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.feed.PostEditor
import com.google.gson.JsonObject

class AmityTextPostEditor(
    postId: String,
    private val text: String?,
    metadata: JsonObject?,
    mentionedUsers: List<AmityMentioneeTarget>?
) : PostEditor(postId, metadata, mentionedUsers) {

    override val data: JsonObject
        get() = JsonObject().apply {
            // If no text was set, the result is an empty JSON object: the text key is left out
            // rather than written as null.
            text?.let { addProperty("text", it) }
        }

    class Builder internal constructor(private val postId: String) {

        private var text: String? = null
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

        fun mentionUsers(userIds: List<String>): Builder {
            // Each call replaces any earlier mentions. All ids go into one USER-typed target, so
            // mentionUsers(listOf("a", "b")) gives a single target holding both ids.
            mentionees = listOf(
                AmityMentioneeTarget(
                    AmityMentionType.USER.apiKey,
                    userIds
                )
            )
            return this
        }

        fun build(): AmityTextPostEditor {
            return AmityTextPostEditor(postId, text, metadata, mentionees)
        }
    }
}
