package com.selrinix.sportsbook.betting_common.presentation.message

import com.selrinix.ui.utils.UiText

/**
 * Data class representing an action to be displayed and triggered within a message UI component.
 *
 * This class encapsulates the label, the interaction logic, and provides a hook for
 * verifying the action's presence in instrumented tests.
 *
 * @property text The localized label of the action.
 * @property onClick The lambda function to execute when the action is triggered by the user.
 * @property testTag Optional tag for UI testing frameworks to identify this specific button.
 */
data class MessageActionData(
    val text: UiText,
    val onClick: () -> Unit,
    val testTag: String?,
)
