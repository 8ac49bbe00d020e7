/*
 * Pairs a button's style and label text with its action.
 */
package com.selrinix.notificationcenter.core.domain.model

data class MessageButton(
    val style: MessageButtonStyle,
    val text: String,
    val action: MessageAction
)
