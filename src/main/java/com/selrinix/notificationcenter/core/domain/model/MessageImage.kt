package com.selrinix.notificationcenter.core.domain.model

/**
 * The image of a message: its type and, for a customised image, the image url.
 */
data class MessageImage(
    val type: MessageImageType,
    val url: String
)
