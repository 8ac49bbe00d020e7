/*
 * Supplies the body of a lazy grid as a function object: the grid calls invoke with its scope, and
 * invoke adds either one cell per reward or a single cell holding the record stats. The choice
 * rests only on showRewards, so the caller must set a column count that suits the branch taken, as
 * PrizeSectionDetails does.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.user_modal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.helpers.RewardsHelper
import ralmeTec.ui.composables.SectionItemContent
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.progress_prizes.PrizeSection

/**
 * Every input is held as a constructor property, so one instance can be passed directly as the
 * content lambda of LazyVerticalGrid.
 */
class PrizeGridContent(
    private val showRewards: Boolean,
    private val rewards: List<RewardModel>,
    private val sectionType: PrizeSection.SectionType,
    private val rewardsHelper: RewardsHelper,
    private val firstText: String?,
    private val secondText: String?,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // With showRewards true and an empty rewards list, the grid stays empty and no stats cell
        // is added.
        if (showRewards) {
            scope.items(rewards) { reward ->
                SectionItemContent(
                    reward = reward,
                    sectionType = sectionType,
                    rewardsHelper = rewardsHelper,
                    needsOverlap = false
                )
            }
        } else {
            // The grid uses one column here, so the stats block spans the full width.
            scope.item {
                Spacer(modifier = Modifier.height(2.dp))
                RecordStats(
                    firstText = firstText,
                    secondText = secondText,
                    onClick = {})
            }
        }
    }
}
