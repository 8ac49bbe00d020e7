/*
 * Defines two flex bet actions: an info dialog with an optional URL, and a reset of bonus tokens.
 */
package gr.valdelor.sportsbook.betslip.ui.state.flexbet

sealed class FlexBetAction {
    data class ShowInfoDialog(val url: String?) : FlexBetAction()
    data object ResetBonusTokens : FlexBetAction()
}
