/*
 * Events a booster UI sends for one leg: its booster selection was toggled, or its info was
 * tapped. The campaign id may be null.
 */
package gr.valdelor.sportsbook.betslip.ui.state

/** Sealed class representing bet builder booster events. */
sealed class BetBuilderBoosterEvent {

    data class BetBuilderBoosterSelectionChanged(
        val isSelected: Boolean,
        val legId: String,
        val campaignId: String?
    ) : BetBuilderBoosterEvent()

    data class BetBuilderBoosterInfoClicked(
        val legId: String,
        val campaignId: String?
    ) : BetBuilderBoosterEvent()
}
