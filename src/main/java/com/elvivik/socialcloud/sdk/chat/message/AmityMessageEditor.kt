/*
 * Edits an existing message. Subclasses provide the tags, data, mentionees and metadata, and
 * apply() passes them with the stored messageId to MessageUpdateUseCase, returning its
 * Completable.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.usecase.message.MessageUpdateUseCase
import com.google.gson.JsonObject

import io.reactivex.Completable

abstract class AmityMessageEditor(
        private val messageId: String
){
    internal abstract fun getTags(): AmityTags?
    internal abstract fun getData(): JsonObject?
    internal abstract fun getMentionees(): List<AmityMentioneeTarget>?
    internal abstract fun getMetadata(): JsonObject?

    fun apply(): Completable {
        return MessageUpdateUseCase().execute(messageId, getData(), getTags(), getMetadata(), getMentionees())
    }
}
