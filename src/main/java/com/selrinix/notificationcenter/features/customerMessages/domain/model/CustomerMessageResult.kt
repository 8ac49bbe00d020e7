/*
 * Closed set of results the push mapper returns: full message data, a new-message count, or
 * UnknownMessage.
 */
package com.selrinix.notificationcenter.features.customerMessages.domain.model

import com.selrinix.notificationcenter.core.domain.model.MessageData

sealed class CustomerMessageResult {
    data class ToastMessage(val messageData: MessageData) : CustomerMessageResult()
    data class SilentMessage(val newMessagesCount: Int) : CustomerMessageResult()
    data object UnknownMessage : CustomerMessageResult() {
        /**
         * Replaces the data object default name with a fixed label.
         */
        override fun toString(): String = "Unknown"
    }
}
