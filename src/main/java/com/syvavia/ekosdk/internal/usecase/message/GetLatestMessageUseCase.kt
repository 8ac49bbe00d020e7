/*
 * Streams a channel's latest message from a new message repository, passing the deleted-state
 * filter through, including null.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import io.reactivex.Flowable

class GetLatestMessageUseCase {

    fun execute(channelId: String, isDeleted: Boolean?): Flowable<AmityMessage> {
        return MessageRepository().getLatestMessage(channelId, isDeleted)
    }
}
