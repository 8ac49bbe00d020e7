/*
 * Builds the winners LazyColumn content in a fixed order. First comes the guaranteed-prizes
 * section, then a pulsing item when users exist, then one row per user, and last an error footer
 * with retry when showFooter is set. As a (LazyListScope) -> Unit, it is passed straight to
 * LazyColumn, with all state captured at construction.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.GuaranteedPrizesData
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.ErrorContent

internal class WinnersLazyListContent(
    private val users: List<Any>,
    private val showFooter: Boolean,
    private val showPlaceholder: Boolean,
    private val campaignPageHeader: CampaignPageHeader,
    private val guaranteedPrizesData: GuaranteedPrizesData,
    private val rewardsHelper: RewardsHelper,
    private val backgroundColor: Color,
    private val navigatePrizes: () -> Unit,
    private val selectedIndex: Int,
    private val notifyScrollPosition: (Int) -> Unit,
    private val onRetryFetching: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            GuaranteedPrizesItem(
                showPlaceholder = showPlaceholder,
                campaignPageHeader = campaignPageHeader,
                guaranteedPrizesData = guaranteedPrizesData,
                rewardsHelper = rewardsHelper,
                backgroundColor = backgroundColor,
                navigatePrizes = navigatePrizes
            )
        }
        // With an empty users list, only the prizes section and possibly the footer are emitted.
        if (users.isNotEmpty()) {
            scope.item {
                GuaranteedPrizePulsingItem()
            }
        }
        // A single WinnersLazyItem is built per invoke and shared by every row. Color.value is a
        // packed ULong, passed here as a Long.
        val winnerRow = WinnersLazyItem(
            users,
            users,
            selectedIndex,
            notifyScrollPosition,
            backgroundColor.value.toLong()
        )
        // Every index from 0 to users.size - 1 goes to the same winnerRow, together with the item
        // scope, the current composer and 0.
        scope.items(users.size) { index ->
            winnerRow.invoke(this, index, currentComposer, 0)
        }
        // The footer is added after all user rows, so it always ends the list.
        if (showFooter) {
            scope.item {
                ErrorContent(backgroundColor, onRetryFetching)
            }
        }
    }
}
