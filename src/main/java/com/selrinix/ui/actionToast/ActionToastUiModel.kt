/*
 * Holds one action toast's content: only message and state are required, while title, message
 * format, button and close button fall back to defaults.
 */
package com.selrinix.ui.actionToast

import com.selrinix.ui.utils.UiText

data class ActionToastUiModel(
    val title: UiText = UiText.EMPTY,
    val message: UiText,
    val messageFormat: ActionToastMessageFormat = ActionToastMessageFormat.PlainText,
    val state: ActionToastVariant,
    val button: ActionToastButtonUiModel? = null,
    val showCloseButton: Boolean = false
)
