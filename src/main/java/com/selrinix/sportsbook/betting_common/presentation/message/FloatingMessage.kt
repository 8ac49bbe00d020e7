package com.selrinix.sportsbook.betting_common.presentation.message

import com.selrinix.ui.utils.UiText

/**
 * Represents a single persistent message displayed in a floating list.
 *
 * This data class is used to model messages that have a lifecycle (e.g., countdowns) and can be
 * updated or removed based on their [id].
 *
 * @property id Unique identifier for the message, used for list updates and dismissals.
 * @property text Primary message content to be displayed.
 * @property type The visual style of the message.
 * @property title Optional title for the message bubble.
 * @property isExpandable Whether the message content can be expanded to view more details.
 * @property isInitiallyExpanded Whether the message starts in its expanded state.
 * @property primaryAction Optional primary action.
 * @property secondaryAction Optional secondary action.
 * @property areActionsInline Whether the action buttons are displayed inline with the message text
 * or block-level.
 * @property isDismissable Whether the user can manually dismiss the message.
 * @property countdown Optional duration for the message to remain visible before auto-dismissing.
 * @property onDismiss Optional callback invoked when the message is dismissed.
 */
data class FloatingMessage(
    val id: String,
    val text: UiText,
    val type: MessageStyle,
    val title: UiText? = null,
    val isExpandable: Boolean = false,
    val isInitiallyExpanded: Boolean = false,
    val primaryAction: MessageActionData? = null,
    val secondaryAction: MessageActionData? = null,
    val areActionsInline: Boolean = false,
    val isDismissable: Boolean,
    val countdown: MessageCountDown? = null,
    val onDismiss: (() -> Unit)? = null,
)
