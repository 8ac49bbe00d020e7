/*
 * Edits a message's data and tags only, always returning null for mentionees and metadata; the
 * Builder leaves unset fields null.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityCustomTextMessageEditor(
    messageId: String,
    private val data: JsonObject?,
    private val tags: AmityTags?
) : AmityMessageEditor(messageId) {

    override fun getData(): JsonObject? = data

    override fun getTags(): AmityTags? = tags

    override fun getMentionees(): List<AmityMentioneeTarget>? = null

    override fun getMetadata(): JsonObject? = null

    /**
     * messageId is fixed at construction, while data and tags can be set in any order before
     * build.
     */
    class Builder(private val messageId: String) {
        private var data: JsonObject? = null
        private var tags: AmityTags? = null

        fun data(data: JsonObject) = apply { this.data = data }
        fun tags(tags: AmityTags) = apply { this.tags = tags }
        fun build() = AmityCustomTextMessageEditor(messageId, data, tags)
    }
}
