/*
 * Represents a bet list load as in progress, as loaded live open bets, or as failed with an
 * optional exception.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.myBets.models.LiveOpenBetUiModel

sealed class BetListState : ViewModelTag {
    data object Loading: BetListState()
    data class BetList(val list: List<LiveOpenBetUiModel>): BetListState()
    data class Error(val exception: Exception?): BetListState()
}
