package com.selrinix.notificationcenter.core.domain.model

/**
 * The icon of a message: its type and, for a customised icon, the image url.
 */
data class MessageIcon(
    val type: MessageIconType,
    val url: String
)
