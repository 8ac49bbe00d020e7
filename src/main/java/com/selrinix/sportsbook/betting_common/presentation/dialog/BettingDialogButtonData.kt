package com.selrinix.sportsbook.betting_common.presentation.dialog

import com.selrinix.ui.utils.UiText

/**
 * Data model representing a configurable button state within a [BettingDialogContent].
 * Used to handle both primary and secondary user interactions.
 * @property text The label of the button, provided as [UiText] to support resources.
 * @property onClick Callback to be triggered when the user interacts with the button.
 */
data class BettingDialogButtonData(
    val text: UiText,
    val onClick: () -> Unit = {}
)
