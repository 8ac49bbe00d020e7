package com.selrinix.sportsbook.betbuilder.model

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

/**
 * Data class responsible for mapping UIText divider appearance depending on match's participants data:
 * - Reversed matches always displays "@" text
 * - If both logos or both jerseys are available, no text divider is displayed
 * - If no logos or jerseys are available, [divider] text is displayed.
 * */
data class BetBuilderCardParticipantsLayoutUi(
    val home: BetBuilderCardParticipantUi,
    val away: BetBuilderCardParticipantUi,
    val isReversed: Boolean,
    val divider: String = "-"
) {
    /**
     * Checked before the logo and jersey rules, so a reversed match shows "@" even when both logos
     * exist. Logos count when non-null even if empty, jerseys only when non-empty.
     */
    val dividerUiText: UiText? = when {
        isReversed -> UiText.ResourceText(R.string.at_symbol_string)
        (home.logoUrl != null && away.logoUrl != null) ||
                (!home.jersey3DUrl.isNullOrEmpty() && !away.jersey3DUrl.isNullOrEmpty()) -> null
        else -> UiText.DynamicText(divider)
    }
}
