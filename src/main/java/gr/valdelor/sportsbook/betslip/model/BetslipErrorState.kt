/*
 * Models a betslip error that gives a localized message and says whether the place button is
 * disabled.
 */
package gr.valdelor.sportsbook.betslip.model

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

interface BetslipErrorState {
    val isDisablePlaceButton: Boolean
    val text: UiText.ResourceText

    /**
     * Minimum-odds error: the message resource is formatted with the required odds string as
     * given.
     */
    data class MinimumBetOdds(
        val shouldDisablePlaceButton: Boolean,
        val minimumOdds: String
    ) : BetslipErrorState {
        override val isDisablePlaceButton: Boolean
            get() = shouldDisablePlaceButton
        override val text: UiText.ResourceText
            get() = UiText.ResourceText(R.string.betslip___minimum_bet_odds_error_message, minimumOdds)
    }
}
