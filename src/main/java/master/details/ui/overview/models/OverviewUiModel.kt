/*
 * Overview screen state; the defaults mean no cards, Locked with no score card, and a hidden
 * bet-slip action.
 */
package master.details.ui.overview.models

data class OverviewUiModel(
    val predictions: List<EventCardUiModel> = emptyList(),
    val status: OverviewStatus = OverviewStatus.Locked(null),
    val addToBetSlipVisible: Boolean = false,
)
