/*
 * Wraps the reward entries in their own type; PrizesUiModel defaults it to an empty list.
 */
package master.winners.ui.models

data class WinnersRewardsList(
    val items: List<WinnersReward>
)
