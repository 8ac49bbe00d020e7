/*
 * Renders the guaranteed-prizes section at the top of the winners list. While loading, it shows a
 * placeholder header and a pulsing item. Otherwise it shows a section header from the campaign
 * page header and a RewardsPanel. The panel gets at most the first three prizes, plus a flag
 * saying whether the full list is longer, and navigatePrizes is passed through to it.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.GuaranteedPrizesData
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.SectionHeader

@Composable
internal fun GuaranteedPrizesItem(
    showPlaceholder: Boolean,
    campaignPageHeader: CampaignPageHeader,
    guaranteedPrizesData: GuaranteedPrizesData,
    rewardsHelper: RewardsHelper,
    backgroundColor: Color,
    navigatePrizes: () -> Unit
) {
    // The placeholder header gets the same start, top and end padding as the real header, so the
    // section keeps its position when loading ends.
    if (showPlaceholder) {
        SectionHeaderPlaceholder(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
        GuaranteedPrizePulsingItem()
    } else {
        val modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
        SectionHeader(
            modifier = modifier,
            title = campaignPageHeader.title,
            subtitle = campaignPageHeader.subTitle
        )
        // At most three prizes are listed here
        val rewards = guaranteedPrizesData.prizes.let { list ->
            if (list.size >= 3) {
                list.take(3)
            } else {
                list
            }
        }

        // The more-prizes flag is computed from the full prizes list, not from the trimmed one.
        // With five prizes, three are shown and the flag is true. With exactly three, all are
        // shown and it is false.
        RewardsPanel(
            Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            0.dp,
            null,
            rewardsHelper,
            rewards,
            guaranteedPrizesData.prizes.size > 3,
            guaranteedPrizesData.totalPlayersPrefix,
            guaranteedPrizesData.totalPlayers,
            guaranteedPrizesData.totalPlayersSuffix,
            stringResource(id = R.string.master_guaranteed_prizes),
            backgroundColor,
            navigatePrizes
        )
    }
}
