/*
 * Reports whether the current user has flagged a message, read from the first value of the
 * repository's flag stream.
 */
package com.syvavia.ekosdk.internal.usecase.message

import com.syvavia.ekosdk.internal.repository.message.MessageRepository

class IsMessageFlaggedByMeUseCase {
    fun execute(messageId: String): Boolean {
        // blockingFirst blocks the calling thread until the flag stream emits. A null answer
        // counts as false.
        return MessageRepository()
            .getMessageFlag(messageId)
            .blockingFirst()
            ?.isFlaggedByMe() ?: false
    }
}
