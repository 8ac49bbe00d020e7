/*
 * Immutable state of the all-prizes modal: hidden, with an empty prize list, by default.
 */
package tournaments.shared.presentation.models

import tournaments.shared.presentation.components.prizes.TournamentPrizeListUiModel

data class AllPrizesModalState(
    val visible: Boolean = false,
    val prizeList: TournamentPrizeListUiModel = TournamentPrizeListUiModel(emptyList())
)
