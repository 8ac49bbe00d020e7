/*
 * Converts nullable message DTOs into domain MessageData, replacing most missing fields with an
 * empty string, false, zero, an empty list or a fallback enum value. Only label and deliveryToken
 * pass through as null. mapMessages runs mapMessage on each list entry. Category conversion goes
 * through the companion NotificationCategoryMapper.toCategory, not the injected
 * messageCategoryMapper instance.
 */
package com.selrinix.notificationcenter.core.data.mappers

import com.selrinix.notificationcenter.core.data.models.MessageDataDto
import com.selrinix.notificationcenter.core.domain.model.MessageAction
import com.selrinix.notificationcenter.core.domain.model.MessageButton
import com.selrinix.notificationcenter.core.domain.model.MessageButtonStyle
import com.selrinix.notificationcenter.core.domain.model.MessageData
import com.selrinix.notificationcenter.core.domain.model.MessageIcon
import com.selrinix.notificationcenter.core.domain.model.MessageIconType
import com.selrinix.notificationcenter.core.domain.model.MessageImage
import com.selrinix.notificationcenter.core.domain.model.MessageImageType
import com.selrinix.notificationcenter.core.domain.model.MessageType

class MessageDataMapper(
    private val messageCategoryMapper: NotificationCategoryMapper
) {

    fun mapMessage(message: MessageDataDto?): MessageData {

        // Whenever from yields null, whether the type is absent or not matched, UNKNOWN is used,
        // so the result is never null.
        val messageType = MessageType.from(message?.type) ?: MessageType.UNKNOWN

        // A null message or a null button list gives an empty list. Within each button, missing
        // text and action URL become empty strings, and an unmatched style becomes UNKNOWN.
        val mappedButtons = message?.buttons?.map { button ->
            val buttonStyle = MessageButtonStyle.from(button.style) ?: MessageButtonStyle.UNKNOWN
            MessageButton(
                style = buttonStyle,
                text = button.text.orEmpty(),
                action = MessageAction(
                    url = button.action?.url.orEmpty(),
                )
            )
        } ?: emptyList()

        // For a null message this yields id "", isRead false, timestamp 0, no buttons, and a
        // HIDDEN icon and image with empty URLs.
        return MessageData(
            id = message?.id.orEmpty(),
            title = message?.title.orEmpty(),
            description = message?.description.orEmpty(),
            content = message?.content.orEmpty(),
            category = NotificationCategoryMapper.toCategory(message?.category),
            isRead = message?.isRead ?: false,
            timestamp = message?.timestamp ?: 0L,
            buttons = mappedButtons,
            label = message?.label,
            // A missing type hides the icon; an unrecognised one maps to UNKNOWN.
            icon = MessageIcon(
                type = message?.icon?.type?.let { MessageIconType.from(it) ?: MessageIconType.UNKNOWN } ?: MessageIconType.HIDDEN,
                url = message?.icon?.url.orEmpty()
            ),
            image = MessageImage(
                type = message?.image?.type?.let { MessageImageType.from(it) ?: MessageImageType.UNKNOWN } ?: MessageImageType.HIDDEN,
                url = message?.image?.url.orEmpty()
            ),
            type = messageType,
            deliveryToken = message?.deliveryToken
        )
    }

    fun mapMessages(messages: List<MessageDataDto?>?): List<MessageData> {

        // A null list maps to an empty list instead of failing.
        val authenticatedMessages = messages ?: return emptyList()

        // mapMessage never returns null, so mapNotNull keeps every entry. A null DTO becomes an
        // all-default message, and input order is preserved.
        return authenticatedMessages
            .asSequence()
            .mapNotNull { message -> mapMessage(message) }
            .toList()
    }
}
