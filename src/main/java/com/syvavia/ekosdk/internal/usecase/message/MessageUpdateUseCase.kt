/*
 * Updates a message by id through a new message repository. Data, tags, metadata and mentionees
 * are forwarded as given, nulls included, and the repository's Completable is returned.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import com.google.gson.JsonObject
import io.reactivex.Completable

internal class MessageUpdateUseCase {
    fun execute(messageId: String, data: JsonObject?, tags: AmityTags?, metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?): Completable {
        return MessageRepository().updateMessage(messageId, data, tags, metadata, mentionees)
    }
}
