/*
 * Starts custom text message edits; each method makes a fresh Builder for messageId, so chain
 * further settings on the returned builder.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.gson.JsonObject

class AmityCustomTextMessageEditOption(
    val messageId: String
) {
    fun data(data: JsonObject): AmityCustomTextMessageEditor.Builder =
        AmityCustomTextMessageEditor.Builder(messageId).data(data)

    fun tags(tags: AmityTags): AmityCustomTextMessageEditor.Builder =
        AmityCustomTextMessageEditor.Builder(messageId).tags(tags)
}
