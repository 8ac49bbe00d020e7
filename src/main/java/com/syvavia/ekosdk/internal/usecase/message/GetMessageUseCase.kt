/*
 * Streams a single message by id from a new message repository.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.syvavia.ekosdk.internal.repository.message.MessageRepository
import io.reactivex.Flowable

class GetMessageUseCase {
    fun execute(messageId: String): Flowable<AmityMessage> {
        return MessageRepository().getMessage(messageId)
    }
}
