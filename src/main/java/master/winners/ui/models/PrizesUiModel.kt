/*
 * Screen state for the prizes view, holding the campaign title, the formatted player total and the
 * reward list, and starting in the loading state with empty defaults.
 */
package master.winners.ui.models

import com.selrinix.rewards.common.models.FormattedString

data class PrizesUiModel(
    val campaignTitle: String = "",
    val totalPlayers: FormattedString = FormattedString(),
    val rewards: WinnersRewardsList = WinnersRewardsList(emptyList()),
    val isLoading: Boolean = true,
    val error: Boolean = false
)
