package com.selrinix.sportsbook.betting_common.presentation.message

/**
 * Represents the state of the floating messages display area.
 *
 * @property items List of currently active [FloatingMessage]s to be displayed.
 */
data class FloatingMessagesState(
    val items: List<FloatingMessage> = emptyList(),
)
